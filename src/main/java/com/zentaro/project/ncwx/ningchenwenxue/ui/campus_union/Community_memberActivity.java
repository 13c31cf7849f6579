/*
 * Lists the members of one community page by page. The Intent supplies id and userId, which
 * initData sends with pageIndex to "api/community/users" under action 1608. Pull-to-refresh sets
 * page to 1 and load-more adds one before calling initData. onSuccess parses the reply with Gson,
 * replaces list on page 1 or appends to it, and passes list with the reply's role to the adapter;
 * a reply without a 200 status or a member list gives the page back. Tapping a member opens
 * Author_InfoActivity with that member's id and the stored account's id.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_User_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters.Community_memberAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//网络请求，
public class Community_memberActivity extends BaseActivity {

    @Bind(R.id.communityMember_lv)
    NoScrollListView communityMember_lv;
    @Bind(R.id.communityMember_refresh)
    QRefreshLayout communityMember_refresh;
    @Bind(R.id.communityMember_no_data)
    View empty;
    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;
    Community_memberAdapter community_memberAdapter;
    /**
     * Rows behind both the adapter and item clicks; it is replaced by the parsed member list on
     * page 1.
     */
    List<Campus_User_ListData.ResultBean.CommunityUserListBean> list = new ArrayList<>();


    /**
     * 1-based page sent as pageIndex; load-more raises it before the request, and a failed reply
     * or one without a member list lowers it again.
     */
    private int page = 1;
    private String userId;
    private String id;
    /**
     * Makes the next reply hide the progress bar; it is true at start, set true by each load-more
     * and cleared by the first reply that follows.
     */
    private boolean isFlag = true;


    @Override
    protected int initLayout() {
        return R.layout.activity_community_member;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            userId = getIntent().getStringExtra("userId");
        }


        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);
        refresh_headerView.setLayuoutColor();
        refresh_footerView.setLayuoutColor();
        communityMember_refresh.setLoadMoreEnable(true);
        communityMember_refresh.seRefreshMoreEnable(true);
        communityMember_refresh.setHeaderView(refresh_headerView);
        communityMember_refresh.setFooterView(refresh_footerView);
        communityMember_refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(final QRefreshLayout refresh) {
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(final QRefreshLayout refresh) {
                // Raised before sending; onSuccess or onFailure gives it back if the reply carries
                // no list.
                page += 1;
                initData();
                isFlag = true;
            }
        });


        // The adapter receives the community id when it is created.
        community_memberAdapter = new Community_memberAdapter(this, id);
        communityMember_lv.setEmptyView(empty);
        communityMember_lv.setAdapter(community_memberAdapter);


        communityMember_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Community_memberActivity.this, Author_InfoActivity.class);
                // The member id is turned into text by string concatenation.
                intent.putExtra("id", list.get(position).getUserId() + "");

                // loadAccount is called again below rather than reused; with no stored account a
                // fixed fallback id is sent as userId.
                if (PersistentUtil.loadAccount(mContext) != null) {

                    intent.putExtra("userId", PersistentUtil.loadAccount(mContext).getUserid() + "");
                } else {
                    intent.putExtra("userId", "00000000-0000-0000-0000-000000000000");
                }


                startActivity(intent);
            }
        });

    }


    @Override
    protected void initData() {
        super.initData();
        // Shown on each request; the reply handler hides it.
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("userId", userId);
        request.put("id", id);
        // For example, page 2 is sent as "2".
        request.put("pageIndex", page + "");

        // 1608 selects the matching case in onSuccess.
        RequestManager.getInstance().getObject("api/community/users", request, this, 1608);


    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 1608:

                // Hides the progress bar before parsing, once at start and once after each
                // load-more.
                if (isFlag) {
                    hideProgressBar();
                    isFlag = false;
                }

                Campus_User_ListData campus_user_listData = new Gson().fromJson(response, Campus_User_ListData.class);

                if (campus_user_listData.getStatusCode() == 200) {
                    if (campus_user_listData.getResult()!=null){
                        if (campus_user_listData.getResult().getCommunityUserList() != null) {
                            if (campus_user_listData.getResult().getCommunityUserList().size() > 0) {
                                // Page 1 closes the refresh header after one second; the null
                                // check covers unbind clearing the field first.
                                if (page == 1) {

                                    communityMember_refresh.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideProgressBar();
                                            if (communityMember_refresh != null)
                                                communityMember_refresh.refreshComplete();
                                        }
                                    }, 1000);
                                    // Replaced rather than appended, so a refresh drops rows from
                                    // earlier pages.
                                    list = campus_user_listData.getResult().getCommunityUserList();

                                } else {
                                    list.addAll(campus_user_listData.getResult().getCommunityUserList());
                                    communityMember_refresh.loadMoreComplete();
                                }

                                // The role from the same reply goes to the adapter along with the
                                // rows on every non-empty page.
                                community_memberAdapter.setDataRole(list, campus_user_listData.getResult().getRole());
                            } else {
                                // An empty page keeps the existing rows and ends the refresh
                                // state on page 1, otherwise the load-more state.
                                hideProgressBar();
                                ViewUtils.showShortToast("无更多数据");
                                if (page == 1) {
                                    communityMember_refresh.refreshComplete();
                                } else {
                                    communityMember_refresh.loadMoreComplete();
                                }
                            }


                        }





                    }


                }
                // Catches each path the nested checks above skipped: non-200 status, no result or
                // no member list. For example, a load-more at page 4 whose reply lacks the list
                // ends both gestures and sets page back to 3.
                if (campus_user_listData.getStatusCode() != 200 || campus_user_listData.getResult() == null
                        || campus_user_listData.getResult().getCommunityUserList() == null) {
                    hideProgressBar();
                    communityMember_refresh.refreshComplete();
                    communityMember_refresh.loadMoreComplete();
                    if (page > 1)
                        page--;
                }

                // Logs the whole reply body at error level under the tag "data".
                Log.e("data", response);
                break;
        }

    }

    @Override
    public void onFailure(String strErrmsg, String url, int action) {
        super.onFailure(strErrmsg, url, action);
        // Gives the page back only if the failed action equals
        // AppContant.GET_HOME_CAMPUS_USERLIST_ID and page is above 1; the request itself goes out
        // under 1608.
        if (action == AppContant.GET_HOME_CAMPUS_USERLIST_ID && page > 1)
            page--;
    }

    @OnClick(R.id.communityMember_back_tv)
    void Back() {
        finish();
    }
}
