/*
 * Shows a medal grid inside a pull-to-refresh layout that supports both pull-down refresh and
 * pull-up load-more, with a no-data view that the grid shows when its adapter is empty. Taps are
 * routed here by the generated binder: the back view closes the screen, while the rule and bottom
 * views call handlers whose bodies are empty. The refresh callbacks end each pull at once and load
 * nothing.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter.Author_Medal_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollGridView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.util.ArrayList;
import java.util.List;

public class Medal_ListActivity extends BaseActivity {

    @Bind(R.id.medalList_refresh)
    QRefreshLayout medalList__refresh;
    @Bind(R.id.medalList_lv)
    NoScrollGridView medalList__lv;
    @Bind(R.id.medalList_no_data)
    View empty;

    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;
    Author_Medal_ListAdapter medalList_adapter;

    List<String> list = new ArrayList<>();

    /**
     * Layout resource whose ids the binder resolves into the annotated fields.
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_medal__list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Header and footer are built from the base class's mContext, and each is recoloured by
        // setLayuoutColor before being attached to the refresh layout.
        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);

        refresh_headerView.setLayuoutColor();
        refresh_footerView.setLayuoutColor();

        // Load-more is enabled so the footer view set below is used when the user pulls up.
        medalList__refresh.setLoadMoreEnable(true);
        medalList__refresh.setHeaderView(refresh_headerView);
        medalList__refresh.setFooterView(refresh_footerView);
        // Both callbacks report completion immediately, so a pull shows the header or footer
        // indicator and then closes it without fetching or changing any data.
        medalList__refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                medalList__refresh.refreshComplete();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                medalList__refresh.loadMoreComplete();
            }
        });

        // The adapter starts with no items and nothing in this class adds any.
        medalList_adapter = new Author_Medal_ListAdapter();
        // The empty view is registered before the adapter is set, so the grid shows the no-data
        // view rather than itself for as long as the adapter reports no items.
        medalList__lv.setEmptyView(empty);
        medalList__lv.setAdapter(medalList_adapter);
    }

    @OnClick(R.id.medalList_bottom_sc)
    void Go_Sc() {
    }

    @OnClick(R.id.medalList_title_right_layout)
    void Go_MedalRule() {
    }

    /**
     * Closes the screen without setting a result for the caller.
     */
    @OnClick(R.id.medalList_back_tv)
    void Back() {
        finish();
    }
}
