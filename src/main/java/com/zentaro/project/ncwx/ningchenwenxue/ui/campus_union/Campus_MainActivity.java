/*
 * Shows the campus community home screen: an image carousel, two community lists, and a button
 * whose label and action depend on the user's application status. initView reads the user id from
 * the saved account, sets up the refresh header, list adapters and item clicks, and starts the
 * carousel with empty entries. initData then sends two requests. onSuccess, keyed by action id
 * 1600 or 102, parses each JSON reply with Gson and refills the lists, the button or the carousel.
 * Returning from the create or detail screens reruns initData, so both requests are sent again.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_Main_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_PagerImg_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters.Campus_MainWangLuo_Adapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters.Campus_Main_Adapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.ImagePagerAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;
import com.zentaro.project.ncwx.ningchenwenxue.view.scroll.MyScrollView;
import com.zentaro.project.ncwx.ningchenwenxue.view.viewflow.CircleFlowIndicator;
import com.zentaro.project.ncwx.ningchenwenxue.view.viewflow.ViewFlow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Campus_MainActivity extends BaseActivity {
    @Bind(R.id.campus_main_refresh)
    QRefreshLayout pullToRefreshView;
    @Bind(R.id.campus_main_sv)
    MyScrollView campus_main_sv;
    @Bind(R.id.campus_mainViewFlow)
    ViewFlow mViewFlow; //首页轮播图
    @Bind(R.id.campus_mainFrameLayout)
    FrameLayout framelayout;
    @Bind(R.id.campus_mainViewFlowIndicator)
    CircleFlowIndicator mFlowIndicator;   //viewFlow中的指示点
    @Bind(R.id.campus_main_FlowDown_layout)
    LinearLayout campus_main_FlowDown_layout;
    @Bind(R.id.campus_main_FlowDown_textOne)
    TextView campus_main_FlowDown_textOne;
    @Bind(R.id.campus_main_FlowDown_textTwo)
    TextView campus_main_FlowDown_textTwo;
    @Bind(R.id.campus_main_FlowDown_textThree)
    TextView campus_main_FlowDown_textThree;
    @Bind(R.id.campus_main_FlowDown_textFour)
    TextView campus_main_FlowDown_textFour;
    @Bind(R.id.campus_main_lv)
    NoScrollListView campus_main_lv;
    private Campus_Main_Adapter  campus_main_adapter;
    @Bind(R.id.campus_main_lv_wangluo)
    NoScrollListView campus_main_lv_wangluo;
    private Campus_MainWangLuo_Adapter campus_main_wangluo_adapter;
    @Bind(R.id.campus_main_create_sheT)
    TextView campus_main_create_sheT;    //创建图书社的按钮

    private List<String> imageUrls; //轮播图的网址
    /**
     * In onSuccess both lists are rebuilt together, so index i in each describes the same slide.
     * lunbo leaves bookList empty.
     */
    private List<String> bookList; //轮播图对应的书籍id
    /**
     * Sent as userId with the list request. initData reuses the value read in initView rather than
     * reading the account again.
     */
    private  String  userId;   //用户的id
    /**
     * Null until the first 1600 response is parsed. Item clicks index into the response each
     * adapter was last filled from, held in the two fields below.
     */
    private Campus_Main_ListData  campus_main_listData;
    private Campus_Main_ListData  campus_main_listData_shown;
    private Campus_Main_ListData  campus_main_listData_wangluo_shown;
    @Override
    protected int initLayout() {
        return R.layout.activity_campus__main;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // With no saved account, the fixed id in the else branch is sent instead.
        if (PersistentUtil.loadAccount(mContext)!= null) {
            userId = PersistentUtil.loadAccount(mContext).getUserid();
        }else {
            userId = "00000000-0000-0000-0000-000000000000";
        }

        //滚动到顶部
        campus_main_sv.smoothScrollTo(0, 0);
        pullToRefreshView.setHeaderView(new Refresh_HeaderView(this));
        // The refresh handler only ends the refresh animation after 3000 ms. It sends no request,
        // and onLoadMore does nothing.
        pullToRefreshView.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                pullToRefreshView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullToRefreshView.refreshComplete();
                    }
                }, 3000); // 3秒后停止刷新
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
            }
        });
        /*------------社区列表------------*/
        campus_main_adapter = new Campus_Main_Adapter();
        campus_main_lv.setAdapter(campus_main_adapter);
        // Opens the detail screen for the clicked position in the response that last filled this
        // adapter. It uses request code 222, so coming back reloads the page.
        campus_main_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Campus_MainActivity.this, Campus_DetailActivity.class);
                intent.putExtra("id",campus_main_listData_shown.getResult().getCommunityIndexList().get(position).getId());
                intent.putExtra("type","1");
                startActivityForResult(intent,222);
            }
        });
        /*------------网络社区列表------------*/
        campus_main_wangluo_adapter = new Campus_MainWangLuo_Adapter();
        campus_main_lv_wangluo.setAdapter(campus_main_wangluo_adapter);
        // Same pattern for the network list, indexing getCommunityIndexListWangluo of the response
        // that last filled it.
        campus_main_lv_wangluo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Campus_MainActivity.this, Campus_DetailActivity.class);
                intent.putExtra("id",campus_main_listData_wangluo_shown.getResult().getCommunityIndexListWangluo().get(position).getId());
                intent.putExtra("type","1"); //网络
                startActivityForResult(intent,222);
            }
        });
        lunbo();

    }

    /**
     * Starts the carousel before any data arrives, with two empty URLs and an empty bookList. It
     * shows two slides until a non-empty 102 response replaces the adapter. With a size of 2, the
     * side buffer and indicator count are both 2 and the start position is 2000.
     */
    public void lunbo(){
        framelayout.setVisibility(View.VISIBLE);
/*------------轮播图------------*/
        imageUrls = new ArrayList<>();
        bookList = new ArrayList<>();

        imageUrls.add("");
        imageUrls.add("");
        mViewFlow.setAdapter(new ImagePagerAdapter(this,imageUrls,bookList).setInfiniteLoop(true));

        mViewFlow.setmSideBuffer(imageUrls.size()); // 实际图片张数
        // DEFAULT_NUM is written through the class, so the count is shared by every
        // CircleFlowIndicator. requestLayout asks the indicator to lay out again with it.
        CircleFlowIndicator.DEFAULT_NUM = imageUrls.size();
        mFlowIndicator.requestLayout();
        mViewFlow.setFlowIndicator(mFlowIndicator);
        mViewFlow.setTimeSpan(4500);
        // The start position is the slide count times 1000 (2 gives 2000), which is a multiple of
        // the count and far from position 0.
        mViewFlow.setSelection(imageUrls.size() * 1000); // 设置初始位置
        mViewFlow.startAutoFlowTimer();



    }

    /**
     * Shows the progress bar and sends both requests, passing this activity as receiver. Replies
     * arrive in onSuccess under action ids 1600 (community lists) and 102 (carousel).
     */
    @Override
    protected void initData() {
        super.initData();
        showProgressBar("",true,false);
        /*------------请求数据------------*/
        RequestParams params1 = new RequestParams();
        params1.put("userId",userId);
        // Only page 1 is ever requested; onLoadMore is empty, so no later page is fetched.
        params1.put("pageIndex","1");
        RequestManager.getInstance().getObject("api/Community/item", params1, this, 1600);
        //轮播图
        RequestParams params = new RequestParams();
        RequestManager.getInstance().getObject("api/home/CirFic", params, this, 102);
    }

    /**
     * Dispatches on the action id chosen in initData. Any other id is left to the base class
     * alone.
     */
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 1600:
                // Only this reply hides the progress bar shown in initData.
                hideProgressBar();
                campus_main_listData = new Gson().fromJson(response, Campus_Main_ListData.class);
                // A status other than 200, or a null result, leaves the lists, the button and both
                // _shown fields unchanged. campus_main_listData itself is still replaced.
                if (campus_main_listData.getStatusCode() == 200 && campus_main_listData.getResult() != null) {
                   if (campus_main_listData.getResult().getCommunityIndexList() != null &&
                           campus_main_listData.getResult().getCommunityIndexList().size() > 0){
                       // A null or empty list keeps the adapter's previous items. The _shown field
                       // changes only when the adapter does, so click positions keep matching what
                       // is on screen.
                       campus_main_adapter.setData(campus_main_listData.getResult().getCommunityIndexList());
                       campus_main_listData_shown = campus_main_listData;
                   }
                    if (campus_main_listData.getResult().getCommunityIndexListWangluo() != null &&
                            campus_main_listData.getResult().getCommunityIndexListWangluo().size() > 0){
                        campus_main_wangluo_adapter.setData(campus_main_listData.getResult().getCommunityIndexListWangluo());
                        campus_main_listData_wangluo_shown = campus_main_listData;
                    }
                    // getAppyStatus picks the button's state. 0 shows the create label and opens
                    // creation or login, 1 opens the failure screen, and 3 shows the pending label
                    // with no action. Any other value leaves the button as an earlier reply set
                    // it.
                    if (campus_main_listData.getResult().getAppyStatus() == 0){   /*创建*/
                        campus_main_create_sheT.setText("创建");
                        campus_main_create_sheT.setBackgroundResource(R.color.home_col);
                        campus_main_create_sheT.setTextColor(getResources().getColor(R.color.white));
                        campus_main_create_sheT.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Login is checked at click time, not when the listener is set.
                                // Creation starts with request code 111, so coming back reloads
                                // the page.
                                if (PersistentUtil.loadAccount(mContext)!= null) {
                                    Intent intent=new Intent(Campus_MainActivity.this,Create_AssociationActivity.class);
                                    startActivityForResult(intent,111);
                                }
                                else {
                                    Intent intent=new Intent(Campus_MainActivity.this,LoginActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });

                    }else if (campus_main_listData.getResult().getAppyStatus() == 1) {  /*审核失败*/
                        campus_main_create_sheT.setText("审核失败");
                        campus_main_create_sheT.setBackgroundResource(R.color.btn_text_sel);
                        campus_main_create_sheT.setTextColor(getResources().getColor(R.color.white));
                        campus_main_create_sheT.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(Campus_MainActivity.this,Campus_CreateFailureActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                    else if (campus_main_listData.getResult().getAppyStatus() == 3) {  /*审核中*/
                        campus_main_create_sheT.setText("审核中");
                        campus_main_create_sheT.setBackgroundResource(R.color.btn_text_sel);
                        campus_main_create_sheT.setTextColor(getResources().getColor(R.color.white));
                        // Removes a listener an earlier reply may have set, so the button no
                        // longer reacts to clicks.
                        campus_main_create_sheT.setOnClickListener(null);
                    }
                }
                break;
            case 102:
                // A non-empty result rebuilds both lists and installs a new adapter, and an empty
                // one hides the carousel frame. A non-200 status or a null result keeps the
                // carousel from lunbo or an earlier reply.
                Home_PagerImg_Data      imageViewData = new Gson().fromJson(response, Home_PagerImg_Data.class);
                if (imageViewData.getStatusCode() == 200 && imageViewData.getResult() != null) {
                    if (imageViewData.getResult().size()>0){
                        framelayout.setVisibility(View.VISIBLE);
                        imageUrls = new ArrayList<>();
                        bookList = new ArrayList<>();
                        String urlData;
                        for (int i = 0; i < imageViewData.getResult().size(); i++) {
                            urlData = imageViewData.getResult().get(i).getFictionImage();
                            imageUrls.add(urlData);
                            bookList.add(imageViewData.getResult().get(i).getFictionId());
                        }
                        /*------------轮播图------------*/
                        mViewFlow.setAdapter(new ImagePagerAdapter(this, imageUrls,bookList).setInfiniteLoop(true));

                        mViewFlow.setmSideBuffer(imageUrls.size()); // 实际图片张数
                        CircleFlowIndicator.DEFAULT_NUM = imageUrls.size();
                        mFlowIndicator.requestLayout();
                        mViewFlow.setFlowIndicator(mFlowIndicator);
                        // Same setup as lunbo but with a time span of 5500 instead of 4500. For
                        // example, 5 images give a side buffer of 5 and a start position of 5000.
                        mViewFlow.setTimeSpan(5500);
                        mViewFlow.setSelection(imageUrls.size() * 1000); // 设置初始位置
                        mViewFlow.startAutoFlowTimer();
                    }else {
                        framelayout.setVisibility(View.GONE);
                    }

                }
                break;
        }

    }

    @OnClick(R.id.campus_main_title_search) // 搜索
    void Go_Search() {
        Intent intent = new Intent(Campus_MainActivity.this, Campus_SearchActivity.class);
        startActivity(intent);
    }
    /**
     * Both list screens are one activity told apart by the Type extra: 2 here for all campus
     * communities, 1 in Go_All_wangluo for the network list.
     */
    @OnClick(R.id.campus_main_go_all) //校园列表  所有
    void Go_All() {
        Intent intent = new Intent(Campus_MainActivity.this, Campus_ListActivity.class);
        intent.putExtra("Type", "2");
        startActivity(intent);
    }
    @OnClick(R.id.campus_main_go_all_wangluo) //网络列表  所有
    void Go_All_wangluo() {
        Intent intent = new Intent(Campus_MainActivity.this, Campus_ListActivity.class);
        intent.putExtra("Type", "1"); //网络
        startActivity(intent);
    }


    /**
     * Chooses the target by whether an account is saved: the user's own list when one exists, the
     * login screen otherwise.
     */
    @OnClick(R.id.campus_main_my_sheT_layout) //我的图书社
    void  GO_SheT(){
        Intent intent;
        if (PersistentUtil.loadAccount(mContext)!= null) {
             intent=new Intent(Campus_MainActivity.this,Campus_MyListActivity.class);
        }
        else {
             intent = new Intent(Campus_MainActivity.this, LoginActivity.class);
        }
        startActivity(intent);

    }
    @OnClick(R.id.campus_main_back_tv) // 返回
    void Back() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request codes call initData whatever the resultCode, even when the user backs out
        // unchanged. The progress bar shows again and both requests are re-sent.
        super.onActivityResult(requestCode,resultCode,data);
        switch (requestCode) {
            case 111://创建
                initData();
                break;
            case 222://详情返回
                initData();
                break;
            default:
                break;
        }
    }

}
