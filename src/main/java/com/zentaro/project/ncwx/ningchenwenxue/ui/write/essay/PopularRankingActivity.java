/*
 * Shows a paged, pull-to-refresh list of works for one solicitation, and opens a work's detail
 * screen when a row is tapped. initView reads the solicitation id from the intent and wires up the
 * adapter, the empty view and the listeners. initData then requests the page held in page, and
 * onSuccess merges the reply into list and hands it to the adapter. onRefresh and onLoadMore set
 * page before calling initData. onSuccess steps page back on a null result, and onFailure steps it
 * back on a failed request, so page and list are the state shared across these calls.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Write_Essay_Book_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter.Popular_RankingList_Adapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 通过该Activity查看相应的人气作品排行榜信息
 */
public class PopularRankingActivity extends BaseActivity implements XListView.IXListViewListener {

    /**
     * 没有数据的时候显示的空视图
     */
    @Bind(R.id.popular_ranking_no_data)
    View popular_ranking_no_data;


    /**
     * The solicitation id sent with every request; it is an empty string, never null, when the
     * intent carries no "id" extra.
     */
    private String id;

    //人气作品排行榜列表适配器
    private Popular_RankingList_Adapter essay_rankingList_adapter;
    //下拉刷新列表
    @Bind(R.id.popular_ranking_lv)
    XListView popular_ranking_lv;

    /**
     * The rows shown by the adapter: a first-page reply replaces the whole list, each later page
     * extends it, and row clicks index into it.
     */
    private List<Write_Essay_Book_ListData.ResultBean> list = new ArrayList<>();

    //当前页码
    private int page = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_popular_ranking;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);


        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        } else {
            id = "";
        }

        //实例化人气作品排行榜列表适配器
        essay_rankingList_adapter = new Popular_RankingList_Adapter();

        //给下拉刷新列表设置空视图
        popular_ranking_lv.setEmptyView(popular_ranking_no_data);
        popular_ranking_lv.setAdapter(essay_rankingList_adapter);
        popular_ranking_lv.setXListViewListener(this);
        // Both pull gestures start enabled; onSuccess may switch load-more off after a short first
        // page.
        popular_ranking_lv.setPullLoadEnable(true);
        popular_ranking_lv.setPullRefreshEnable(true);

        popular_ranking_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PopularRankingActivity.this, Book_DetailActivity.class);
                // Row positions are shifted by one against list, so clicking position 1 opens the
                // fiction id of list.get(0).
                intent.putExtra("id", list.get(position - 1).getFictionId());
                startActivity(intent);
            }
        });

    }


    @Override
    protected void initData() {
        super.initData();

        // The progress bar is shown for every request, including refresh and load-more, and every
        // branch of the 3202 case in onSuccess hides it again.
        showProgressBar("", true, false);
        RequestParams params = new RequestParams();

        params.put("SolicitationId", id);
        params.put("pageIndex", "" + page);

        // 3202 is the action id that onSuccess matches; page is read above, so callers must set it
        // before calling this.
        RequestManager.getInstance().getObject("api/writing/solicitation/fiction", params, this, 3202);
    }


    @Override
    public void onSuccess(String object, Map<String, String> headers, String contentInfo, int id) {
        super.onSuccess(object, headers, contentInfo, id);
        Write_Essay_Book_ListData data;
        switch (id) {
            case 3202:
                data = new Gson().fromJson(object, Write_Essay_Book_ListData.class);

                // A null result only clears the progress bar and any refresh or load-more
                // indicator, and steps a load-more page back.
                if (data.getResult() != null) {
                    if (data.getResult() != null) {
                        if (data.getResult().size() > 0) {
                            if (page == 1) {

                                // Hiding the progress bar and stopping the refresh header wait
                                // 1000 ms; the null check covers unbind clearing the field before
                                // the task runs.
                                popular_ranking_lv.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        hideProgressBar();
                                        if (popular_ranking_lv != null)
                                            popular_ranking_lv.stopRefresh();

                                    }
                                }, 1000);

                                // A first page replaces list with the reply's own list, which
                                // later pages then extend.
                                list = data.getResult();
                                // Fewer than 9 first-page rows turns load-more off and hides the
                                // footer: 8 rows disables it, while 9 or more keeps it on.
                                if (list.size() < 9) {

                                    popular_ranking_lv.setPullLoadEnable(false);
                                    popular_ranking_lv.hideFooterView();
                                } else {
                                    popular_ranking_lv.setPullLoadEnable(true);
                                }
                            } else {

                                // Later pages append, so a second page of 10 rows after a first
                                // page of 10 gives 20. The progress bar and load-more footer stop
                                // at once, without the first page's delay.
                                list.addAll(data.getResult());
                                hideProgressBar();
                                popular_ranking_lv.stopLoadMore();
                            }
                            // The adapter receives the whole accumulated list after each non-empty
                            // page.
                            essay_rankingList_adapter.setData(list);

                        } else {

                            // An empty result hides the progress bar, shows a short toast and
                            // stops load-more; unlike a null result, it leaves page as it is.
                            hideProgressBar();

                            ViewUtils.showShortToast("无更多书籍");
                            popular_ranking_lv.stopLoadMore();
                        }
                    }
                } else {
                    hideProgressBar();
                    popular_ranking_lv.stopRefresh();
                    popular_ranking_lv.stopLoadMore();
                    // Stepping back keeps page at the last page that loaded, so the next load-more
                    // asks for the same page again; page 1 is never lowered.
                    if (page > 1)
                        page--;
                }


                break;
        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int actionId) {
        super.onFailure(strErrmsg, url, actionId);
        // Only a failure whose action id equals AppContant.GET_WRITE_ESSAY_BOOKLIST_ID, while page
        // is above 1, lowers page by one.
        if (actionId == AppContant.GET_WRITE_ESSAY_BOOKLIST_ID && page > 1)
            page--;
    }

    @OnClick(R.id.popular_ranking_back_tv)
    void Back() {
        finish();
    }


    @Override
    public void onRefresh() {
        page = 1;

        initData();
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request; a null result or a failed request lowers it again.
        page++;

        initData();
    }
}
