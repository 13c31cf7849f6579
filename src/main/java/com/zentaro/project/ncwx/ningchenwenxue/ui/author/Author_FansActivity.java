/*
 * Pages through an author's fans or followed authors. initView picks the title from whether the
 * viewed id equals userId and whether type is "1" or "2". It also sets up pull-to-refresh and
 * load-more and binds the adapter. initData requests the current page from the endpoint that type
 * selects. onSuccess replaces the list for page 1, appends later pages, and ends the matching
 * animation. page is shared state: refresh sets it to 1, load-more raises it, and failed or
 * unusable replies step it back.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Author_Fans_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter.Author_FansAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Author_FansActivity extends BaseActivity {
    @Bind(R.id.author_Fans_title_text)
    TextView author_Fans_title_text;
    @Bind(R.id.author_Fans_lv)
    NoScrollListView author_Fans_lv;
    @Bind(R.id.author_Fans_refresh)
    QRefreshLayout author_Fans_refresh;
    @Bind(R.id.author_Fans_no_data)
    View empty;
    /**
     * id is the author whose fans or follows are shown, and userId is the viewer; both come from
     * Intent extras and go out with every request.
     */
    private String id;
    private String userId;
    /**
     * The extras id and type must be present, because initView calls equals on both; a value other
     * than "1" or "2" sets no title and sends no request.
     */
    private String type;
    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;
    Author_FansAdapter author_fansAdapter;
    List<Author_Fans_ListData.ResultBean> list = new ArrayList<>();
    /**
     * Page index starting at 1, sent as pageIndex; it is changed before the request is issued.
     */
    private int page = 1;
    /**
     * DialogFlag and RefreshFlag guard the empty-page branch of onSuccess so that each finishes
     * its load-more or refresh work once. The handlers set them true and that branch sets them
     * false. Both start true.
     */
    private boolean DialogFlag = true;
    private boolean RefreshFlag = true;

    @Override
    protected int initLayout() {
        return R.layout.activity_fans;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            userId = getIntent().getStringExtra("userId");
            type = getIntent().getStringExtra("type");
            // Equal ids mean viewers see their own lists, so the first-person titles are used;
            // otherwise the "Ta" titles apply.
            if (id.equals(userId)) {
                //自己
                if (type.equals("1")) {
                    author_Fans_title_text.setText("我的粉丝");
                } else if (type.equals("2")) {
                    author_Fans_title_text.setText("我的关注");
                }

            } else {
                // 别人
                if (type.equals("1")) {
                    author_Fans_title_text.setText("Ta的粉丝");
                } else if (type.equals("2")) {
                    author_Fans_title_text.setText("Ta的关注");
                }
            }
        }

        /**
         * 下拉
         */
        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);

        refresh_headerView.setLayuoutColor();
        refresh_footerView.setLayuoutColor();
        // Both pull-down refresh and load-more are turned on, using the custom header and footer
        // views set below.
        author_Fans_refresh.setLoadMoreEnable(true);
        author_Fans_refresh.seRefreshMoreEnable(true);

        author_Fans_refresh.setHeaderView(refresh_headerView);
        author_Fans_refresh.setFooterView(refresh_footerView);
        author_Fans_refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                // Resetting to 1 makes onSuccess replace the list instead of appending to it.
                page = 1;
                initData();
                RefreshFlag = true;
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                // page is raised before the request so pageIndex asks for the next page; onFailure
                // and non-200 or null replies step it back.
                page++;
                initData();
                DialogFlag = true;
            }
        });
        /**
         * adapeter
         */
        author_fansAdapter = new Author_FansAdapter(userId, this);
        // The list shows the empty view while the adapter has no rows.
        author_Fans_lv.setEmptyView(empty);
        author_Fans_lv.setAdapter(author_fansAdapter);
        author_Fans_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Author_FansActivity.this, Author_InfoActivity.class);
                // position indexes list, which onSuccess hands to the adapter after every change,
                // so the row and the entry match.
                intent.putExtra("id", list.get(position).getFansId());
                intent.putExtra("userId", "" + userId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Every load shows the dialog, including the first load, refresh and load-more; onSuccess
        // hides it.
        showProgressBar("", true, false);

        RequestParams request = new RequestParams();
        request.put("userId", userId);
        request.put("authorId", id);
        request.put("pageIndex", "" + page);
        // Type "1" calls the fans endpoint and "2" the follows endpoint, and both use action 1203,
        // so onSuccess treats their replies the same way.
        if (type.equals("1")) {
            //粉丝
            RequestManager.getInstance().getObject("api/author/fans", request, this, 1203);
        } else if (type.equals("2")) {
            //关注
            RequestManager.getInstance().getObject("api/author/firends", request, this, 1203);
        }

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 1203:
                //作者-粉丝
                Author_Fans_ListData author_Fans_listData = new Gson().fromJson(response, Author_Fans_ListData.class);
                if (author_Fans_listData.getStatusCode() == 200) {
                    if (author_Fans_listData.getResult() != null) {
                            if(author_Fans_listData.getResult().size()>0){
                                if (page == 1) {
                                    list = author_Fans_listData.getResult();
                                    // For page 1 the dialog is hidden and the refresh animation
                                    // ended one second later, posted through the refresh layout.
                                    author_Fans_refresh.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideProgressBar();
                                            author_Fans_refresh.refreshComplete();
                                        }
                                    }, 1000);
                                } else {
                                    list.addAll(author_Fans_listData.getResult());
                                    hideProgressBar();
                                    author_Fans_refresh.loadMoreComplete();
                                }
                                // The adapter gets the current list object after each replace or
                                // append.
                                author_fansAdapter.setData(list);
                            }else {
                                // An empty first page clears the rows so the empty view appears.
                                // An empty later page keeps the shown rows and does not roll page
                                // back. For example, an empty page 3 leaves page at 3, and the
                                // next load-more requests page 4.
                                if (page == 1) {
                                    list = new ArrayList<>();
                                    author_fansAdapter.setData(list);
                                }
                                // Because both flags start true, an empty first load ends
                                // load-more at once and schedules the refresh end one second
                                // later.
                                if(DialogFlag){
                                    hideProgressBar();
                                    DialogFlag = false;
                                    author_Fans_refresh.loadMoreComplete();
                                }
                                if(RefreshFlag){

                                    author_Fans_refresh.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideProgressBar();
                                            RefreshFlag =false;
                                            author_Fans_refresh.refreshComplete();
                                        }
                                    }, 1000);
                                }


                            }

                    }
                }
                // A non-200 status or null result ends both animations and steps page back. For
                // example, a failed load-more from page 2 to 3 returns page to 2, so the next
                // load-more asks for page 3 again.
                if (author_Fans_listData.getStatusCode() != 200 || author_Fans_listData.getResult() == null) {
                    hideProgressBar();
                    author_Fans_refresh.refreshComplete();
                    author_Fans_refresh.loadMoreComplete();
                    if (page > 1)
                        page--;
                }
                break;
        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int actionId) {
        super.onFailure(strErrmsg, url, actionId);
        // Only action 1203 beyond the first page is rolled back; page 1 stays at 1, so a retry
        // reloads it.
        if (actionId == 1203 && page > 1)
            page--;
    }

    @OnClick(R.id.author_Fans_back_tv)
    void Back() {
        finish();
    }
}
