/*
 * Shows a paged, pull-to-refresh list of literary societies of one kind and opens a detail screen
 * for a tapped row. initView picks the user id and kind, wires up the refresh layout and list,
 * then calls loadData for page 1. loadData requests api/Community/item/Alluser under code 4137.
 * onSuccess replaces the rows on page 1 and appends them on later pages, while a failed response
 * rolls page back. page, list and isFlag are shared by the refresh handler, the click listener and
 * the response handler.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_Main_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters.Campus_List_Adapter;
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

public class Campus_ListActivity extends BaseActivity {
    @Override
    protected int initLayout() {
        return R.layout.activity_campus__list;
    }

    @Bind(R.id.campus_list_lv)
    NoScrollListView campus_list_lv;
    @Bind(R.id.classification_more_list_title_text)
    TextView classification_more_list_title_text;
    @Bind(R.id.campus_list_refresh)
    QRefreshLayout campus_list_refresh;
    @Bind(R.id.campus_list_no_data)
    View empty;
    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;
    Campus_List_Adapter campus_list_adapter;

    /**
     * Rows behind the adapter. Item clicks index into this list, so it must match what the adapter
     * shows.
     */
    List<Campus_Main_ListData.ResultBean.CommunityIndexListBean> list = new ArrayList<>();
    private String userId;
    /**
     * 1-based page index sent as pageIndex; refresh resets it to 1, and load-more adds 1 before
     * the request.
     */
    private int page = 1;
    private int Type;
    /**
     * True when the next 4137 response should hide the progress bar at once. It is true at start
     * and is set again by each load-more.
     */
    private boolean isFlag = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Without a saved account, the fixed id below is sent as userId.
        if (PersistentUtil.loadAccount(mContext) != null) {
            userId = PersistentUtil.loadAccount(mContext).getUserid();
        } else {
            userId = "00000000-0000-0000-0000-000000000000";
        }

        if (getIntent() != null) {
            // "2" and "1" choose the kind and the title; any other value leaves Type at 0 and the
            // title as laid out.
            if (getIntent().getStringExtra("Type").equals("2")) {
                Type = 2;
                classification_more_list_title_text.setText("实体文学社");
            } else if (getIntent().getStringExtra("Type").equals("1")) {
                classification_more_list_title_text.setText("网络文学社");
                Type = 1;
            }
        }

        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);
        refresh_headerView.setLayuoutColor();
        refresh_footerView.setLayuoutColor();

        // Both pull-down refresh and pull-up load-more are enabled, and both go through the
        // handler below.
        campus_list_refresh.setLoadMoreEnable(true);
        campus_list_refresh.seRefreshMoreEnable(true);
        campus_list_refresh.setHeaderView(refresh_headerView);
        campus_list_refresh.setFooterView(refresh_footerView);
        campus_list_refresh.setRefreshHandler(
                new RefreshHandler() {
                    @Override
                    public void onRefresh(QRefreshLayout refresh) {
                        page = 1;
                        loadData();
                    }

                    @Override
                    public void onLoadMore(QRefreshLayout refresh) {
                        page++;
                        loadData();
                        isFlag = true;
                    }
                }
        );

        campus_list_adapter = new Campus_List_Adapter();
        // The empty view shows whenever the adapter has no rows.
        campus_list_lv.setEmptyView(empty);
        campus_list_lv.setAdapter(campus_list_adapter);

        campus_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Campus_ListActivity.this, Campus_DetailActivity.class);
                // Position maps straight to list because the adapter is given this same list. The
                // detail screen gets the row id and a "type" of "1".
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        loadData();
    }

    void loadData() {
        showProgressBar("", true, false);
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        // Numbers are sent as strings, e.g. page 3 sends pageIndex "3".
        params.put("pageIndex", "" + page);
        params.put("Type", "" + Type);
        RequestManager.getInstance().getObject("api/Community/item/Alluser", params, this, 4137);
    }

    @Override
    public void onSuccess(String result, Map<String, String> headers, String url, int hashCode) {
        super.onSuccess(result, headers, url, hashCode);
        switch (hashCode) {
            case 4137:
                // After the first page, and outside load-more, isFlag is false. The bar is then
                // closed by the delayed runnable, the empty-page branch or the failed-response check.
                if (isFlag) {
                    hideProgressBar();
                    isFlag = false;
                }
                Campus_Main_ListData data = new Gson().fromJson(result, Campus_Main_ListData.class);
                // A non-200 status, a null result or a null list ends whichever gesture ran. Past
                // page 1 it also steps page back so the next load-more asks again: page 3 failing
                // leaves page at 2, and the next pull-up requests 3.
                if (data.getStatusCode() != 200 || data.getResult() == null
                        || data.getResult().getCommunityIndexList() == null) {
                    hideProgressBar();
                    if (page == 1) {
                        campus_list_refresh.refreshComplete();
                    } else {
                        campus_list_refresh.loadMoreComplete();
                        page--;
                    }
                    break;
                }
                if (data.getStatusCode() == 200) {
                    if (data.getResult() != null) {
                        if (data.getResult().getCommunityIndexList() != null) {
                            if (data.getResult().getCommunityIndexList().size() > 0) {
                                if (page == 1) {
                                    // Page 1 keeps the bar and the refresh header up for one more
                                    // second (1000 ms). The null check covers the field being
                                    // cleared, as unbind does, before the runnable runs.
                                    campus_list_refresh.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideProgressBar();
                                            if (campus_list_refresh != null) {
                                                campus_list_refresh.refreshComplete();
                                            }
                                        }
                                    }, 1000);
                                    // Takes the response's list object itself, so later pages
                                    // append to it.
                                    list = data.getResult().getCommunityIndexList();
                                } else {
                                    list.addAll(data.getResult().getCommunityIndexList());
                                    // Later pages end load-more right away, without the one-second
                                    // delay used for page 1.
                                    campus_list_refresh.loadMoreComplete();
                                }
                                campus_list_adapter.setData(list);
                            } else {
                                // Empty page: toast "no more data" and end refresh and load-more.
                                // Rows already shown stay in place.
                                hideProgressBar();
                                ViewUtils.showShortToast("无更多数据");
                                campus_list_refresh.refreshComplete();
                                campus_list_refresh.loadMoreComplete();
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int actionId) {
        super.onFailure(strErrmsg, url, actionId);
        // Steps page back only for that action id and only past page 1, so this branch never takes
        // page below 1.
        if (actionId == AppContant.GET_HOME_CAMPUSMAINALL_ID && page > 1)
            page--;
    }

    @OnClick(R.id.campus_list_back_tv)
    void Back() {
        finish();
    }

    @OnClick(R.id.campus_list_title_search)
    void Go_Search() {
        Intent intent = new Intent(this, Campus_SearchActivity.class);
        startActivity(intent);
    }
}
