/*
 * Shows paged reader comments for a book in two tabs: the current chapter (RadioButtonType 1) and
 * the whole work (RadioButtonType 2). Tab changes, the latest/hottest popup, pull-to-refresh,
 * load-more and a return from WriteCommentActivity all adjust page, type or RadioButtonType and
 * then call initData. initData picks the endpoint and action id from RadioButtonType. onSuccess
 * routes the response by that id into list or list2, binds the matching adapter and ends the
 * refresh or load-more animation. Item clicks read the same list that the current tab filled, so
 * RadioButtonType has to stay in step with the adapter shown.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Book_Comment_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.adapter.Book_Comment_Adapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.Comment_rightPopup;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 书籍评论列表
 */
public class Book_CommentsListActivity extends BaseActivity {

    @Bind(R.id.book_comment_lv)
    NoScrollListView listView;
    @Bind(R.id.book_comment_no_data)
    View empty;

    @Bind(R.id.book_comment_text)
    TextView book_comment_text;


    @Bind(R.id.book_comment_refresh)
    QRefreshLayout book_comment_refresh;

    @Bind(R.id.book_commentList_title_right_text)
    TextView book_commentList_title_right_text;
    @Bind(R.id.book_commentList_title_right_LinearLayout)
    LinearLayout book_commentList_title_right_LinearLayout;
    @Bind(R.id.book_commentList_title_right_layout)
    RelativeLayout book_commentList_title_right_layout;

    /**
     * Two adapters, built with mode 1 and 2, back the chapter tab and the work tab; onSuccess
     * swaps which one the list view shows.
     */
    Book_Comment_Adapter book_comment_adapter;
    Book_Comment_Adapter book_all_comment_adapter;
    /**
     * Comments for the chapter tab (list) and the work tab (list2); page 1 replaces them and later
     * pages append.
     */
    List<Book_Comment_ListData.ResultBean> list = new ArrayList<>();
    List<Book_Comment_ListData.ResultBean> list2 = new ArrayList<>();


    Comment_rightPopup comment_rightPopup;

    private String id;
    private String sectionId;
    private String userId;
    /**
     * The 1-based page requested next; it is reset to 1 on refresh, tab change or sort change, and
     * rolled back when a load fails.
     */
    private int page = 1;
    /**
     * Sort flag sent as "flag" on the work tab; popup position 1 means "最新", and any other
     * position is labelled "最热".
     */
    private int type = 1;
    /**
     * When true, the next successful response with a non-null result also hides the progress bar
     * and ends load-more, then clears the flag.
     */
    private boolean DialogFlag = true;


    /**
     * 1 selects the chapter endpoint, 2 the whole-work endpoint, in initData, the item click
     * handler and Go_Comment.
     */
    private int RadioButtonType = 1;

    boolean isFlag = true;


    @Override
    protected int initLayout() {
        return R.layout.activity_book__comments;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The id and SectionId extras come from the caller and are later sent as fictionId and
        // sectionId.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            sectionId = getIntent().getStringExtra("SectionId");
        } else {
            id = "";
        }
        // Without a saved account, a fixed userId string is sent instead of the account's id.
        if (PersistentUtil.loadAccount(mContext) != null) {
            userId = PersistentUtil.loadAccount(mContext).getUserid();
        } else {
            userId = "00000000-0000-0000-0000-000000000000";
        }

        initRefreshView();

        //设置空视图显示
        initLv();

        //初始化最新，最热的弹窗
        initPopu();

    }


    private void initLv() {
        listView.setEmptyView(empty);
        // setEmptyView makes the empty view show whenever the adapter holds no rows.
        book_comment_adapter = new Book_Comment_Adapter(1, this);
        book_all_comment_adapter = new Book_Comment_Adapter(2, this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Book_CommentsListActivity.this, Book_Comment_DetailActivity.class);
                // position indexes the list that belongs to the current tab; for example, tapping
                // row 3 on the work tab opens list2.get(3).
                if (RadioButtonType == 1) {
                    intent.putExtra("id", list.get(position).getId());
                } else if (RadioButtonType == 2) {
                    intent.putExtra("id", list2.get(position).getId());
                }
                startActivity(intent);
            }
        });
    }

    private void initRefreshView() {
        book_comment_refresh.setLoadMoreEnable(true);
        book_comment_refresh.seRefreshMoreEnable(true);

        book_comment_refresh.setHeaderView(new Refresh_HeaderView(mContext));
        book_comment_refresh.setFooterView(new Refresh_FooterView(mContext));

        book_comment_refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(final QRefreshLayout refresh) {
                // Pull-to-refresh always restarts at page 1, so onSuccess replaces the list
                // instead of appending.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(final QRefreshLayout refresh) {
                // Load-more advances the page first, so initData asks for the next page; for
                // example, page 2 becomes a request with pageIndex "3".
                page = page + 1;
                initData();
                // This is set after initData only queues the request, so it is already true when
                // onSuccess handles that page.
                DialogFlag = true;
            }
        });

    }

    private void initPopu() {
        comment_rightPopup = new Comment_rightPopup(this);
        comment_rightPopup.setListener(new Comment_rightPopup.OnStringChangeListener() {
            @Override
            public void StringChange(int position) {
                // The chosen position sets both the label and the sort flag, then the popup closes
                // and the list reloads from page 1 under the new order.
                if (position == 1) {
                    book_commentList_title_right_text.setText("最新");
                } else {
                    book_commentList_title_right_text.setText("最热");
                }
                type = position;
                comment_rightPopup.dismiss();
                isFlag = true;

                page = 1;
                initData();
            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        // The progress bar is hidden in onSuccess, either right away, after the 1000 ms delay, or
        // in the failure branch.
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        // The action id passed to RequestManager comes back as actionId in onSuccess and picks the
        // matching case there.
        if (RadioButtonType == 1) {
            request.put("userId", userId);
            request.put("fictionId", id);
            request.put("sectionId", "" + sectionId);
            request.put("pageIndex", "" + page);

            RequestManager.getInstance().getObject("api/evaluate/item/section", request, this, 1117);

        } else if (RadioButtonType == 2) {
            request.put("userId", userId);
            request.put("fictionId", id);
            // The work tab sends the popup's sort flag instead of a section id.
            request.put("flag", "" + type);
            request.put("pageIndex", "" + page);

            RequestManager.getInstance().getObject("api/evaluate/item", request, this, 1110);

        }
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 1117:
                // Page 1 starts from an empty list, so if the reply turns out empty or failed,
                // setData shows no rows and the empty view appears.
                if (page == 1) list.clear();
                Book_Comment_ListData book_comment_listData = new Gson().fromJson(response, Book_Comment_ListData.class);
                if (book_comment_listData.getStatusCode() == 200) {
                    if (book_comment_listData.getResult() != null) {
                        if (book_comment_listData.getResult().size() > 0) {
                            if (page == 1) {
                                // For a first page, hideProgressBar and refreshComplete run 1000
                                // ms later; the null check covers the field having been cleared in
                                // the meantime.
                                book_comment_refresh.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        if (book_comment_refresh != null) {
                                            book_comment_refresh.refreshComplete();
                                        }
                                    }
                                }, 1000);
                                // The list reference is replaced by the parsed result, not copied
                                // into, so later pages append to that result list.
                                list = book_comment_listData.getResult();
                            } else {
                                // Later pages are appended; for example, 20 rows plus a page of 20
                                // give 40 rows handed to the adapter.
                                list.addAll(book_comment_listData.getResult());
                                book_comment_refresh.loadMoreComplete();
                            }
                        } else {

                            // An empty page stops the spinner at once; page keeps its advanced
                            // value.
                            hideProgressBar();
                            book_comment_refresh.refreshComplete();
                        }
                        // DialogFlag is set true by load-more, so a load-more reply also ends the
                        // load-more animation here.
                        if (DialogFlag) {
                            hideProgressBar();
                            DialogFlag = false;
                            book_comment_refresh.loadMoreComplete();
                        }

                    }
                    // The adapter is attached again on each reply, which also switches the list
                    // view back to the chapter adapter after a tab change.
                    listView.setAdapter(book_comment_adapter);
                    book_comment_adapter.setData(list);
                }
                // A non-200 status or a null result ends both animations and steps page back once.
                if (book_comment_listData.getStatusCode() != 200 || book_comment_listData.getResult() == null) {
                    hideProgressBar();
                    DialogFlag = false;
                    book_comment_refresh.refreshComplete();
                    book_comment_refresh.loadMoreComplete();
                    // Stepping back means the next load-more asks for the same page again; for
                    // example, page 3 failing returns page to 2, and the next load-more requests
                    // 3.
                    if (page > 1)
                        page--;
                }
                break;


            case 1110:
                if (page == 1) list2.clear();
                Book_Comment_ListData book_comment_listData2 = new Gson().fromJson(response, Book_Comment_ListData.class);
                if (book_comment_listData2.getStatusCode() == 200) {
                    if (book_comment_listData2.getResult() != null) {
                        if (book_comment_listData2.getResult().size() > 0) {
                            if (page == 1) {
                                book_comment_refresh.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        if (book_comment_refresh != null) {
                                            book_comment_refresh.refreshComplete();
                                        }
                                    }
                                }, 1000);
                                list2 = book_comment_listData2.getResult();
                            } else {
                                list2.addAll(book_comment_listData2.getResult());
                                book_comment_refresh.loadMoreComplete();
                            }
                        } else {

                            hideProgressBar();
                            book_comment_refresh.refreshComplete();
                        }
                        if (DialogFlag) {
                            hideProgressBar();
                            DialogFlag = false;
                            book_comment_refresh.loadMoreComplete();
                        }
                    }
                    listView.setAdapter(book_all_comment_adapter);
                    book_all_comment_adapter.setData(list2);

                }
                if (book_comment_listData2.getStatusCode() != 200 || book_comment_listData2.getResult() == null) {
                    hideProgressBar();
                    DialogFlag = false;
                    book_comment_refresh.refreshComplete();
                    book_comment_refresh.loadMoreComplete();
                    if (page > 1)
                        page--;
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int action) {
        super.onFailure(strErrmsg, url, action);
        // A transport failure for either AppContant action id rolls page back once, the same way
        // the status-failure branch of onSuccess does.
        if ((action == AppContant.GET_BOOK_CHAPTERLIST_ID || action == AppContant.GET_BOOK_COMMENTLIST_ID) && page > 1)
            page--;
    }

    @OnCheckedChanged(R.id.book_comment_radio_one)
    void ZJ(boolean isFlag) {
        // Only the checked state acts, so the unchecked callback from the other button does not
        // trigger a second load.
        if (isFlag) {
            book_comment_text.setText("评论本章节");

            // The chapter tab hides the sort control, because the section endpoint is not sent a
            // sort flag.
            book_commentList_title_right_layout.setVisibility(View.GONE);

            RadioButtonType = 1;
            this.isFlag = true;
            page = 1;
            initData();
        }
    }

    @OnCheckedChanged(R.id.book_comment_radio_two)
    void All(boolean isFlag) {
        if (isFlag) {
            book_comment_text.setText("评论本作品");
            book_commentList_title_right_layout.setVisibility(View.VISIBLE);
            RadioButtonType = 2;
            this.isFlag = true;
            page = 1;
            initData();
        }
    }

    /**
     * 去登录或者去评论
     */
    @OnClick(R.id.book_comment_go_layout)
    void Go_Comment() {
        if (PersistentUtil.loadAccount(mContext) != null) {

            Intent intent = new Intent(this, WriteCommentActivity.class);
            // The type extra tells WriteCommentActivity whether to attach SectionId or send an
            // empty one.
            if (RadioButtonType == 1) {
                intent.putExtra("type", "1");
                intent.putExtra("SectionId", sectionId);
            } else if (RadioButtonType == 2) {
                intent.putExtra("type", "2");
            }
            intent.putExtra("id", id);
            // Request code 1112 is matched against the result code in onActivityResult.
            startActivityForResult(intent, 1112);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            // Without a saved account the user is sent to log in, and no result is awaited.
            startActivity(intent);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WriteCommentActivity sets result code 1112 only after a successful post; the current tab
        // then reloads from page 1 so the new comment appears.
        if (resultCode == 1112) {
            page = 1;
            initData();
        }
    }

    /**
     * 显示或关闭右边最新、最热的弹窗
     */
    @OnClick(R.id.book_commentList_title_right_layout)
    void Go_right() {
        if (isFlag) {
            // The popup is anchored below the title layout, shifted 50 pixels left.
            comment_rightPopup.showAsDropDown(book_commentList_title_right_LinearLayout, -50, 0);
        } else {
            comment_rightPopup.dismiss();
            isFlag = true;
        }
    }


    /**
     * 返回
     */
    @OnClick(R.id.book_comment_back_tv)
    void Back() {
        finish();
    }


}
