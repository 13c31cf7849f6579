/*
 * Shows a paged list of recommended books; the "type" intent extra picks its title, request
 * parameters and endpoint. initView sets up the title, the optional status filter popup, the
 * pull-to-refresh layout and the list. initData sends a page request through RequestManager, and
 * onSuccess parses the reply with Gson, replaces or extends the shared list, and ends the refresh
 * layout's animations. The fields page, status and list are shared by these steps: refresh and a
 * popup choice reset page to 1, load-more increments it, and item clicks read the same list the
 * adapter shows.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.recommend;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_Recommend_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.recommend.adapters.Recommend_Adapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.Commend_rightPopup;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecommendActivity extends BaseActivity{
    @Bind(R.id.recommend_title_text)
    TextView recommend_title_text;//标题
    @Bind(R.id.recommend_title_right_layout)
    RelativeLayout recommend_title_right_layout;
    @Bind(R.id.recommend_title_right_LinearLayout)
    LinearLayout recommend_title_right_LinearLayout;
    @Bind(R.id.recommend_title_right_text)
    TextView recommend_title_right_text;
    @Bind(R.id.commend_lv)
    NoScrollListView commend__lv;
    @Bind(R.id.commend_refresh)
    QRefreshLayout commend__refresh;//刷新布局
    @Bind(R.id.commend_no_data)
    View empty;
    Recommend_Adapter recommend_adapter;
    /**
     * Backing data for both the adapter and item clicks; onSuccess swaps in the server list on
     * page 1 and appends to it on later pages, so list positions match adapter rows.
     */
    List<Home_Recommend_ListData.ResultBean> list = new ArrayList<>();
    private String userID;
    /**
     * One-based page index sent as pageIndex; 1 means a fresh load that replaces the list.
     */
    private int page = 1;
    /**
     * Filter sent only for type 2; loadPopupData maps popup positions 1, 2 and 3 to statuses 3, 2
     * and 1, so the starting value 3 matches the first entry.
     */
    private int status = 3;
    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;
    /**
     * While true, the next successful reply with a non-null result hides the progress bar and ends
     * load-more; onLoadMore sets it again and onSuccess clears it.
     */
    private boolean DialogFlag = true;

    Commend_rightPopup book_rankingList_rightPopup;//栏目下拉框
    private boolean isFlag = true;//popuwindown弹出相关

    @Override
    protected int initLayout() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Type "1" hides the filter control and does not build the popup; type "2" shows the
        // control and builds the popup, so Go_Popup is reachable only once the popup exists.
        if (getIntent() != null) {//如果有传入值
            if (getIntent().getStringExtra("type").equals("1")) {
                recommend_title_text.setText(getResources().getString(R.string.recommendTitle));
                recommend_title_right_layout.setVisibility(View.GONE);
            } else if (getIntent().getStringExtra("type").equals("2")) {
                recommend_title_text.setText(getResources().getString(R.string.recommendTitle2));
                recommend_title_right_layout.setVisibility(View.VISIBLE);
                initPopu();
            }
        }

        //用户id
        if (PersistentUtil.loadAccount(mContext) != null) {
            userID = PersistentUtil.loadAccount(mContext).getUserid();
        } else {
            userID = "00000000-0000-0000-0000-000000000000";
        }

        //刷新布局相关===start===
        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);
        commend__refresh.setHeaderView(refresh_headerView);
        commend__refresh.setFooterView(refresh_footerView);
        refresh_headerView.setLayuoutColor();
        refresh_footerView.setLayuoutColor();
        commend__refresh.setLoadMoreEnable(true);//设置支持加载更多
        commend__refresh.seRefreshMoreEnable(true);//设置支持刷新
        // Pull-down resets to page 1 and pull-up asks for the next page; both reuse initData, and
        // onSuccess checks page to decide between replacing and appending.
        commend__refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {//刷新
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {//加载更多
                page = page + 1;
                initData();
                // Set after the request is sent so that its reply ends the load-more state through
                // the DialogFlag branch in onSuccess.
                DialogFlag = true;
            }
        });
        //刷新布局相关===end===

        recommend_adapter = new Recommend_Adapter(RecommendActivity.this);
        // With the empty view attached, the list shows it in place of rows whenever the adapter is
        // empty, such as after an empty first page.
        commend__lv.setEmptyView(empty);//整个无数据显示
        commend__lv.setAdapter(recommend_adapter);
        commend__lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(RecommendActivity.this, Book_DetailActivity.class);
                // Reads the activity's list by row position, which relies on list and adapter
                // holding the same items; the id goes out as a string extra.
                intent.putExtra("id", list.get(position).getFictionId() + "");
                startActivity(intent);
            }
        });
    }

    private void initPopu() {
        //popupindow===start===
        book_rankingList_rightPopup = new Commend_rightPopup(RecommendActivity.this);
        book_rankingList_rightPopup.setTouchable(true);
        book_rankingList_rightPopup.setOutsideTouchable(true);
        // A non-null background lets the outside-touch setting dismiss the popup on older platform
        // versions.
        book_rankingList_rightPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Choosing an entry reloads with the new filter, closes the popup and resets isFlag.
        book_rankingList_rightPopup.setListener(new Commend_rightPopup.OnStringChangeListener() {
            @Override
            public void StringChange(int position) {
                loadPopupData(position);
                book_rankingList_rightPopup.dismiss();
                isFlag = true;
            }
        });
        //popupindow===end===
    }

    @Override
    protected void initData() {
        super.initData();
        // The progress bar stays up until one of the hideProgressBar calls in onSuccess runs.
        showProgressBar("", true, false);

        // Both branches send userId and pageIndex, and type "2" adds status. The last argument is
        // the action id that onSuccess switches on: 140 for the first endpoint, 150 for the
        // second.
        if (getIntent().getStringExtra("type").equals("1")) {
            RequestParams request = new RequestParams();
            request.put("userId", userID);
            request.put("pageIndex", "" + page);
            RequestManager.getInstance().getObject("api/fiction/topone", request, RecommendActivity.this, 140);
        } else if (getIntent().getStringExtra("type").equals("2")) {
            RequestParams request = new RequestParams();
            request.put("userId", userID);
            request.put("pageIndex", "" + page);
            request.put("status", "" + status);
            RequestManager.getInstance().getObject("api/fiction/toptwo", request, RecommendActivity.this, 150);
        }

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // Cases 140 and 150 apply the same handling to the replies from the two endpoints.
        switch (actionId) {
            case 140:
                Home_Recommend_ListData home_recommend_listData = new Gson().fromJson(response, Home_Recommend_ListData.class);
                if (home_recommend_listData.getStatusCode() == 200) {
                    if (home_recommend_listData.getResult() != null) {
                        if (home_recommend_listData.getResult().size() > 0) {
                            // Page 1 replaces the list reference with the parsed result, while
                            // later pages append; for example, 10 rows from page 1 plus 10 from
                            // page 2 leave 20 rows.
                            if (page == 1) {//先刷新
                                // The progress bar and refresh animation end one second later; the
                                // null check covers the runnable firing after unbind has cleared
                                // the field.
                                commend__refresh.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        if (commend__refresh != null) {
                                            commend__refresh.refreshComplete();//完成刷新
                                        }
                                    }
                                }, 1000);
                                list = home_recommend_listData.getResult();
                            } else {//加载更多
                                list.addAll(home_recommend_listData.getResult());
                                commend__refresh.loadMoreComplete();
                            }
                            recommend_adapter.setData(list);
                        } else {
                            // An empty reply clears the list only on page 1; on later pages the
                            // rows already shown stay.
                            if (page == 1) {
                                list = new ArrayList<>();
                                recommend_adapter.setData(list);
                            }
                            hideProgressBar();
                            commend__refresh.refreshComplete();//完成刷新
                        }
                        // DialogFlag starts true and is set again after each load-more, so this
                        // block ends the progress bar and load-more state once for each such
                        // request.
                        if (DialogFlag) {
                            hideProgressBar();
                            DialogFlag = false;
                            commend__refresh.loadMoreComplete();
                        }
                    }
                }
                // A non-200 status or a missing result skips the branches above, so the progress
                // bar and both refresh states are ended here instead of staying active.
                if (home_recommend_listData.getStatusCode() != 200 || home_recommend_listData.getResult() == null) {
                    hideProgressBar();
                    DialogFlag = false;
                    commend__refresh.refreshComplete();
                    commend__refresh.loadMoreComplete();
                }
                break;
            case 150:
                Home_Recommend_ListData home_recommend_listData2 = new Gson().fromJson(response, Home_Recommend_ListData.class);
                if (home_recommend_listData2.getStatusCode() == 200) {
                    if (home_recommend_listData2.getResult() != null) {
                        if (home_recommend_listData2.getResult().size() > 0) {
                            if (page == 1) {//先刷新
                                commend__refresh.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        if (commend__refresh != null) {
                                            commend__refresh.refreshComplete();//完成刷新
                                        }
                                    }
                                }, 1000);
                                list = home_recommend_listData2.getResult();
                            } else {//加载更多
                                list.addAll(home_recommend_listData2.getResult());
                                commend__refresh.loadMoreComplete();
                            }
                            recommend_adapter.setData(list);
                        } else {
                            if (page == 1) {
                                list = new ArrayList<>();
                                recommend_adapter.setData(list);
                            }
                            hideProgressBar();
                            commend__refresh.refreshComplete();//完成刷新
                        }
                        if (DialogFlag) {
                            hideProgressBar();
                            DialogFlag = false;
                            commend__refresh.loadMoreComplete();
                        }
                    }
                }
                if (home_recommend_listData2.getStatusCode() != 200 || home_recommend_listData2.getResult() == null) {
                    hideProgressBar();
                    DialogFlag = false;
                    commend__refresh.refreshComplete();
                    commend__refresh.loadMoreComplete();
                }
                break;
        }
    }

    /**
     * 弹框点击某栏，加载数据
     */
    private void loadPopupData(int position) {
        // Positions outside 1 to 3 keep the current status but still reload page 1.
        if (position == 1) {//全部
            status = 3;
            // The label is rewritten only when it differs from the chosen entry.
            if (!recommend_title_right_text.getText().equals("全部")) {
                recommend_title_right_text.setText("全部");
            }
        } else if (position == 2) {//完本
            status = 2;
            if (!recommend_title_right_text.getText().equals("完本")) {
                recommend_title_right_text.setText("完本");
            }
        } else if (position == 3) {//连载
            status = 1;
            if (!recommend_title_right_text.getText().equals("连载")) {
                recommend_title_right_text.setText("连载");
            }
        }
        // A new filter starts again from page 1, so onSuccess replaces the list instead of
        // appending to it.
        page = 1;
        initData();
    }


    @OnClick(R.id.recommend_back_tv)
    void Back() {
        finish();
    }

    @OnClick(R.id.recommend_title_right_layout)
    void Go_Popup() {
        if (isFlag) {
            // Opens the popup below the LinearLayout, shifted 50 pixels left by the x offset.
            book_rankingList_rightPopup.showAsDropDown(recommend_title_right_LinearLayout, -50, 0);
        } else {
            book_rankingList_rightPopup.dismiss();
            isFlag = true;
        }
    }
}
