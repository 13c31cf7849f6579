/*
 * Shows the mall home screen: a looping image carousel above three horizontal product rows for
 * type codes 1, 2 and 3. initData sends four requests, each tagged with an action id (102 for the
 * carousel, 4116, 4117 and 4118 for the rows), and onSuccess switches on that id, parses the JSON
 * with Gson, stores the result in a field and builds the matching view. Each row's adapter and
 * item-click handler read the same stored data field, so onSuccess sets the field before calling
 * the row's init method. Header buttons open the per-type listing screen or settings, or close the
 * activity.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall.main_activity;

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
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.ImagePagerAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.Mall_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.Mall_SetUpActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments.adapters.Mall_Card_RecyclerViewAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments.adapters.Mall_Physical_RecyclerViewAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments.adapters.Mall_Virtual_RecyclerViewAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.more.More_MallActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.viewflow.CircleFlowIndicator;
import com.zentaro.project.ncwx.ningchenwenxue.view.viewflow.ViewFlow;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Mall_HomeActivity extends BaseActivity {
    /**
     * These six views are filled in by the ViewBinder's bind and set back to null by its unbind.
     */
    @Bind(R.id.mall_two_viewflow)
    ViewFlow mViewFlow;//轮播图ViewPager
    @Bind(R.id.mall_two_framelayout)
    AutoFrameLayout framelayout;//轮播图布局
    @Bind(R.id.fragment_two_viewflowindic)
    CircleFlowIndicator mFlowIndicator;//轮播图红点
    @Bind(R.id.mall_home_recyclerView_one)
    RecyclerView mall_home_recyclerView_one;
    @Bind(R.id.mall_home_recyclerView_two)
    RecyclerView mall_home_recyclerView_two;
    @Bind(R.id.mall_home_recyclerView_three)
    RecyclerView mall_home_recyclerView_three;

    /**
     * imageUrls and bookList are parallel: index i in both comes from the same carousel result
     * entry, so once filled they have equal length.
     */
    private List<String> imageUrls;//轮播图图片地址
    private List<String> bookList;//轮播图书籍Id集合
    /**
     * The three data fields are replaced on every response with the matching action id, and item
     * clicks read them at click time, so a click uses whatever response arrived last.
     */
    private My_Mall_Home_CardData mall_home_cardData;//卡片类数据
    private My_Mall_Home_PhysicalData home_physicalData;//实物
    private My_Mall_Home_VirtualData home_virtualData;//虚拟
    Mall_Card_RecyclerViewAdapter card_recyclerViewAdapter;//卡片类适配器
    Mall_Physical_RecyclerViewAdapter physical_recyclerViewAdapter;//实物类适配器
    Mall_Virtual_RecyclerViewAdapter virtual_recyclerViewAdapter;//虚拟类适配器

    @Override
    protected int initLayout() {
        return R.layout.fragment_mall_home;
    }

    @Override
    protected void initData() {
        super.initData();
        // The carousel request carries no parameters and returns to onSuccess with action id 102;
        // the three row requests follow without waiting, so the four responses may arrive in any
        // order and each is handled on its own.
        RequestParams request = new RequestParams();
        //轮播图
        RequestManager.getInstance().getObject("api/home/CirFic",
                request, this, 102);

        //卡片图
        getMallKaPian();
        //实物
        getMallShiWu();
        //虚拟
        getMallXuNi();


    }
    //卡片类数据
    private void getMallKaPian(){
        RequestParams request = new RequestParams();
        // Only page 1 is requested; type "1" is the card category, the same code later passed as
        // productNum and to the more-listing screen for this row.
        request.put("pageIndex", "1");
        request.put("type", "1");
        RequestManager.getInstance().getObject("api/shop/Product",
                request, this, 4116 );

    }
    //实物数据
    private void getMallShiWu(){
        RequestParams request = new RequestParams();
        request.put("pageIndex", "1");
        request.put("type", "2");
        // Same endpoint and page as the card request, differing only in type "2" and action id
        // 4117, which is how onSuccess tells the responses apart.
        RequestManager.getInstance().getObject("api/shop/Product",
                request, this, 4117 );

    }
    //虚拟类数据
    private void getMallXuNi(){
        RequestParams request = new RequestParams();
        request.put("pageIndex", "1");
        request.put("type", "3");
        // type "3" and action id 4118 mark the virtual category.
        RequestManager.getInstance().getObject("api/shop/Product",
                request, this, 4118 );

    }
    //卡片类条目
    private void initRecyclerViewOne() {
        // Reached only after onSuccess has stored a card result with at least one entry; each new
        // card response builds a fresh adapter and listener.
        card_recyclerViewAdapter = new Mall_Card_RecyclerViewAdapter(this, mall_home_cardData);
        // One span with horizontal orientation gives a single row that scrolls sideways.
        StaggeredGridLayoutManager layoutManagerOne = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        mall_home_recyclerView_one.setLayoutManager(layoutManagerOne);
        mall_home_recyclerView_one.setAdapter(card_recyclerViewAdapter);
        card_recyclerViewAdapter.setOnItemClickLitener(new Mall_Card_RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(Mall_HomeActivity.this, Mall_DetailActivity.class);
                // position indexes getResult() of the current mall_home_cardData; productNum
                // carries "1", the same value as this row's request type.
                intent.putExtra("ProductId", mall_home_cardData.getResult().get(position).getProductId());
                intent.putExtra("productNum", "1");
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    //实物类条目
    private void initRecyclerViewTwo() {
        // Same setup as initRecyclerViewOne, bound to home_physicalData and the second
        // RecyclerView.
        physical_recyclerViewAdapter = new Mall_Physical_RecyclerViewAdapter(this, home_physicalData);
        StaggeredGridLayoutManager layoutManagerOne = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        mall_home_recyclerView_two.setLayoutManager(layoutManagerOne);
        mall_home_recyclerView_two.setAdapter(physical_recyclerViewAdapter);
        physical_recyclerViewAdapter.setOnItemClickLitener(new Mall_Physical_RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(Mall_HomeActivity.this, Mall_DetailActivity.class);
                intent.putExtra("ProductId", home_physicalData.getResult().get(position).getProductId());
                // "2" matches the physical request's type.
                intent.putExtra("productNum", "2");
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int posititon) {
            }
        });
    }
    //虚拟类条目
    private void initRecyclerViewThree() {
        // Same setup again, for home_virtualData and the third RecyclerView.
        virtual_recyclerViewAdapter = new Mall_Virtual_RecyclerViewAdapter(this, home_virtualData);
        StaggeredGridLayoutManager layoutManagerOne = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        mall_home_recyclerView_three.setLayoutManager(layoutManagerOne);
        mall_home_recyclerView_three.setAdapter(virtual_recyclerViewAdapter);
        virtual_recyclerViewAdapter.setOnItemClickLitener(new Mall_Virtual_RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(Mall_HomeActivity.this, Mall_DetailActivity.class);
                intent.putExtra("ProductId", home_virtualData.getResult().get(position).getProductId());
                // "3" matches the virtual request's type.
                intent.putExtra("productNum", "3");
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
        // actionId is the tag passed to getObject in initData, so each case handles the response
        // of exactly one request; unknown ids fall to default and are ignored.
        switch (actionId) {
            case 102://轮播图
                Home_PagerImg_Data imageViewData = new Gson().fromJson(response, Home_PagerImg_Data.class);
                // For the carousel, a non-200 status or a null result leaves the layout as it was
                // and shows no message; only an empty result list hides it.
                if (imageViewData.getStatusCode() == 200) {
                    if (imageViewData.getResult() != null) {
                        if (imageViewData.getResult().size() > 0) {
                            framelayout.setVisibility(View.VISIBLE);
                            imageUrls = new ArrayList<String>();
                            bookList = new ArrayList<String>();
                            // Both lists are built in one pass, e.g. three results give imageUrls
                            // and bookList of size 3 with matching indices.
                            for (int i = 0; i < imageViewData.getResult().size(); i++) {
                                String urlData = imageViewData.getResult().get(i).getFictionImage();
                                imageUrls.add(urlData);
                                bookList.add(imageViewData.getResult().get(i).getFictionId());
                            }
                            mViewFlow.setAdapter(new ImagePagerAdapter(this, imageUrls, bookList)
                                    .setInfiniteLoop(true));
                            mViewFlow.setmSideBuffer(imageUrls.size()); // 实际图片张数
                            // DEFAULT_NUM is assigned through the class, so the dot count is
                            // shared by every CircleFlowIndicator; it is set before requestLayout
                            // so the layout pass requested next sees the new count.
                            CircleFlowIndicator.DEFAULT_NUM = imageUrls.size();
                            mFlowIndicator.requestLayout();
                            mViewFlow.setFlowIndicator(mFlowIndicator);
                            mViewFlow.setTimeSpan(5500);
                            // The start position is the image count times 1000, e.g. 4 images give
                            // 4000, which is 0 modulo 4, leaving room to scroll backwards in the
                            // infinite loop.
                            mViewFlow.setSelection(imageUrls.size() * 1000); // 设置初始位置
                            // The timer starts only after adapter, side buffer, indicator,
                            // interval and position are all set.
                            mViewFlow.startAutoFlowTimer(); // 启动自动播放
                        }else{
                            framelayout.setVisibility(View.GONE);
                        }

                    }
                }
                break;
            case 4116://卡片类数据
                mall_home_cardData = new Gson().fromJson(response,My_Mall_Home_CardData.class);
                // A 200 status with a null or empty result builds nothing, leaving the row without
                // an adapter and showing no message; any other status shows a short toast.
                if(mall_home_cardData.getStatusCode() == 200){
                    if(mall_home_cardData.getResult() != null && mall_home_cardData.getResult().size() > 0) {
                        initRecyclerViewOne();
                    }
                }else{
                    ViewUtils.showShortToast("网络异常");
                }
                break;
            case 4117://实物类数据
                // Same handling as the card case, for the physical row.
                home_physicalData = new Gson().fromJson(response,My_Mall_Home_PhysicalData.class);
                if(home_physicalData.getStatusCode() == 200){
                    if(home_physicalData.getResult() != null && home_physicalData.getResult().size() > 0) {
                        initRecyclerViewTwo();
                    }
                }else{
                    ViewUtils.showShortToast("网络异常");
                }
                break;
            case 4118: //虚拟类数据
                // Same handling as the card case, for the virtual row.
                home_virtualData = new Gson().fromJson(response,My_Mall_Home_VirtualData.class);
                if(home_virtualData.getStatusCode() == 200){
                    if(home_virtualData.getResult() != null && home_virtualData.getResult().size() > 0) {
                        initRecyclerViewThree();
                    }
                }else{
                    ViewUtils.showShortToast("网络异常");
                }
                break;
            default:
                break;
        }
    }

    //更多
    @OnClick(R.id.mall_one_card_layout)//更多--卡片类
    void Go_MoreCard() {
        Intent intent = new Intent(Mall_HomeActivity.this, More_MallActivity.class);
        intent.putExtra("title","卡片类");
        // title and type go to More_MallActivity; type "1" is the same category code sent by
        // getMallKaPian.
        intent.putExtra("type","1");
        startActivity(intent);
    }
    @OnClick(R.id.mall_two_goods_layout)//更多--实物类
    void Go_MoreGoods() {
        Intent intent = new Intent(Mall_HomeActivity.this, More_MallActivity.class);
        intent.putExtra("title","实物类");
        // type "2" matches getMallShiWu's request.
        intent.putExtra("type","2");
        startActivity(intent);
    }
    @OnClick(R.id.mall_three_virtual_layout)//更多--虚拟类
    void Go_MoreVirtual() {
        Intent intent = new Intent(Mall_HomeActivity.this, More_MallActivity.class);
        intent.putExtra("title","虚拟类");
        // type "3" matches getMallXuNi's request.
        intent.putExtra("type","3");
        startActivity(intent);
    }
    @OnClick(R.id.mall_one_setup)//设置
    void Administration() {
        // Opens the settings screen with no extras.
        Intent intent = new Intent(Mall_HomeActivity.this, Mall_SetUpActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.mall_one_back_tv)//返回
    void Back() {
        // finish closes this screen and returns to the previous activity on the back stack.
        Mall_HomeActivity.this.finish();
    }

}
