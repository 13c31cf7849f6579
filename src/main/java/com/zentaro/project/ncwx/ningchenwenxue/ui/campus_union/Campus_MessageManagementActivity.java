/*
 * Shows a paged list fetched from api/community/apply/user for the id passed in the "id" extra.
 * initView wires a pull-to-refresh layout: refresh resets page to 1, load-more raises it, and both
 * then call loadData, which sends id and pageIndex under action 4127. onSuccess parses the reply
 * with Gson, replaces list for page 1 or appends to it for later pages, hands it to the adapter
 * and stops the indicators. A failed or rejected reply steps page back. Tapping a row opens
 * Author_InfoActivity for that row's user.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_Message_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_InfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters.Campus_Message_listViewAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Campus_MessageManagementActivity extends BaseActivity {
    /**
     * id comes from the "id" extra and is sent as the id parameter of every request.
     */
    private String id,userId;
    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;
    private Campus_Message_listViewAdapter adapter;
    @Bind(R.id.campus_message_lv)
    NoScrollListView campus_message_lv;

    /**
     * Rows currently shown: page 1 replaces it with the parsed list object, later pages append to
     * it, and item clicks index it by position.
     */
    private List<Campus_Message_ListData.ResultBean> list = new ArrayList<>();
    /**
     * 1-based page number sent as pageIndex; the refresh handlers change it before loadData reads
     * it, and the error paths step it back, never below 1.
     */
    private int page = 1;
    /**
     * True while the next 4127 reply should hide the progress bar: it starts true, the first
     * handled reply clears it, and load-more sets it again.
     */
    private boolean isFlag = true;
    @Bind(R.id.campus_message_refresh)
    QRefreshLayout communityMember_refresh;
    @Bind(R.id.campus_message_no_data)
    View empty;
    @Override
    protected int initLayout() {
        return R.layout.activity_campus_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent() != null){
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
            public void onRefresh(QRefreshLayout refresh) {
                // page must be reset before loadData, because loadData reads the field to build
                // pageIndex.
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                // Raised before the request so that it asks for the next page; for example, page 2
                // requests pageIndex 3.
                page++;
                loadData();
                isFlag = true;
            }
        });


        adapter = new Campus_Message_listViewAdapter(this,this);
        campus_message_lv.setEmptyView(empty);
        campus_message_lv.setAdapter(adapter);
        campus_message_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Campus_MessageManagementActivity.this,Author_InfoActivity.class);
                // The row position is used directly as the list index.
                intent.putExtra("id",list.get(position).getUserId());
                // When an account is saved, its user id is passed as userId; otherwise the fixed
                // id string below is sent.
                if (PersistentUtil.loadAccount(mContext) != null){
                    intent.putExtra("userId",""+PersistentUtil.loadAccount(mContext).getUserid());
                }else {
                    intent.putExtra("userId","00000000-0000-0000-0000-000000000000");
                }
                startActivity(intent);
            }
        });
        // Loads page 1 when the screen opens.
        loadData();
    }

    public void loadData(){
        RequestParams request = new RequestParams();
        request.put("id",id);
        request.put("pageIndex",""+page);
        // Action id 4127 routes the reply to the matching case in onSuccess.
        RequestManager.getInstance().getObject("api/community/apply/user",request,this,4127);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId){
            case 4127:
                if(isFlag) {
                    hideProgressBar();
                    isFlag = false;
                }
                Campus_Message_ListData message_listData = new Gson().fromJson(response,Campus_Message_ListData.class);
                // A non-200 status or a missing result stops both indicators and undoes the
                // load-more step: if page went from 2 to 3, it returns to 2, so the next load-more
                // asks for 3 again.
                if (message_listData.getStatusCode() != 200 || message_listData.getResult() == null){
                    communityMember_refresh.loadMoreComplete();
                    communityMember_refresh.refreshComplete();
                    if (page > 1)
                        page--;
                }
                if (message_listData.getStatusCode() == 200){
                    if (message_listData.getResult() != null){
                        if (message_listData.getResult().size() > 0){
                            if (page == 1){
                                // For page 1, the refresh indicator stops 1000 ms later, through
                                // the layout's message queue.
                                communityMember_refresh.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        // The field is checked because unbind sets it to null,
                                        // which can happen before the delayed run.
                                        if(communityMember_refresh != null){
                                            communityMember_refresh.refreshComplete();
                                        }
                                    }
                                }, 1000);
                                // list takes the parsed list object itself, so later pages append
                                // into that object.
                                list = message_listData.getResult();
                            }else {
                                list.addAll(message_listData.getResult());
                                communityMember_refresh.loadMoreComplete();
                            }

                            // The adapter receives the whole accumulated list on every page.
                            adapter.setData(list);

                        }else {
                            // An empty first page empties the shown list. An empty page of any
                            // number stops both the refresh and the load-more indicators.
                            if (page == 1) {
                                list.clear();
                                adapter.notifyDataSetChanged();
                            }
                            campus_message_lv.setEmptyView(empty);
                            hideProgressBar();
                            communityMember_refresh.loadMoreComplete();
                            communityMember_refresh.refreshComplete();
                        }

                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int action) {
        super.onFailure(strErrmsg, url, action);
        // Only the action matching AppContant.GET_HOME_CAMPUS_MESSAGE_ID steps page back, and only
        // when page is above 1, so a failed load-more retries the same page next time.
        if (action == AppContant.GET_HOME_CAMPUS_MESSAGE_ID && page > 1)
            page--;
    }

    @OnClick(R.id.campus_message_back_tv)
    void Back(){
        finish();
    }
}
