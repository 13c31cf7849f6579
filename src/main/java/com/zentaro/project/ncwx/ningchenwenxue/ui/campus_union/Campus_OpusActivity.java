/*
 * Shows a paged list fetched from api/community/search/fictions for the id passed in the "id"
 * extra. A pull-to-refresh layout resets page to 1 on refresh and raises it on load-more; loadData
 * then shows the progress bar and sends id, inputstring and pageIndex under action 1609. onSuccess
 * parses the reply, replaces list for page 1 or appends to it, and feeds the adapter. An empty
 * page shows a no-more-data toast, and a failed or rejected reply stops the indicators and steps
 * page back. The search view opens Campus_SearchBookActivity with the same id.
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
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_OpusList_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters.Campus_OpusList_Adapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Campus_OpusActivity extends BaseActivity {
    private String id;
    Campus_OpusList_Adapter campus_opusList_adapter;
    @Bind(R.id.campus_opusList_no_data)
    View empty;
    @Bind(R.id.campus_opusList_lv)
    NoScrollListView campus_opusList_lv;
    /**
     * Rows shown: page 1 replaces it with the parsed list object, later pages append to it, and
     * item clicks index it by position to read the fiction id.
     */
    List<Campus_OpusList_Data.ResultBean> list = new ArrayList<>();
    /**
     * 1-based page sent as pageIndex; it is set before each request and stepped back on errors,
     * never below 1.
     */
    private int page = 1;
    @Bind(R.id.campus_opusList_refresh)
    QRefreshLayout campus_opusList_refresh;
    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;


    /**
     * True while the next 1609 reply should hide the progress bar at once; the first reply clears
     * it and load-more sets it again.
     */
    private boolean isFlag = true;
    @Override
    protected int initLayout() {
        return R.layout.activity_campus__opus;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent() != null){
            id = getIntent().getStringExtra("id");
        }
        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);
        refresh_headerView.setLayuoutColor();
        refresh_footerView.setLayuoutColor();
        campus_opusList_refresh.setLoadMoreEnable(true);
        campus_opusList_refresh.seRefreshMoreEnable(true);
        campus_opusList_refresh.setHeaderView(refresh_headerView);
        campus_opusList_refresh.setFooterView(refresh_footerView);
        campus_opusList_refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                // Raised before loadData reads it, so page 2 asks for pageIndex 3.
                page++;
                loadData();
                isFlag = true;
            }
        });

        campus_opusList_adapter = new Campus_OpusList_Adapter();
        campus_opusList_lv.setEmptyView(empty);
        campus_opusList_lv.setAdapter(campus_opusList_adapter);

        campus_opusList_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Campus_OpusActivity.this,Book_DetailActivity.class);
                intent.putExtra("id",list.get(position).getFictionId());

                startActivity(intent);
            }
        });
        loadData();
    }

    void loadData(){
        // The progress bar shows on every request. After a refresh, isFlag is false, so a
        // non-empty page 1 hides the bar only in the delayed runnable 1000 ms later.
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("id",id);
        request.put("inputstring","");
        request.put("pageIndex",""+page);

        RequestManager.getInstance().getObject("api/community/search/fictions",request,this,1609);
    }


    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId){
            case 1609:
                if(isFlag) {
                    hideProgressBar();
                    isFlag = false;
                }
            Campus_OpusList_Data campus_opusList_data = new Gson().fromJson(response,Campus_OpusList_Data.class);
                if (campus_opusList_data.getStatusCode() == 200){
                    if (campus_opusList_data.getResult() != null){
                        if (campus_opusList_data.getResult().size() > 0){
                            if (page == 1){
                                // Stops the refresh indicator and hides the progress bar 1000 ms
                                // after a page-1 reply with rows.
                                campus_opusList_refresh.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        // Checked because unbind sets the field to null, which can
                                        // happen before the delayed run.
                                        if(campus_opusList_refresh != null){
                                            campus_opusList_refresh.refreshComplete();
                                        }
                                    }
                                }, 1000);
                                // list takes the parsed object itself, so later pages append into
                                // it.
                                list = campus_opusList_data.getResult();
                            }else {
                                list.addAll(campus_opusList_data.getResult());
                                campus_opusList_refresh.loadMoreComplete();
                            }
                            campus_opusList_adapter.setData(list);

                        }else {
                            // An empty page of any number stops both indicators; page keeps its
                            // raised value here, so the next load-more asks for the page after it.
                            hideProgressBar();
                            ViewUtils.showShortToast("无更多数据");
                            campus_opusList_refresh.loadMoreComplete();
                            campus_opusList_refresh.refreshComplete();
                        }
                    }
                }
                // Runs after the branch above. For a non-200 status or a null result, it stops
                // both indicators and undoes the load-more step, for example taking page 3 back to
                // 2.
                if (campus_opusList_data.getStatusCode() != 200 || campus_opusList_data.getResult() == null) {
                    hideProgressBar();
                    campus_opusList_refresh.loadMoreComplete();
                    campus_opusList_refresh.refreshComplete();
                    if (page > 1)
                        page--;
                }
                break;
        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int actionId) {
        super.onFailure(strErrmsg, url, actionId);
        // Steps page back only for the action matching AppContant.GET_HOME_CAMPUS_BOOKLIST_ID and
        // only when page is above 1, so the next load-more retries that page.
        if (actionId == AppContant.GET_HOME_CAMPUS_BOOKLIST_ID && page > 1)
            page--;
    }

    @OnClick(R.id.campus_opusList_title_search)
    void Go_Search(){
        Intent intent = new Intent(this,Campus_SearchBookActivity.class);
        // The search screen receives the same id this list was loaded for.
        intent.putExtra("id",id);
        startActivity(intent);
    }

    @OnClick(R.id.campus_opusList_back_tv)
    void Back(){
        finish();
    }

}
