/*
 * Shows the mall home screen: an image carousel and three horizontal product lists for cards,
 * physical goods and virtual currency. initData sends four requests through RequestManager, each
 * tagged with an action id. onSuccess routes each response by that id, parses it with Gson into a
 * field and builds the matching adapter only when the list is non-empty. The bound views must
 * exist before responses arrive, since onSuccess writes to them directly. Card and
 * virtual-currency items open Mall_DetailActivity with the chosen product's id, and the back view
 * finishes the host activity.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_PagerImg_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Mall_Home_CardData;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Mall_Home_PhysicalData;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Mall_Home_VirtualData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseFragment;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.ImagePagerAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.Mall_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments.adapters.Mall_Card_RecyclerViewAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments.adapters.Mall_Physical_RecyclerViewAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments.adapters.Mall_Virtual_RecyclerViewAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.viewflow.CircleFlowIndicator;
import com.zentaro.project.ncwx.ningchenwenxue.view.viewflow.ViewFlow;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Fragment_Home extends BaseFragment {

    @Bind(R.id.mall_two_viewflow)
    ViewFlow mViewFlow;//轮播图
    @Bind(R.id.mall_two_framelayout)
    AutoFrameLayout framelayout;
    @Bind(R.id.fragment_two_viewflowindic)
    CircleFlowIndicator mFlowIndicator;
    @Bind(R.id.mall_home_recyclerView_one)
    RecyclerView mall_home_recyclerView_one;
    @Bind(R.id.mall_home_recyclerView_two)
    RecyclerView mall_home_recyclerView_two;
    @Bind(R.id.mall_home_recyclerView_three)
    RecyclerView mall_home_recyclerView_three;
    /**
     * imageUrls and bookList are filled together in onSuccess, so the image at index i belongs to
     * the fiction id at index i. Both lists are rebuilt each time a non-empty carousel response
     * arrives.
     */
    private List<String> imageUrls;//轮播图图片链接
    private List<String> bookList;
    /**
     * Holds the last parsed card response. The item click listener reads getResult() from it by
     * adapter position, so it has to stay the list the adapter was built from.
     */
    private My_Mall_Home_CardData mall_home_cardData;
    Mall_Card_RecyclerViewAdapter card_recyclerViewAdapter;
    private My_Mall_Home_PhysicalData home_physicalData;
    Mall_Physical_RecyclerViewAdapter physical_recyclerViewAdapter;
    private My_Mall_Home_VirtualData home_virtualData;
    Mall_Virtual_RecyclerViewAdapter virtual_recyclerViewAdapter;

    @Override
    protected int initLayout() {
        return R.layout.fragment_mall_home;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
    }

    @Override
    protected void initData() {
        super.initData();
        //轮播接口
        RequestParams request=new RequestParams();
        // Action id 102 tags the carousel request and onSuccess matches on it, so this id and that
        // case label must change together.
        RequestManager.getInstance().getObject("api/home/CirFic",request,
        this,102);
        //请求卡片配置数据接口
        getMallKaPian();
        //请求实物配置数据
        getMallShiWu();
        //请求虚拟币配置数据
        getMallXuNi();
    }

    /*
    *请求卡片配置数据接口
    * */
    private void getMallKaPian() {
        // The three product requests differ only in type (1 cards, 2 physical, 3 virtual) and in
        // action id (4116, 4117, 4118). All of them ask for pageIndex 1, so only the first page is
        // loaded.
        RequestParams request=new RequestParams();
        request.put("pageIndex","1");
        request.put("type","1");
        RequestManager.getInstance().getObject("api/shop/Product",request,
                this,4116);
    }
    /*
   *请求实物配置数据
   * */
    private void getMallShiWu() {
        RequestParams request=new RequestParams();
        request.put("pageIndex","1");
        request.put("type","2");
        RequestManager.getInstance().getObject("api/shop/Product",request,
                this,4117);
    }
    /*
   *请求虚拟币配置数据
   * */
    private void getMallXuNi() {
        RequestParams request=new RequestParams();
        request.put("pageIndex","1");
        request.put("type","3");
        RequestManager.getInstance().getObject("api/shop/Product",request,
                this,4118);
    }
    /*
    *初始化卡片横向列表
    * */
    private void initRecyclerViewOne() {
        // Runs only after a 200 response with at least one item. A span count of 1 with HORIZONTAL
        // orientation gives a single row that scrolls sideways.
        card_recyclerViewAdapter=new Mall_Card_RecyclerViewAdapter(getActivity(),mall_home_cardData);
       //StaggeredGridLayoutManager 设置列表为网格的方式
       //第一个参数是spanCount ：网格的列数的意思，即需要显示网格的列数（可以作为横向的条目数和纵向的行数）
       //第二个参数为orientation 方向：如果是StaggeredGridLayoutManager.VERTICAL就为垂直滚动，StaggeredGridLayoutManager.HORIZONTAL水平滚动
       mall_home_recyclerView_one.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
//      设置适配器
       mall_home_recyclerView_one.setAdapter(card_recyclerViewAdapter);
        card_recyclerViewAdapter.setOnItemClickLitener(new Mall_Card_RecyclerViewAdapter.
                OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(getActivity(),Mall_DetailActivity.class);
                // position indexes the same result list that was given to the adapter. productNum
                // "1" mirrors the type 1 used to request these items.
                intent.putExtra("ProductId",mall_home_cardData.getResult().get(position).getProductId());
                intent.putExtra("productNum","1");
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }
    /*
   *初始化实物横向列表
   * */
    private void initRecyclerViewTwo() {
        // Built from home_physicalData only after onSuccess has confirmed a non-empty result. It
        // uses the same one-row horizontal layout as the card list.
        physical_recyclerViewAdapter=new Mall_Physical_RecyclerViewAdapter(getActivity(),home_physicalData);
        //StaggeredGridLayoutManager 设置列表为网格的方式
        //第一个参数是spanCount ：网格的列数的意思，即需要显示网格的列数（可以作为横向的条目数和纵向的行数）
        //第二个参数为orientation 方向：如果是StaggeredGridLayoutManager.VERTICAL就为垂直滚动，StaggeredGridLayoutManager.HORIZONTAL水平滚动
        mall_home_recyclerView_two.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
//      设置适配器
        mall_home_recyclerView_two.setAdapter(physical_recyclerViewAdapter);
    }
    /*
  *初始化虚拟币横向列表
  * */
    private void initRecyclerViewThree() {
        virtual_recyclerViewAdapter=new Mall_Virtual_RecyclerViewAdapter(getActivity(),home_virtualData);
        //StaggeredGridLayoutManager 设置列表为网格的方式
        //第一个参数是spanCount ：网格的列数的意思，即需要显示网格的列数（可以作为横向的条目数和纵向的行数）
        //第二个参数为orientation 方向：如果是StaggeredGridLayoutManager.VERTICAL就为垂直滚动，StaggeredGridLayoutManager.HORIZONTAL水平滚动
        mall_home_recyclerView_three.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
//      设置适配器
        mall_home_recyclerView_three.setAdapter(virtual_recyclerViewAdapter);
        virtual_recyclerViewAdapter.setOnItemClickLitener(new Mall_Virtual_RecyclerViewAdapter.
                OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(getActivity(),Mall_DetailActivity.class);
                intent.putExtra("ProductId",home_virtualData.
                        getResult().get(position).getProductId());
                // productNum "3" mirrors request type 3 for virtual-currency items, just as "1"
                // does for cards.
                intent.putExtra("productNum","3");
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // Each case parses the body with Gson into its own model. An action id not listed here
        // passes through the switch with no effect.
        switch (actionId){
            case 102:
                Home_PagerImg_Data imageViewData=new Gson().fromJson(response, Home_PagerImg_Data.class);
                // A non-200 status or a null result leaves the carousel as it was and shows no
                // message, unlike the product cases, which show a toast.
                if(imageViewData.getStatusCode()==200&&null!=imageViewData.getResult()){
                    if(imageViewData.getResult().size()>0){
                        framelayout.setVisibility(View.VISIBLE);
                        imageUrls=new ArrayList<String>();
                        bookList=new ArrayList<String>();
                        for(int i=0;i<imageViewData.getResult().size();i++){
                            String urlData=imageViewData.getResult().get(i).getFictionImage();
                            imageUrls.add(urlData);
                            bookList.add(imageViewData.getResult().get(i).getFictionId());
                        }
                        // 给ViewFlow添加资源
                        mViewFlow.setAdapter(new ImagePagerAdapter(getActivity(),
                                imageUrls,bookList).setInfiniteLoop(true));
                        mViewFlow.setmSideBuffer(imageUrls.size()); // 实际的图片张数  ，即轮播图片的个数
                        // 设置圆点指示器的个数
                        CircleFlowIndicator.DEFAULT_NUM=imageUrls.size();
                        // DEFAULT_NUM is the static field set just above, so the new dot count is
                        // shared by every CircleFlowIndicator. requestLayout makes this indicator
                        // measure again with that count before it is attached to the flow.
                        mFlowIndicator.requestLayout();
                        mViewFlow.setFlowIndicator(mFlowIndicator);
                        mViewFlow.setTimeSpan(5500);
                        // Starting at size * 1000, e.g. 4000 for four images, places the flow far
                        // from position 0 at a multiple of the image count. This leaves room to
                        // swipe backwards through the looping adapter.
                        mViewFlow.setSelection(imageUrls.size() * 1000); // 设置初始位置
                        mViewFlow.startAutoFlowTimer(); // 启动自动播放
                    }else {
                        // An empty carousel list hides framelayout instead of showing an empty
                        // flow.
                        framelayout.setVisibility(View.GONE);
                    }
                }
                break;
             case 4116://请求卡片配置返回结果
                 mall_home_cardData=new Gson().fromJson(response,My_Mall_Home_CardData.class);
                 // A 200 status with a null or empty result builds no adapter and shows nothing,
                 // while any other status shows the network-error toast. The same pattern repeats
                 // for 4117 and 4118.
                 if(mall_home_cardData.getStatusCode()==200){
                     if(mall_home_cardData.getResult()!=null&&mall_home_cardData.getResult().size()>0){
                         initRecyclerViewOne();
                     }
                 }else {
                     ViewUtils.showShortToast("网络异常");
                 }
                 break;
            case 4117://请求实物返回结果
                home_physicalData=new Gson().fromJson(response,
                        My_Mall_Home_PhysicalData.class);
                if(home_physicalData.getStatusCode()==200){
                    if(home_physicalData.getResult()!=null&&
                            home_physicalData.getResult().size()>0){
                        initRecyclerViewTwo();
                    }
                }else {
                    ViewUtils.showShortToast("网络异常");
                }
                break;
            case 4118://请求虚拟币返回结果
                home_virtualData=new Gson().fromJson(response,My_Mall_Home_VirtualData.class);
                if(home_virtualData.getStatusCode()==200){
                    if(home_virtualData.getResult()!=null&&
                            home_virtualData.getResult().size()>0){
                        initRecyclerViewThree();
                    }
                }else {
                    ViewUtils.showShortToast("网络异常");
                }
                break;
        }
    }


    @OnClick(R.id.mall_one_back_tv)
    void Back(){
        // Finishes whichever activity hosts this fragment, rather than just removing the fragment.
        getActivity().finish();
    }

    @OnClick(R.id.mall_one_card_layout)
    void Go_MoreCard(){

    }
    @OnClick(R.id.mall_two_goods_layout)
    void Go_MoreGoods(){

    }
    @OnClick(R.id.mall_three_virtual_layout)
    void Go_MoreVirtual(){

    }
}
