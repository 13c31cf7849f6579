/*
 * Shows a community member screen that sends no request. The title comes from the Intent extra
 * "title", and the adapter is created without being given any data. The pull gestures' handlers
 * end at once, so nothing is fetched or paged. It inflates the same layout as
 * Community_memberActivity, and its empty view takes the list's place while the adapter reports no
 * rows.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters.Community_memberAdapter2;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.util.ArrayList;
import java.util.List;

//没有网络请求，写死
public class Community_memberActivity2 extends BaseActivity {

    @Bind(R.id.communityMember_title_text)
    TextView communityMember_title_text;
    @Bind(R.id.communityMember_lv)
    NoScrollListView communityMember_lv;
    @Bind(R.id.communityMember_refresh)
    QRefreshLayout communityMember_refresh;
    @Bind(R.id.communityMember_no_data)
    View empty;
    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;
    Community_memberAdapter2 community_memberAdapter;
    List<String> list = new ArrayList<>();


    @Override
    protected int initLayout() {
        return R.layout.activity_community_member;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        if (getIntent() != null) {
            // String concatenation turns a missing extra into the text "null" rather than failing.
            communityMember_title_text.setText("" + getIntent().getStringExtra("title"));
        }
        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);
        refresh_headerView.setLayuoutColor();
        refresh_footerView.setLayuoutColor();
        // Only load-more is switched on here; this screen makes no refresh setting.
        communityMember_refresh.setLoadMoreEnable(true);
        communityMember_refresh.setHeaderView(refresh_headerView);
        communityMember_refresh.setFooterView(refresh_footerView);
        communityMember_refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(final QRefreshLayout refresh) {
                // Ends the refresh straight away because there is nothing to load.
                communityMember_refresh.refreshComplete();
            }

            @Override
            public void onLoadMore(final QRefreshLayout refresh) {
                // Closes the footer at once for the same reason.
                communityMember_refresh.loadMoreComplete();
            }
        });


        // Built with no arguments and never handed list, so the screen's rows come from the
        // adapter alone.
        community_memberAdapter = new Community_memberAdapter2();
        communityMember_lv.setEmptyView(empty);
        communityMember_lv.setAdapter(community_memberAdapter);

    }

    @OnClick(R.id.communityMember_back_tv)
    void Back() {
        finish();
    }
}
