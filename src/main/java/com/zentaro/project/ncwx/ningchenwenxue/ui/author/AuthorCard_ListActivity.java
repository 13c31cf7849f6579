/*
 * Lists an author's cards in a grid with pull-to-refresh and load-more paging. The author id and a
 * type come from the launching intent. initData requests the current page for that id under action
 * id 1209. onSuccess parses the reply with Gson, replaces the list on page 1 or appends to it on
 * later pages, and passes it to the adapter. DialogFlag and RefreshFlag record which gesture is
 * waiting, so the reply knows whether to end load-more or refresh, and finishLoading steps page
 * back when a reply has no usable result.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Author_Card_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter.Author_Card_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollGridView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuthorCard_ListActivity extends BaseActivity {
    @Bind(R.id.cardList_lv)
    NoScrollGridView cardList__lv;
    @Bind(R.id.cardList_refresh)
    QRefreshLayout cardList__refresh;
    @Bind(R.id.cardList_no_data)
    View empty;
    Author_Card_ListAdapter cardList_adapter;
    /**
     * The list handed to the adapter. On page 1 it is replaced by the reply's own list object, and
     * later pages append to it.
     */
    List<Author_Card_ListData.ResultBean> list = new ArrayList<Author_Card_ListData.ResultBean>();
    @Bind(R.id.cardList_bottom_hec_layout)
    RelativeLayout cardList_bottom_hec_layout;
    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;
    private String id,type;
    /**
     * Page index starting at 1, sent as pageIndex. onLoadMore raises it before the request, and
     * the failure paths lower it again.
     */
    private int page=1;
    /**
     * Set when a load-more gesture started the pending request, so the reply ends the footer
     * loading.
     */
    private boolean DialogFlag=false;
    /**
     * Starts true so the first load also goes through the refresh-complete path, and each
     * pull-to-refresh sets it again.
     */
    private boolean RefreshFlag=true;
    @Override
    protected int initLayout() {
        return R.layout.activity_card_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if(getIntent()!=null){
            id = getIntent().getStringExtra("id");
            type = getIntent().getStringExtra("type");
            // Only type "2" makes the bottom layout tappable, showing a toast and then calling
            // Go_Hec. For any other type the layout is hidden with INVISIBLE, which still keeps
            // its space.
            if(type.equals("2")){
                cardList_bottom_hec_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtils.showShortToast("合成卡片了啊！");
                        Go_Hec();
                    }
                });
            }else{
                cardList_bottom_hec_layout.setVisibility(View.INVISIBLE);
            }
        }
        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);
        cardList__refresh.setLoadMoreEnable(true);
        cardList__refresh.seRefreshMoreEnable(true);
        cardList__refresh.setHeaderView(refresh_headerView);
        cardList__refresh.setFooterView(refresh_footerView);
        // Pull-to-refresh restarts at page 1 and load-more asks for the next page. Both reuse
        // initData, and the flag set afterwards tells onSuccess which indicator to close.
        cardList__refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                page=1;
                initData();
                RefreshFlag=true;
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
               page++;
                initData();
                DialogFlag=true;
            }
        });

        cardList_adapter = new Author_Card_ListAdapter();
        cardList__lv.setEmptyView(empty);
        cardList__lv.setAdapter(cardList_adapter);
    }

    /**
     * Shows the progress bar and sends userId and pageIndex as strings, so the second page sends
     * pageIndex "2". The reply comes back through onSuccess with action id 1209.
     */
    @Override
    protected void initData() {
        super.initData();
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("userId",id);
        request.put("pageIndex",""+page);
        RequestManager.getInstance().getObject("api/author/info/card", request,this,1209);
    }

    @Override
    public void onSuccess(String t, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(t, headers, url, actionId);
        Author_Card_ListData author_card_listData = null ;
        switch (actionId){
            case 1209:
                Gson gson =new Gson();
                author_card_listData = gson.fromJson(t, Author_Card_ListData.class);
                if(author_card_listData.getStatusCode()==200){
                    if(author_card_listData.getResult()!=null) {
                        // A non-empty result swaps in the new list on page 1 and appends on later
                        // pages. With 10 cards shown, 10 more from page 2 give 20.
                        if (author_card_listData.getResult().size() > 0) {
                            if (page == 1) {
                                list = author_card_listData.getResult();
                            } else {
                                list.addAll(author_card_listData.getResult());
                                cardList__refresh.loadMoreComplete();
                            }
                            cardList_adapter.setData(list);
                        } else {
                            if (page == 1) {
                                list = author_card_listData.getResult();
                                cardList_adapter.setData(list);
                            }
                            hideProgressBar();
                            ViewUtils.showShortToast("无更多数据");
                            cardList__refresh.loadMoreComplete();
                        }
                        if (DialogFlag == true) {
                            hideProgressBar();
                            DialogFlag = false;
                            cardList__refresh.loadMoreComplete();
                        }
                        // Refresh is closed after a one-second delay. The null check covers the
                        // field having been cleared before the delayed run.
                        if (RefreshFlag == true) {
                            RefreshFlag = false;
                            cardList__refresh.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgressBar();
                                    if (cardList__refresh != null) {
                                        cardList__refresh.refreshComplete();
                                    }
                                }
                            }, 1000);
                        }
                    } else {
                        finishLoading();
                    }
                } else {
                    finishLoading();
                }

                break;

        }
    }

    /**
     * Used when the status is not 200 or the result is null. It hides the progress bar, closes
     * whichever indicator is pending, clears both flags and steps page back. A failed page 3
     * becomes 2, so the next load-more asks for 3 again, and page 1 stays 1.
     */
    private void finishLoading() {
        hideProgressBar();
        if (cardList__refresh != null) {
            if (DialogFlag) {
                cardList__refresh.loadMoreComplete();
            }
            if (RefreshFlag) {
                cardList__refresh.refreshComplete();
            }
        }
        DialogFlag = false;
        RefreshFlag = false;
        if (page > 1)
            page--;
    }

    @Override
    public void onFailure(String strErrmsg, String url, int actionId) {
        super.onFailure(strErrmsg, url, actionId);
        // Page is stepped back only for the action id in AppContant.GET_AUTHOR_CARDLIST_ID, and
        // only above page 1.
        if (actionId == AppContant.GET_AUTHOR_CARDLIST_ID && page > 1)
            page--;
    }

    @OnClick(R.id.cardList_title_right_layout)
    void Go_MedalRule() {
    }
    @OnClick(R.id.cardList_bottom_hec_layout)
    void Go_Hec() {
        //跳转到合成卡片
        Intent   intent = new Intent(this, Author_SynthesisCardActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.cardList_back_tv)
    void Back() {
        finish();
    }

}
