/*
 * Screen with a banner carousel above three switchable list panels, with pull-to-refresh and paged
 * loading. initView sets up the refresh handler, the list adapters, the item clicks and a
 * placeholder carousel. initData then requests the banner and the panel-two list, and every
 * response arrives in onSuccess keyed by its action id: the banner rebuilds the carousel, while
 * each list response fills its adapter, keeps itself for later item clicks and restyles the create
 * button. page, flag and Type are shared state: toggle handlers set Type and reset page, refresh
 * resets page, load-more advances page and raises flag, and onSuccess clears flag. Returning from
 * the create or detail screen reruns initData.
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
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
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
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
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

public class Campus_MainActivityTwo extends BaseActivity {

    /**
     * The generated binder fills every Bind field during binding and sets them back to null on
     * unbind.
     */
    @Bind(R.id.campus_main_refresh)
    QRefreshLayout pullToRefreshView;
    @Bind(R.id.campus_main_sv)
    MyScrollView campus_main_sv;
    @Bind(R.id.campus_mainViewFlow)
    ViewFlow mViewFlow;
    @Bind(R.id.campus_mainFrameLayout)
    FrameLayout framelayout;
    @Bind(R.id.campus_mainViewFlowIndicator)
    CircleFlowIndicator mFlowIndicator;
    @Bind(R.id.ll_campus_main_one)
    LinearLayout ll_campus_main_one;
    @Bind(R.id.ll_campus_main_two)
    LinearLayout ll_campus_main_two;
    @Bind(R.id.ll_campus_main_three)
    LinearLayout ll_campus_main_three;
    @Bind(R.id.campus_main_one_lv)
    NoScrollListView campus_main_one_lv;
    @Bind(R.id.campus_main_two_lv)
    NoScrollListView campus_main_two_lv;
    @Bind(R.id.campus_main_three_lv)
    NoScrollListView campus_main_three_lv;
    @Bind(R.id.campus_main_create_sheT)
    TextView campus_main_create_sheT;

    /**
     * Holds the latest parsed list response of either kind. The per-panel copies below are
     * replaced only when a response carries a non-empty list.
     */
    private Campus_Main_ListData campus_main_listData;
    private Campus_Main_Adapter campus_main_adapter;
    private Campus_MainWangLuo_Adapter campus_main_wangluo_adapter;
    /**
     * Read by panel two's item click. It stays null until the first non-empty response for that
     * panel, and it keeps the previous data when a later page comes back empty.
     */
    private Campus_Main_ListData campus_main_twoData;
    private Campus_Main_ListData campus_main_threeData;
    /**
     * 1-based page number, sent as pageIndex. Refresh and panel switches reset it to 1, load-more
     * raises it, and a failed load-more lowers it again without going below 1.
     */
    private int page=1;
    private boolean isFlag=true;
    /**
     * True while a load-more request is pending. onSuccess uses it to end the footer animation and
     * to decide whether a failed response should undo the page increment.
     */
    private boolean flag=false;
    private String userId;
    /**
     * Tells the refresh handler which list to reload. 2 reloads the itemList request and 1 reloads
     * the itemWangluo request.
     */
    private int Type;

    @Override
    protected int initLayout() {
        return R.layout.activity_campus_main_two;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //获取用户信息
        if (PersistentUtil.loadAccount(mContext)!=null){
            userId=PersistentUtil.loadAccount(mContext).getUserid();
        }else {
            // With no stored account, a fixed placeholder id is sent so the list requests still
            // carry a userId.
            userId="00000000-0000-0000-0000-000000000000";
        }
        //默认类型为第二个
        Type=2;
        pullToRefreshView.setHeaderView(new Refresh_HeaderView(this));
        pullToRefreshView.setFooterView(new Refresh_FooterView(this));
        pullToRefreshView.seRefreshMoreEnable(true);
        pullToRefreshView.setLoadMoreEnable(true);
        pullToRefreshView.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                // Clearing flag makes the response count as a first page, so onSuccess neither
                // ends a footer load nor lowers page.
                flag=false;
                page=1;
                // This restores the placeholder banner and requests the real banner (102) again.
                lunbo();
                RequestManager.getInstance().getObject(AppContant.GET_HOME_PAGERIMAGE_URL, new RequestParams(),
                        Campus_MainActivityTwo.this, AppContant.GET_HOME_PAGERIMAGE_ID);
                // The mapping is not one-to-one with the method names: Type 2 calls getCampusTwo
                // and Type 1 calls getCampusThree.
                if (Type==2){
                    getCampusTwo();
                }else if (Type==1){
                    getCampusThree();
                }else if (Type==3){
                    getCampusOne();
                }
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                // page is raised before the request is sent. If the response fails, onSuccess or
                // onFailure lowers it again: page 3 fails and drops back to 2, so the next pull
                // asks for 3 again.
                page++;
                flag=true;
                if (Type==2){
                    getCampusTwo();
                }else if (Type==1){
                    getCampusThree();
                }else if (Type==3){
                    getCampusOne();
                }
            }
        });

        //二
        //设置适配器(第二个社团列表适配器)/(关注的社团适配器)数据源
        campus_main_adapter=new Campus_Main_Adapter();
        // Each adapter is created once and kept. Later responses only hand it new rows through
        // setData.
        campus_main_two_lv.setAdapter(campus_main_adapter);
        //三(网络社团适配器)
        campus_main_wangluo_adapter=new Campus_MainWangLuo_Adapter();
        campus_main_three_lv.setAdapter(campus_main_wangluo_adapter);

        //二
        campus_main_two_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(Campus_MainActivityTwo.this,Campus_DetailActivity.class);
                // The id is read from the last response that filled this list, at the clicked row
                // position. Request code 222 makes the
                // return from the detail screen reload through initData.
                intent.putExtra("id",campus_main_twoData.getResult().getCommunityIndexList().get(position).getId());
                intent.putExtra("type","1");
                startActivityForResult(intent,222);
            }
        });
        //三
        campus_main_three_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(Campus_MainActivityTwo.this,Campus_DetailActivity.class);
                // Same flow for panel three. It reads campus_main_threeData, which only a
                // non-empty Type 1 response sets, so its positions line up with the rows that
                // response gave the adapter.
                intent.putExtra("id",campus_main_threeData.getResult().getCommunityIndexListWangluo().get(position).getId());
                intent.putExtra("type","1");
                startActivityForResult(intent,222);
            }
        });
        lunbo();
    }

    /**
     * These two lists are replaced, not cleared, each time the carousel is rebuilt. Index i of
     * bookList belongs to index i of imageUrls.
     */
    private List<String> imageUrls;
    private List<String> bookList;
    /**
     * Sets up the carousel with two empty URL slots until response 102 supplies real images. It
     * also creates a new bookList.
     */
    public void lunbo(){
        //初始轮播图
        framelayout.setVisibility(View.VISIBLE);
        imageUrls = new ArrayList<String>();
        bookList = new ArrayList<String>();
        //模拟2张图片
        imageUrls.add("");
        imageUrls.add("");
        mViewFlow.setAdapter(new ImagePagerAdapter(this, imageUrls,bookList).setInfiniteLoop(true));
        mViewFlow.setmSideBuffer(imageUrls.size()); // 实际图片张数
        // DEFAULT_NUM is static, so the value is shared by all CircleFlowIndicator instances.
        // requestLayout follows so the indicator measures again with the new dot count.
        CircleFlowIndicator.DEFAULT_NUM=imageUrls.size();
        mFlowIndicator.requestLayout();
        mViewFlow.setFlowIndicator(mFlowIndicator);
        // Placeholder slides change every 4500 ms, and the real banner in onSuccess uses 5500 ms.
        mViewFlow.setTimeSpan(4500);
        // Two slots give a start position of 2000. That is a multiple of the slot count and far
        // from either end of the looping adapter, so the first slot shows and the user can swipe
        // both ways.
        mViewFlow.setSelection(imageUrls.size() * 1000); // 设置初始位置
        mViewFlow.startAutoFlowTimer(); // 启动自动播放
    }

    @Override
    protected void initData() {
        super.initData();
        // The progress bar is hidden by either list response and by the delayed runnable at the
        // end of onSuccess.
        showProgressBar("", true, false);
        RequestParams loginParams = new RequestParams();
        // The banner and the list are requested together, and their responses may come back in
        // either order. onSuccess handles each one on its own action id.
        RequestManager.getInstance().getObject("api/home/CirFic", loginParams,
                this, 102);
        // This loads panel two with the current page value, which is not reset here.
        getCampusTwo();
    }

    //获取一类型数据
    private void getCampusOne() {
    }

    //获取二类型数据
    private void getCampusTwo() {
        RequestParams loginParams = new RequestParams();
        loginParams.put("userId",userId);
        // pageIndex is sent as a decimal string, for example "2" after one load-more.
        loginParams.put("pageIndex",""+page);
        // Action id 4143 routes this response to the panel-two case in onSuccess.
        RequestManager.getInstance().getObject("api/Community/itemList", loginParams,
                this, 4143);
    }

    //获取三类型数据
    private void getCampusThree() {
        RequestParams loginParams = new RequestParams();
        loginParams.put("userId",userId);
        loginParams.put("pageIndex",""+page);
        // Action id 4142 routes this response to the panel-three case in onSuccess.
        RequestManager.getInstance().getObject("api/Community/itemWangluo", loginParams,
                this, 4142);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url,
                          int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // The actionIds match the request codes: 102 is the banner, 4142 the Type 1 list, 4143 the
        // Type 2 list.
        // flag is read before the list cases clear it, so a failed load-more can step page back.
        boolean loadMore=flag;
        switch (actionId) {
            case 102://获取轮播图
                // A status other than 200 or a null result leaves the carousel as it was. An empty
                // result hides the whole banner frame instead.
                Home_PagerImg_Data imageViewData = new Gson().fromJson(response, Home_PagerImg_Data.class);
                if (imageViewData.getStatusCode()==200){
                    if (imageViewData.getResult()!=null){
                        if (imageViewData.getResult().size()>0){
                            framelayout.setVisibility(View.VISIBLE);
                            imageUrls = new ArrayList<String>();
                            bookList = new ArrayList<String>();
                            //设置首页轮播图图片数据
                            for (int i=0;i<imageViewData.getResult().size();i++){
                                String urlData=imageViewData.getResult().get(i).getFictionImage();
                                imageUrls.add(urlData);
                                // Each fiction id is appended at the same index as its image URL,
                                // on the bookList created above.
                                bookList.add(imageViewData.getResult().get(i).getFictionId());
                            }
                            mViewFlow.setAdapter(new ImagePagerAdapter(this, imageUrls,bookList).setInfiniteLoop(true));
                            mViewFlow.setmSideBuffer(imageUrls.size()); // 实际图片张数
                            CircleFlowIndicator.DEFAULT_NUM=imageUrls.size();
                            mFlowIndicator.requestLayout();
                            mViewFlow.setFlowIndicator(mFlowIndicator);
                            // The real banner goes through the same setup steps as lunbo, so the
                            // dot count and start position follow the number of images returned: 3
                            // images give 3 dots and start at 3000.
                            mViewFlow.setTimeSpan(5500);
                            mViewFlow.setSelection(imageUrls.size() * 1000); // 设置初始位置
                            mViewFlow.startAutoFlowTimer(); // 启动自动播放
                        }else {
                            //隐藏轮播图
                            framelayout.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case 4142://获取三类型 网络类型
                // When flag is set, this is a load-more response: the footer is closed and flag is
                // cleared. The earlier copy in loadMore still drives the page rollback below.
                if (flag){
                    pullToRefreshView.loadMoreComplete();
                    flag=false;
                }
                hideProgressBar();
                // Either list response overwrites this shared field, so it always holds the latest
                // of the two.
                campus_main_listData = new Gson().fromJson(response, Campus_Main_ListData.class);
                if (campus_main_listData.getStatusCode()==200){
                    if (campus_main_listData.getResult()!=null){
                        //网络社团
                        if (campus_main_listData.getResult().getCommunityIndexListWangluo()!=null){
                            // Only non-empty lists reach setData. A page that returns status 200
                            // with an empty list keeps the old rows and does not lower page: page
                            // 2 empty leaves page at 2, so the next pull asks for 3.
                            if (campus_main_listData.getResult().getCommunityIndexListWangluo().size()>0){
                                //适配器的数据填充
                                campus_main_wangluo_adapter.setData(campus_main_listData.getResult().getCommunityIndexListWangluo());
                                // The copy is taken together with the adapter update, so item
                                // clicks index the same list the adapter was given.
                                campus_main_threeData=campus_main_listData;
                            }
                        }
                        // Both list responses carry AppyStatus and update the create button. 0
                        // lets the user create (signed-out users go to login first), 1 opens the
                        // failure screen, 3 shows under review. Any other value leaves the button
                        // as it was, and status 3 clears the click listener.
                        if (campus_main_listData.getResult().getAppyStatus()==0){//如果状态是0,没有创建社团
                            //创建按钮设为创建
                            campus_main_create_sheT.setText("创建");
                            //设置创建按钮的背景
                            campus_main_create_sheT.setBackgroundResource(R.color.home_col);
                            //设置颜色为白色
                            campus_main_create_sheT.setTextColor(getResources().getColor(R.color.white));
                            //单击时跳转创建的界面(判断登录时与否)
                            campus_main_create_sheT.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The account is checked at click time, not when the button
                                    // was styled. Only the signed-in path uses request code 111,
                                    // so coming back from the login screen does not reload.
                                    if (PersistentUtil.loadAccount(mContext) != null) {
                                        Intent intent = new Intent(Campus_MainActivityTwo.this, Create_AssociationActivity.class);
                                        startActivityForResult(intent,111);
                                    } else {
                                        Intent intent = new Intent(Campus_MainActivityTwo.this, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            });
                        }else if (campus_main_listData.getResult().getAppyStatus()==1){//如果状态是1,创建失败
                            //按钮变成审核失败
                            campus_main_create_sheT.setText("审核失败");
                            //设置创建按钮的背景为@color/btn_text_sel
                            campus_main_create_sheT.setBackgroundResource(R.color.btn_text_sel);
                            //设置颜色为白色
                            campus_main_create_sheT.setTextColor(getResources().getColor(R.color.white));
                            //单击时跳转到创建失败界面//Campus_CreateFailureActivity
                            campus_main_create_sheT.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent=new Intent(Campus_MainActivityTwo.this,Campus_CreateFailureActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }else if (campus_main_listData.getResult().getAppyStatus()==3){//如果状态是3,审核中
                            //按钮变成审核中
                            campus_main_create_sheT.setText("审核中");
                            //设置创建按钮的背景为@color/btn_text_sel
                            campus_main_create_sheT.setBackgroundResource(R.color.btn_text_sel);
                            //设置颜色为白色
                            campus_main_create_sheT.setTextColor(getResources().getColor(R.color.white));
                            // Clearing the listener removes whatever click action an earlier
                            // status had set on the button.
                            campus_main_create_sheT.setOnClickListener(null);
                        }
                    }else if (loadMore&&page>1){
                        // A null result on a load-more undoes the page increment. The condition
                        // page>1 keeps page at 1 or above.
                        page--;
                    }
                }else if (loadMore&&page>1){
                    // A non-200 status on a load-more likewise lowers page, so the same page is
                    // asked for next time.
                    page--;
                }
                break;
            case 4143://获取二类型 关注类型
                if (flag){
                    pullToRefreshView.loadMoreComplete();
                    flag=false;
                }
                hideProgressBar();
                // The panel-two response follows the same rules as panel three, but reads
                // CommunityIndexList and updates campus_main_twoData.
                campus_main_listData = new Gson().fromJson(response, Campus_Main_ListData.class);
                if (campus_main_listData.getStatusCode()==200){
                    if (campus_main_listData.getResult()!=null){
                        //关注的社团
                        if (campus_main_listData.getResult().getCommunityIndexList()!=null){
                            if (campus_main_listData.getResult().getCommunityIndexList().size()>0){
                                //适配器的数据填充
                                campus_main_adapter.setData(campus_main_listData.getResult().getCommunityIndexList());
                                // campus_main_twoData is what panel two's item click reads.
                                campus_main_twoData=campus_main_listData;
                            }
                        }
                        if (campus_main_listData.getResult().getAppyStatus()==0){//如果状态是0,没有创建社团
                            //创建按钮设为创建
                            campus_main_create_sheT.setText("创建");
                            //设置创建按钮的背景
                            campus_main_create_sheT.setBackgroundResource(R.color.home_col);
                            //设置颜色为白色
                            campus_main_create_sheT.setTextColor(getResources().getColor(R.color.white));
                            //单击时跳转创建的界面(判断登录时与否)
                            campus_main_create_sheT.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The account is checked again when the button is tapped, so
                                    // the choice between the create screen and the login screen
                                    // follows the current sign-in state.
                                    if (PersistentUtil.loadAccount(mContext) != null) {
                                        Intent intent = new Intent(Campus_MainActivityTwo.this, Create_AssociationActivity.class);
                                        startActivityForResult(intent,111);
                                    } else {
                                        Intent intent = new Intent(Campus_MainActivityTwo.this, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            });
                        }else if (campus_main_listData.getResult().getAppyStatus()==1){//如果状态是1,创建失败
                            //按钮变成审核失败
                            campus_main_create_sheT.setText("审核失败");
                            //设置创建按钮的背景为@color/btn_text_sel
                            campus_main_create_sheT.setBackgroundResource(R.color.btn_text_sel);
                            //设置颜色为白色
                            campus_main_create_sheT.setTextColor(getResources().getColor(R.color.white));
                            //单击时跳转到创建失败界面//Campus_CreateFailureActivity
                            campus_main_create_sheT.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent=new Intent(Campus_MainActivityTwo.this,Campus_CreateFailureActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }else if (campus_main_listData.getResult().getAppyStatus()==3){//如果状态是3,审核中
                            //按钮变成审核中
                            campus_main_create_sheT.setText("审核中");
                            //设置创建按钮的背景为@color/btn_text_sel
                            campus_main_create_sheT.setBackgroundResource(R.color.btn_text_sel);
                            //设置颜色为白色
                            campus_main_create_sheT.setTextColor(getResources().getColor(R.color.white));
                            campus_main_create_sheT.setOnClickListener(null);
                        }
                    }else if (loadMore&&page>1){
                        page--;
                    }
                }else if (loadMore&&page>1){
                    page--;
                }
                break;
            default:
                break;

        }
        // This runnable is posted after every response, banner included, so the header and the
        // progress bar close one second later. Each response posts its own runnable.
        pullToRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullToRefreshView.refreshComplete();
                hideProgressBar();
            }
        }, 1000);
    }

    @Override
    public void onFailure(String strErrmsg, String url, int actionId) {
        super.onFailure(strErrmsg, url, actionId);
        // page is lowered only for a failed load-more of the two list ids, and only while page is
        // above 1, so it never drops below 1.
        if ((actionId==AppContant.GET_HOME_CAMPUSMAIN_WANGLUO_ID||actionId==AppContant.GET_HOME_CAMPUSMAIN_SHITI_ID)&&flag&&page>1)
            page--;
    }

    //选择显示哪个界面的切换按钮
    @OnCheckedChanged(R.id.campus_main_one)
    void Campus_Main_One(boolean isClicked){
        // Only the checked state acts. The uncheck call from the button that loses its check is
        // ignored, so each switch sends a single request.
        if (isClicked){
            ll_campus_main_one.setVisibility(View.VISIBLE);
            ll_campus_main_two.setVisibility(View.GONE);
            ll_campus_main_three.setVisibility(View.GONE);
            getCampusOne();
        }
    }

    @OnCheckedChanged(R.id.campus_main_two)
    void Campus_Main_Two(boolean isClicked){
        if (isClicked){
            ll_campus_main_one.setVisibility(View.GONE);
            ll_campus_main_two.setVisibility(View.VISIBLE);
            ll_campus_main_three.setVisibility(View.GONE);
            // Type and page are set before the request, so later refresh and load-more calls
            // follow this panel starting from page 1.
            Type=2;
            page=1;
            getCampusTwo();
        }
    }

    @OnCheckedChanged(R.id.campus_main_three)
    void Campus_Main_Three(boolean isClicked){
        if (isClicked){
            ll_campus_main_one.setVisibility(View.GONE);
            ll_campus_main_two.setVisibility(View.GONE);
            ll_campus_main_three.setVisibility(View.VISIBLE);
            // Panel three sets Type to 1, and that is the value the refresh handler maps to
            // getCampusThree.
            Type=1;
            page=1;
            getCampusThree();
        }
    }

    //检索按钮
    @OnClick(R.id.campus_main_title_search)
    void Go_Search(){
        Intent intent=new Intent(this,Campus_SearchActivity.class);
        startActivity(intent);
    }
    //我的社团列表(未登录时跳转登录)
    @OnClick(R.id.campus_main_my_sheT_layout)
    void GO_SheT(){
        Intent intent=null;
        // The account is checked at click time: the list screen opens when an account is stored,
        // and the login screen opens otherwise.
        if (PersistentUtil.loadAccount(mContext)!=null) {
            intent=new Intent(this,Campus_MyListActivity.class);
        }else {
            intent= new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
    }

    //返回键
    @OnClick(R.id.campus_main_back_tv)
    void Back(){
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 111 (create) and 222 (detail) both rerun initData, which shows the
        // progress bar and requests the banner and the panel-two list again. Other request codes
        // fall through unhandled.
        switch (requestCode){
            case 111:
                initData();
                break;
            case 222:
                initData();
                break;
        }
    }
}
