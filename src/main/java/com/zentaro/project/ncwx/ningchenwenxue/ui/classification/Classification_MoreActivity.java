/*
 * Shows a list screen with pull-to-refresh and load-more that request no data: both handlers end
 * their gesture at once. The adapter is created without being given rows, and the no-data view is
 * set as the list's empty view. Back closes the screen.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.classification;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.classification.adapters.ClassificationMore_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

public class Classification_MoreActivity extends BaseActivity {
    @Bind(R.id.classification_more_lv)
    NoScrollListView classification_more_lv;
    @Bind(R.id.classification_more_refresh)
    QRefreshLayout classification_more_refresh;
    @Bind(R.id.classification_more_no_data)
    View empty;

    ClassificationMore_ListAdapter classificationMore_listAdapter;

    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;


    @Override
    protected int initLayout() {
        return R.layout.activity_classification__more;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The header and footer views are created and coloured before they are attached to the
        // refresh layout.
        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);
        refresh_headerView.setLayuoutColor();
        refresh_footerView.setLayuoutColor();
        classification_more_refresh.setLoadMoreEnable(true);
        classification_more_refresh.setHeaderView(refresh_headerView);
        classification_more_refresh.setFooterView(refresh_footerView);
        classification_more_refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                // Ends the refresh animation at once, because no request is made.
                classification_more_refresh.refreshComplete();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                // Ends load-more at once for the same reason, so the footer never waits for data.
                classification_more_refresh.loadMoreComplete();
            }
        });
        classificationMore_listAdapter = new ClassificationMore_ListAdapter();
        // The no-data view is shown whenever the adapter reports no rows.
        classification_more_lv.setEmptyView(empty);
        classification_more_lv.setAdapter(classificationMore_listAdapter);
        classification_more_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Item clicks are accepted but trigger no action.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @OnClick(R.id.classification_more_list_back_tv)
    void Back() {
        finish();
    }
}
