/*
 * Shows a paged list of books for one category and sort order, fetched from the api/gener/fiction
 * endpoint. initView reads the category and popup data from the launching Intent, then builds two
 * popups and sets up pull-to-refresh, load-more and item clicks. The popups and the refresh
 * handler change the shared gener, orderby and page fields and then call initData, which sends the
 * request under action id 131. onSuccess merges the reply into list and the adapter, and it steps
 * page back when a load-more reply is unusable.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.classification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_ClassFication_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_ClassFication_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.classification.adapters.Classification_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.Classification_TopPopup;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.Classification_rightPopup;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Classification_ListActivity extends BaseActivity {
    @Bind(R.id.classification_top_lineText)
    TextView classification_top_lineText;
    @Bind(R.id.classification_title_right_text)
    TextView classification_title_right_text;
    @Bind(R.id.classification_title_right_LinearLayout)
    LinearLayout classification_title_right_LinearLayout;
    @Bind(R.id.classification_lv)
    NoScrollListView classification_lv;
    @Bind(R.id.classification_list_title_text)
    TextView classification_list_title_text;
    @Bind(R.id.classification_refresh)
    QRefreshLayout classification_refresh;
    @Bind(R.id.classification_no_data)
    View empty;
    //用于控制弹窗
    private boolean isFlag = true;
    /**
     * isFlag2 does the same job for the right-hand sort popup: Go_Popup2 shows that popup while
     * isFlag2 is true.
     */
    private boolean isFlag2 = true;

    private Classification_ListAdapter classification_listAdapter;
    /**
     * Holds the rows behind the adapter. A first-page reply replaces this reference with the
     * parsed result list, and later pages are appended to it. Item clicks index into it by
     * position.
     */
    private List<Home_ClassFication_ListData.ResultBean> list = new ArrayList<>();

    /**
     * Set back to true on each load-more. onSuccess uses it to hide the progress bar and end
     * load-more once, then clears it.
     */
    private boolean DialogFlag = true;

    /**
     * orderby starts at 0 until a sort is chosen, so requests made before any choice send orderby
     * 0.
     */
    private int orderby;//1  热门 2 精选  3 最新
    private String gener;//分类ID
    /**
     * This is the 1-based page sent as pageIndex. Refresh, category choices and sort choices reset
     * it to 1, and load-more increments it.
     */
    private int page = 1;

    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;
    Classification_TopPopup classification_topPopup;
    Classification_rightPopup classification_rightPopup;

    @Override
    protected int initLayout() {
        return R.layout.activity_classification__list;
    }


    private Home_ClassFication_Data.ResultBean.ItemBean itemBean;
    private Home_ClassFication_Data home_classFication_data;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        if (getIntent() != null) {
            // The extra under the key gener must be present. Its id becomes gener, and its class
            // name is appended to the title extra. The data extra feeds the top popup.
            itemBean = (Home_ClassFication_Data.ResultBean.ItemBean) getIntent().getSerializableExtra("gener");
            gener = itemBean.getId()+"";
            classification_list_title_text.setText(getIntent().getStringExtra("title") +itemBean.getClassName());
            home_classFication_data = (Home_ClassFication_Data) getIntent().getSerializableExtra("data");
        }

        // This must come after the intent is read, because the top popup is built from
        // home_classFication_data.
        initPopu();

        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);
        classification_refresh.setHeaderView(refresh_headerView);
        classification_refresh.setFooterView(refresh_footerView);
        refresh_headerView.setLayuoutColor();
        refresh_footerView.setLayuoutColor();
        classification_refresh.seRefreshMoreEnable(true);
        classification_refresh.setLoadMoreEnable(true);
        classification_refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                // Pull-to-refresh restarts at page 1, so the reply replaces list instead of being
                // appended to it.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                // Load-more asks for the next page. For example, from page 2 this sends pageIndex
                // 3, and an unusable reply steps page back to 2.
                page++;
                initData();
                DialogFlag = true;
            }
        });
        classification_listAdapter = new Classification_ListAdapter();
        classification_lv.setEmptyView(empty);
        classification_lv.setAdapter(classification_listAdapter);
        classification_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Classification_ListActivity.this, Book_DetailActivity.class);
                // position indexes list, so list must hold the same rows that were passed to the
                // adapter through setData.
                intent.putExtra("id", list.get(position).getFictionId());
                startActivity(intent);
            }
        });

    }

    private void initPopu() {
        classification_topPopup = new Classification_TopPopup(Classification_ListActivity.this,home_classFication_data);
        classification_topPopup.setTouchable(true);
        classification_topPopup.setOutsideTouchable(true);
        // A non-null background drawable is set alongside setOutsideTouchable so that a touch
        // outside the popup dismisses it.
        classification_topPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        classification_topPopup.setListener(new Classification_TopPopup.OnStringChangeListener() {
            @Override
            public void StringChange(int position, int index) {
                // index picks the group in home_classFication_data: 1 reads result entry 0 and 2
                // reads entry 1, while position picks the item within that group. For example,
                // index 2 with position 3 uses getResult().get(1).getItem().get(3). The chosen id
                // replaces gener, the rows are cleared and page 1 is reloaded. Any other index
                // only dismisses the popup.
                if (index == 1) {
                    classification_list_title_text.setText("鲜肉想看·"+home_classFication_data.getResult().get(0).getItem().get(position).getClassName());
                    gener = home_classFication_data.getResult().get(0).getItem().get(position).getId()+"" ;
                    if (classification_listAdapter != null) {
                        classification_listAdapter.clear();
                    }
                    page = 1;
                    initData();
                } else if (index == 2) {
                    classification_list_title_text.setText("萝莉爱追·"+home_classFication_data.getResult().get(1).getItem().get(position).getClassName());
                    gener = home_classFication_data.getResult().get(1).getItem().get(position).getId()+"" ;
                    if (classification_listAdapter != null) {
                        classification_listAdapter.clear();
                    }
                    page = 1;
                    initData();
                }

                classification_topPopup.dismiss();
                isFlag = true;
            }
        });
        classification_rightPopup = new Classification_rightPopup(Classification_ListActivity.this);
        classification_rightPopup.setTouchable(true);
        classification_rightPopup.setOutsideTouchable(true);
        classification_rightPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        classification_rightPopup.setListener(new Classification_rightPopup.OnStringChangeListener() {
            @Override
            public void StringChange(int index) {
                // Sets orderby and reloads from page 1 before the popup closes.
                loadPopupData(index);
                classification_rightPopup.dismiss();
                isFlag2 = true;
            }
        });
    }

    @OnClick(R.id.classification_title_right_layout)
    void Go_Popup2() {
        if (isFlag2) {
            // The x offset of -50 shifts the drop-down 50 pixels left of the right-hand layout.
            classification_rightPopup.showAsDropDown(classification_title_right_LinearLayout, -50, 0);
        } else {
            classification_rightPopup.dismiss();
            isFlag2 = true;
        }
    }

    @OnClick(R.id.classification_title_textLayout)
    void Go_Popup() {
        if (isFlag) {
            classification_topPopup.showAsDropDown(classification_top_lineText);
        } else {
            classification_topPopup.dismiss();
            isFlag = true;
        }
    }

    /**
     * Maps the popup index to the orderby sent to the server: 1 gives 2, 2 gives 1 and 3 gives 3.
     * Each label is rewritten only when the current text does not equal it. Any other index keeps
     * the current orderby and still reloads page 1.
     */
    private void loadPopupData(int index) {
        if (index == 1) {
            orderby = 2;
            if (!classification_title_right_text.getText().equals("精选"))
                classification_title_right_text.setText("精选");
        } else if (index == 2) {
            orderby = 1;
            if (!classification_title_right_text.getText().equals("最热"))
                classification_title_right_text.setText("最热");
        } else if (index == 3) {
            orderby = 3;
            if (!classification_title_right_text.getText().equals("最新"))
                classification_title_right_text.setText("最新");
        }
        page = 1;
        initData();

    }

    @OnClick(R.id.classification_list_back_tv)
    void Back() {
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
        // Every request shows the progress bar; the branches of onSuccess hide it again.
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("gener", gener);
        request.put("orderby", orderby + "");
        // All three values are sent as strings. gener comes from the intent or the top popup, and
        // orderby comes from the right popup.
        request.put("pageIndex", page + "");
        // 131 is the action id that onSuccess switches on to recognise this reply.
        RequestManager.getInstance().getObject("api/gener/fiction", request, this, 131);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 131:
                // Only replies with statusCode 200 and a non-null result are handled. Any other
                // reply leaves the rows as they are, ends the progress bar and the refresh state,
                // and steps a load-more page back.
                Home_ClassFication_ListData home_classFication_listData = new Gson().fromJson(response, Home_ClassFication_ListData.class);
                if (home_classFication_listData.getStatusCode() == 200) {
                    if (home_classFication_listData.getResult() != null) {

                        if (home_classFication_listData.getResult().size() > 0) {
                            // Page 1 replaces the list reference with the reply and ends the
                            // refresh and the progress bar after 1000 ms. The null check covers
                            // the case where unbind has cleared the field by the time the delay
                            // ends.
                            if (page == 1) {
                                classification_refresh.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        if (classification_refresh != null)
                                            classification_refresh.refreshComplete();
                                    }
                                }, 1000);
                                list = home_classFication_listData.getResult();

                            } else {
                                // Later pages are appended to list, which may be the same result
                                // list that was kept from the page-1 reply.
                                list.addAll(home_classFication_listData.getResult());
                                classification_refresh.loadMoreComplete();
                            }
                            classification_listAdapter.setData(list);
                        } else {
                            hideProgressBar();
                            classification_refresh.refreshComplete();

                        }
                        // DialogFlag is true at the start and after each load-more, so this block
                        // runs on the first reply and once per load-more.
                        if (DialogFlag) {
                            hideProgressBar();
                            DialogFlag = false;
                            classification_refresh.loadMoreComplete();
                        }
                        break;
                    }
                }
                // This is reached for a non-200 status or a null result. For example, a failed
                // load-more on page 2 returns page to 1, so the next load-more asks for page 2
                // again.
                hideProgressBar();
                classification_refresh.refreshComplete();
                classification_refresh.loadMoreComplete();
                if (page > 1)
                    page--;
                break;
        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int actionId) {
        super.onFailure(strErrmsg, url, actionId);
        // page is decremented only when actionId equals AppContant.GET_HOME_CLASSFICATIONLIST_ID
        // and a page after the first was requested.
        if (actionId == AppContant.GET_HOME_CLASSFICATIONLIST_ID && page > 1)
            page--;
    }


}
