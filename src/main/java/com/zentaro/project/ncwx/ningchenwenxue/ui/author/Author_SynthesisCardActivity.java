/*
 * Sets up a card list screen: a refresh layout with recolored header and footer views, and a list
 * with an empty-state view and an adapter. Pulling down or up finishes at once because the handler
 * only closes the indicators and sends no request. The back view closes the activity.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter.Author_SynthesisCard_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.util.ArrayList;
import java.util.List;

public class Author_SynthesisCardActivity extends BaseActivity {

    @Bind(R.id.synthesisCard_lv)
    NoScrollListView synthesisCard__lv;

    Author_SynthesisCard_ListAdapter synthesisCard_adapter;

    /**
     * Kept as fields so setLayuoutColor can be called on them before they are attached to the
     * refresh layout in initView.
     */
    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;

    @Bind(R.id.synthesisCard_refresh)
    QRefreshLayout synthesisCard__refresh;

    @Bind(R.id.synthesisCard_no_data)
    View empty;

    List<String> list = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_author__synthesis_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
         refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);
        refresh_headerView.setLayuoutColor();
        refresh_footerView.setLayuoutColor();
        synthesisCard__refresh.setLoadMoreEnable(true);
        synthesisCard__refresh.setHeaderView(refresh_headerView);
        synthesisCard__refresh.setFooterView(refresh_footerView);
        // Each callback completes its own gesture at once, so the header or footer indicator
        // closes instead of staying in its loading state.
        synthesisCard__refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                synthesisCard__refresh.refreshComplete();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                synthesisCard__refresh.loadMoreComplete();
            }
        });
        synthesisCard_adapter = new Author_SynthesisCard_ListAdapter();
        // AdapterView shows this view in place of the list whenever the adapter reports no items.
        synthesisCard__lv.setEmptyView(empty);
        synthesisCard__lv.setAdapter(synthesisCard_adapter);
    }

    @OnClick(R.id.synthesisCard_title_right_layout)
    void Go_MedalRule(){

    }
    @OnClick(R.id.synthesisCard_back_tv)
    void Back(){
        finish();
    }
}
