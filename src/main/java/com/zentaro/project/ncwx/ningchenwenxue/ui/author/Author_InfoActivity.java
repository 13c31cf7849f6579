/*
 * Shows an author's home page: a header of profile figures and a list that shows either the
 * author's works or their activity, chosen by two radio-button tabs. initData sends the header
 * request (action 1200) and then the list request for the current tab (1201 for works, 1202 for
 * activity). onSuccess routes every response by action id and also handles the follow toggle (999)
 * sent by loadGZ. The fields page, type, list, list2, DialogFlag and RefreshFlag are shared
 * between the tab handlers, the refresh and load-more callbacks and onSuccess, and decide which
 * page is asked for and when the progress dialog, refresh header and footer close.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Author_Book_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Author_Dynamic_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Author_Info_Data;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter.Author_Detail_ListAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter.Author_Detail_ListAdapter2;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_ReadActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.Person_ChangeInfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
    * 作者主页
    */
public class Author_InfoActivity extends BaseActivity implements RefreshHandler {

    /**
     * Registered as the list's empty view in initListView, and also shown or hidden directly by
     * the list responses.
     */
    @Bind(R.id.author_detail_no_data)
    View empty;
    @Bind(R.id.author_detail_RefreshLayout)
    QRefreshLayout pullToRefreshView;//刷新

    @Bind(R.id.author_detail_title_layout)
    LinearLayout author_detail_title_layout;//title

    @Bind(R.id.author_detail_fs)
    TextView author_detail_fs;//粉丝
    @Bind(R.id.author_detail_gz)
    TextView author_detail_gz;//关注
    @Bind(R.id.author_detail_ly)
    TextView author_detail_ly;//留言

    @Bind(R.id.author_detail_title_img)
    ImageView author_detail_title_img;//头像

    @Bind(R.id.author_detail_name)
    TextView author_detail_name;//姓名
    @Bind(R.id.author_detail_lv)
    TextView author_detail_lv;//lv
    @Bind(R.id.author_detail_mp)
    TextView author_detail_mp;//武力
    @Bind(R.id.author_detail_id)
    TextView author_detail_id;//id
    @Bind(R.id.author_detail_hl)
    TextView author_detail_hl;//活力
    @Bind(R.id.author_detail_rp)
    TextView author_detail_rp;//人品

    @Bind(R.id.author_detail_radioButton_zuoPin)
    RadioButton author_detail_radioButton_zuoPin;
    @Bind(R.id.author_detail_radioButton_dongTai)
    RadioButton author_detail_radioButton_dongTai;

    View headerView;
    @Bind(R.id.author_detail_listView)
    ListView author_detail_listView;
    Author_Detail_ListAdapter author_detail_listAdapter;//作品 列表
    Author_Detail_ListAdapter2 author_detail_listAdapter2;//动态 列表

    /**
     * One-based page index sent as pageIndex for the list requests. Tab switches, refresh and
     * returning from child screens reset it to 1, and onLoadMore raises it for works. Example:
     * pages 1 and 2 are loaded, so page is 2; a pull-up makes it 3, and if that response fails it
     * drops back to 2.
     */
    private int page = 1;
    /**
     * Works shown so far: replaced by a page-1 response and extended by later pages. Item clicks
     * index into it by list position.
     */
    private List<Author_Book_ListData.ResultBean> list = new ArrayList<>();
    /**
     * Activity entries. A page-1 response clears it and keeps only the first returned entry, so
     * this tab lists at most one item.
     */
    private List<Author_Dynamic_ListData.ResultBean> list2 = new ArrayList<>();

    @Bind(R.id.author_detail_all_layout)
    LinearLayout author_detail_all_layout;//动态 全站查看

    /**
     * Set by onLoadMore so the works response knows a pull-up started the request; cleared when an
     * empty or failed works page arrives.
     */
    private boolean DialogFlag = false;//loadmore 信号 使dialog不打开
    /**
     * Starts true, so the first empty works response closes the refresh header and shows the empty
     * view. The delayed runnable clears it, and onRefresh and request code 1234 set it again.
     */
    private boolean RefreshFlag = true;//refresh 信号 使dialog不打开

    private String id;
    private String userId;
    @Bind(R.id.author_detail_bottom_layout)
    LinearLayout author_detail_bottom_layout;//底部操作按钮允许显示

    @Bind(R.id.author_detail_bottom_gz)
    TextView author_detail_bottom_gz;//关注    绿色 底部按钮
    @Bind(R.id.author_detail_bottom_unGz)
    TextView author_detail_bottom_unGz;//取消关注 灰色 底部按钮

    /**
     * Chooses which list request initData sends, how onLoadMore behaves and what an item click
     * does.
     */
    private int type = 1;//1,作品    2,动态
    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;
    /**
     * "1" on another author's page and "2" on one's own page; Go_AuthorInfo opens a different
     * screen for each.
     */
    private String grzlType = "1";

    @Override
    protected int initLayout() {
        return R.layout.activity_author__info2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            userId = getIntent().getStringExtra("userId");
            // Equal extras mean the page belongs to the current user, so the bottom follow bar is
            // hidden and the profile link opens the edit screen.
            if (id.equals(userId)) {
                //个人作者主页
                author_detail_bottom_layout.setVisibility(View.GONE);
                grzlType = "2";
            } else {
                grzlType = "1";
                //他人作者主页
                author_detail_bottom_layout.setVisibility(View.VISIBLE);
            }

        }
        //下拉刷新 设置刷新头
        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);
        pullToRefreshView.setHeaderView(refresh_headerView);
        pullToRefreshView.setFooterView(refresh_footerView);
        //允许上拉加载
        pullToRefreshView.setLoadMoreEnable(true);
        //允许下拉刷新
        pullToRefreshView.seRefreshMoreEnable(true);
        //给自定义控件设置监听事件
        pullToRefreshView.setRefreshHandler(this);
        //初始化listView
        initListView();
    }


    /**
     * Sets up both adapters but attaches the works adapter first, matching the default type of 1.
     * ClickOne and ClickTwo later swap the adapter and replace this click listener.
     */
    private void initListView() {
        //作品列表
        author_detail_listAdapter = new Author_Detail_ListAdapter();
        //动态列表
        author_detail_listAdapter2 = new Author_Detail_ListAdapter2();
        author_detail_listView.setEmptyView(empty);
        author_detail_listView.setAdapter(author_detail_listAdapter);
        author_detail_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The check keeps a click from indexing into the works list while another tab's
                // data is shown.
                if (type == 1) {
                    //作品跳作品详情
                    Intent intent = new Intent(Author_InfoActivity.this, Book_DetailActivity.class);
                    intent.putExtra("id", "" + list.get(position).getFictionId());
                    startActivity(intent);
                }
            }
        });


    }

    /**
     * The header request always asks for pageIndex 1. The list request uses the current page, so
     * callers reset page to 1 before a full reload. It uses id and userId read in initView.
     */
    @Override
    protected void initData() {
        super.initData();
        //初始头
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("userId", userId);
        request.put("id", id);
        request.put("pageIndex", "1");
        // Action 1200 is the key onSuccess switches on to fill the header.
        RequestManager.getInstance().getObject("api/author/info", request, this, 1200);
        //加载 作品列表
        if (type == 1) {
            loadBookList();
        } else {
            //加载 动态列表
            loadDynamicList();
        }

    }

    /**
     * 加载作品列表
     */
    private void loadBookList() {
        //初始作品列表
        RequestParams request = new RequestParams();
        request.put("id", id);
        request.put("pageIndex", page + "");
        // Action 1201 routes the reply to the works branch of onSuccess.
        RequestManager.getInstance().getObject("api/author/fiction", request, this, 1201);
    }

    /**
     * 加载动态列表
     */
    private void loadDynamicList() {
        //动态
        RequestParams request = new RequestParams();
        request.put("id", id);
        request.put("pageIndex", page + "");
        // Action 1202 routes the reply to the activity branch of onSuccess.
        RequestManager.getInstance().getObject("api/author/condition", request, this, 1202);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 999:
                //关注/取消关注
                hideProgressBar();
                Result_Data result_data = new Gson().fromJson(response, Result_Data.class);
                if (result_data.getStatusCode() == 200) {
                    // The result text is compared with a fixed literal: a match shows bottom_gz
                    // (the followed state), and any other text shows bottom_unGz. A non-200 status
                    // leaves both buttons as they were.
                    if (result_data.getResult().toString().equals("关注成功")) {
                        author_detail_bottom_gz.setVisibility(View.VISIBLE);
                        author_detail_bottom_unGz.setVisibility(View.GONE);
                    } else {
                        author_detail_bottom_gz.setVisibility(View.GONE);
                        author_detail_bottom_unGz.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1200:
                //头数据
                Author_Info_Data author_info_data = new Gson().fromJson(response, Author_Info_Data.class);
                if (author_info_data.getStatusCode() == 200) {
                    if (author_info_data.getResult() != null) {
                        //初始头
                        Glide.with(mContext).load(author_info_data.getResult().getAuthotImage())
                                .error(R.mipmap.author_kong_img)
                                .into(author_detail_title_img);//作者头像
                        author_detail_name.setText("" + author_info_data.getResult().getAuthorName());//姓名
                        author_detail_lv.setText("Lv" + author_info_data.getResult().getLv());//lv
                        author_detail_id.setText("" + author_info_data.getResult().getUUID());//id
                        author_detail_mp.setText("" + author_info_data.getResult().getMartial());//武力
                        author_detail_rp.setText("" + author_info_data.getResult().getMoral());//人品
                        author_detail_hl.setText("" + author_info_data.getResult().getEnergy());//活力
                        author_detail_fs.setText("" + author_info_data.getResult().getFansCount());//粉丝数
                        author_detail_gz.setText("" + author_info_data.getResult().getAttentionCount());//关注数
                        author_detail_ly.setText("" + author_info_data.getResult().getLeaveCount());//留言数
                        // The tab labels carry the works and activity counts from the header
                        // response, so they refresh with every initData.
                        author_detail_radioButton_zuoPin.setText("作品 (" + author_info_data.getResult().getFictionCount() + ")");
                        author_detail_radioButton_dongTai.setText("动态 (" + author_info_data.getResult().getFirendCount() + ")");


                        // An IsFirend value of 0 means not followed, so the button that calls GZ
                        // is shown; any other value shows the one that calls UnGz.
                        if (author_info_data.getResult().getIsFirend() == 0) {
                            //未关注
                            author_detail_bottom_gz.setVisibility(View.GONE);
                            author_detail_bottom_unGz.setVisibility(View.VISIBLE);
                        } else {
                            //已关注
                            author_detail_bottom_gz.setVisibility(View.VISIBLE);
                            author_detail_bottom_unGz.setVisibility(View.GONE);
                        }
                    }
                }
                break;

            case 1201:
                //作品列表数据
                Author_Book_ListData author_book_listData = new Gson().fromJson(response, Author_Book_ListData.class);
                if (author_book_listData.getStatusCode() == 200) {
                    if (author_book_listData.getResult() != null) {
                        if (author_book_listData.getResult().size() > 0) {
                            // Page 1 replaces the whole list. The progress dialog and refresh
                            // header close one second later rather than at once.
                            if (page == 1) {
                                list = author_book_listData.getResult();
                                //关闭dialog 和loading(Refresh)
                                pullToRefreshView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        pullToRefreshView.refreshComplete();
                                    }
                                }, 1000);
                            } else {
                                // Later pages are appended and the footer closes at once, without
                                // the one-second delay.
                                list.addAll(author_book_listData.getResult());
                                pullToRefreshView.loadMoreComplete();//dismiss FooterView
                            }
                            //加载数据
                            author_detail_listAdapter.setData(list);
                        } else {

                            // Empty book result: the footer closes only when this came from
                            // load-more, and the refresh header closes only while RefreshFlag is
                            // set. A null result or a non-200 status closes both below.
                            if (DialogFlag) {
                                //关闭dialog 和loading
                                hideProgressBar();
                                DialogFlag = false;
                                pullToRefreshView.loadMoreComplete();//dismiss FooterView
                            }
                            if (RefreshFlag) {
                                pullToRefreshView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        RefreshFlag = false;
                                        pullToRefreshView.refreshComplete();
                                        empty.setVisibility(View.VISIBLE);
                                    }
                                }, 1000);
                            }

                        }

                    }
                }
                // A non-200 status or null result closes the dialog, header and footer together
                // and steps page back one, so the next pull-up asks for the same page again.
                if (author_book_listData.getStatusCode() != 200 || author_book_listData.getResult() == null) {
                    hideProgressBar();
                    DialogFlag = false;
                    pullToRefreshView.refreshComplete();
                    pullToRefreshView.loadMoreComplete();
                    if (page > 1)
                        page--;
                }
                break;
            case 1202:
                //动态列表数据
                Author_Dynamic_ListData author_dynamic_listData = new Gson().fromJson(response, Author_Dynamic_ListData.class);
                if (author_dynamic_listData.getStatusCode() == 200) {
                    if (author_dynamic_listData.getResult()!=null) {
                        if (author_dynamic_listData.getResult().size() > 0) {
                            empty.setVisibility(View.GONE);
                            if (page == 1) {
                                list2.clear();
                                // Only element 0 of the response is kept, whatever the response
                                // size.
                                list2.add(author_dynamic_listData.getResult().get(0));
                                //关闭dialog 和loading(Refresh)
                                pullToRefreshView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        pullToRefreshView.refreshComplete();
                                    }
                                }, 1000);

                            } else {
                                pullToRefreshView.loadMoreComplete();//dismiss FooterView
                                // After any page beyond the first, load more is switched off for
                                // the rest of this tab.
                                pullToRefreshView.setLoadMoreEnable(false);
                            }
                            //加载数据
                            author_detail_listAdapter2.setData(list2);
                        }else {
                            // Unlike the book tab, an empty dynamic list shows the empty view and
                            // closes the dialog and the refresh header at once.
                            empty.setVisibility(View.VISIBLE);
                            hideProgressBar();
                            pullToRefreshView.refreshComplete();
                        }

                    }
                }
                // As for works, a non-200 status or null result closes every indicator, but page
                // is not stepped back here.
                if (author_dynamic_listData.getStatusCode() != 200 || author_dynamic_listData.getResult() == null) {
                    hideProgressBar();
                    pullToRefreshView.refreshComplete();
                    pullToRefreshView.loadMoreComplete();
                }
                break;

        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int action) {
        super.onFailure(strErrmsg, url, action);
        // Only failures of the request with the AppContant book-list action id step page back;
        // other failures change no paging state.
        if (action == AppContant.GET_AUTHOR_BOOKLIST_ID && page > 1)
            page--;
    }


    /**
     * Without a stored account the login screen opens and no request is sent. Otherwise the
     * logged-in user's id and the author id are posted as action 999. GZ and UnGz send the same
     * request, and the response text in onSuccess decides which button is shown.
     */
    private void loadGZ(String AppentionId) {
        if (PersistentUtil.loadAccount(mContext) == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);

        } else {
            //关注/取消关注模块
            showProgressBar("", true, false);
            RequestParams request = new RequestParams();
            request.put("userId", PersistentUtil.loadAccount(mContext).getUserid());
            request.put("AppentionId", AppentionId);
            RequestManager.getInstance().postObject("api/friend/AttentionUser", request, this, 999);

        }

    }


    @OnClick(R.id.author_detail_grzl_layout)
    void Go_AuthorInfo() {
        //个人资料
        if (grzlType.indexOf("1") != -1) {
            Intent intent = new Intent(this, AuthorDetail_InfoActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }
        if (grzlType.indexOf("2") != -1) {
            Intent intent = new Intent(this, Person_ChangeInfoActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type", "2");
            // Opened for a result with code 1234 so that onActivityResult can reload the page with
            // RefreshFlag set.
            startActivityForResult(intent, 1234);
        }
    }

    @OnClick(R.id.author_detail_xunZ_layout)
    void Go_Xun() {
        //寻主
    }

    @OnClick(R.id.author_detail_card_layout)
    void Go_Card() {
        //名片

    }

    @OnClick(R.id.author_detail_title_fensi)
    void Go_Fensi() {
        //粉丝
        Intent intent = new Intent(this, Author_FansActivity.class);
        // The fans and following screens are the same activity, told apart by the type extra: "1"
        // here and "2" in Go_Guanzhu.
        intent.putExtra("title", "Ta的粉丝");
        intent.putExtra("type", "1");
        intent.putExtra("id", id);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @OnClick(R.id.author_detail_title_guanzhu)
    void Go_Guanzhu() {
        //关注
        Intent intent = new Intent(this, Author_FansActivity.class);
        intent.putExtra("title", "Ta的关注");
        intent.putExtra("id", id);
        intent.putExtra("type", "2");
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    @OnClick(R.id.author_detail_back_tv)
    void Back() {
        finish();
    }

    @OnClick(R.id.author_detail_title_liuY_layout)
    void Go_LY() {
        //留言板
        Intent intent = new Intent(this, Author_MessageBoard_ListActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);

    }

    /**
     * Runs only when the works tab becomes checked. It resets page to 1, reloads works, turns load
     * more back on, swaps in the works adapter, hides the view-all layout and sets a click
     * listener that opens a work's detail page.
     */
    @OnCheckedChanged(R.id.author_detail_radioButton_zuoPin)
    void ClickOne(boolean isFlag) {
        //作品，设定下拉刷新
        if (isFlag) {
            type = 1;
            page = 1;
            //数据
            loadBookList();
            //允许上拉加载
            pullToRefreshView.setLoadMoreEnable(true);
            author_detail_listView.setAdapter(author_detail_listAdapter);
            author_detail_all_layout.setVisibility(View.GONE);
            author_detail_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (type == 1) {
                        //作品跳作品详情
                        Intent intent = new Intent(Author_InfoActivity.this, Book_DetailActivity.class);
                        intent.putExtra("id", "" + list.get(position).getFictionId());
                        startActivity(intent);
                    }

                }
            });
        }

    }

    /**
     * Runs only when the activity tab becomes checked. It resets page, requests activity, turns
     * load more off, shows the view-all layout and swaps in the activity adapter with its own
     * click listener.
     */
    @OnCheckedChanged(R.id.author_detail_radioButton_dongTai)
    void ClickTwo(boolean isFlag) {
        //动态，设定下拉刷新
        if (isFlag) {
            type = 2;
            page = 1;
            loadDynamicList();
            //数据
            //只能有一页数据
            pullToRefreshView.setLoadMoreEnable(false);
            author_detail_all_layout.setVisibility(View.VISIBLE);
            author_detail_listView.setAdapter(author_detail_listAdapter2);
            author_detail_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // ActionGener 1 or 4 opens the work's detail page, and 2 or 3 opens the reader
                    // at the given section. Any other value leaves the click unhandled.
                    if (list2.get(position).getActionGener() == 1 ||
                            list2.get(position).getActionGener() == 4) {
                        //添加作品 章节跳作品详情
                        Intent intent = new Intent(Author_InfoActivity.this, Book_DetailActivity.class);
                        intent.putExtra("id", "" + list2.get(position).getFictionId());
                        startActivity(intent);

                    } else if (list2.get(position).getActionGener() == 2 ||
                            list2.get(position).getActionGener() == 3) {
                        //更新 ,  更新章节 跳阅读
                        Intent intent = new Intent(Author_InfoActivity.this, Book_ReadActivity.class);
                        intent.putExtra("id", "" + list2.get(position).getFictionId());
                        intent.putExtra("SectionId", "" + list2.get(position).getFictionSectionId());
                        intent.putExtra("number", "1");
                        // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse an existing reader activity
                        // and close the activities above it in the task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

                    }


                }
            });
        }

    }

    /**
     * Resets page to 1 and reloads the header and the current tab. RefreshFlag is set so an empty
     * works page still closes the refresh header.
     */
    @Override
    public void onRefresh(QRefreshLayout refresh) {
        //下拉刷新 每次都刷新全部数据
        page = 1;
        initData();
        RefreshFlag = true;
    }

    /**
     * For works, page is raised before the request is built, so the new value is sent. For
     * activity, the footer closes and load more is turned off at once.
     */
    @Override
    public void onLoadMore(QRefreshLayout refresh) {
        //上拉加载
        if (type == 1) {
            //作品上拉加载
            ++page;
            loadBookList();
            //不显示dialog
            DialogFlag = true;
        } else {
            //动态，不上拉加载
            refresh.loadMoreComplete();
            refresh.setLoadMoreEnable(false);
        }
    }


    @OnClick(R.id.author_detail_all_layout)
    void GoDynamicList() {
        //所有动态
        Intent intent = new Intent(this, DynamicListActivity.class);
        intent.putExtra("id", id);
        // Request code 1202 only matches the activity action id by number; onActivityResult
        // compares it with request codes, not with action ids.
        startActivityForResult(intent, 1202);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the activity list triggers a page-1 reload, including a cancelled
        // return.
        if (requestCode == 1202) {
            page = 1;
            initData();
        }
        // A return from the profile edit screen also sets RefreshFlag, so an empty works reply
        // still closes the header and shows the empty view.
        if (requestCode == 1234) {
            page = 1;
            RefreshFlag = true;
            initData();
        }
    }

    @OnClick(R.id.author_detail_bottom_unGz)
        //    取消关注变关注
    void GZ() {
        //关注
        loadGZ(id);
    }

    @OnClick(R.id.author_detail_bottom_gz)
    void UnGz() {
        //取消关注
        loadGZ(id);


    }


}
