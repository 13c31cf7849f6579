/*
 * Shows a paged list of comments for one book, identified by the "id" extra and ordered by the
 * choice made in a popup. initData sends the user id, book id, order flag and page index;
 * onSuccess parses the JSON reply, replaces list for page one or appends to it for later pages,
 * and passes it to the adapter. Pull-to-refresh, the order popup and a result from the write
 * screen all reset page to 1 before calling initData, while load-more raises page first. page,
 * type, list and DialogFlag are shared between these callbacks and the reply handler.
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

public class BookAll_CommentsListActivity extends BaseActivity {

    @Bind(R.id.book_all_comment_lv)
    NoScrollListView listView;

    @Bind(R.id.book_all_comment_no_data)
    View empty;

    @Bind(R.id.book_all_comment_text)
    TextView book_all_comment_text;

    @Bind(R.id.book_all_comment_refresh)
    QRefreshLayout book_all_comment_refresh;


    @Bind(R.id.book_commentList_title_right_text)
    TextView book_commentList_title_right_text;

    @Bind(R.id.book_commentList_title_right_LinearLayout)
    LinearLayout book_commentList_title_right_LinearLayout;

    @Bind(R.id.book_commentList_title_right_layout)
    RelativeLayout book_commentList_title_right_layout;


    Book_Comment_Adapter book_all_comment_adapter;
    /**
     * Book id from the launching intent; sent as fictionId and forwarded to the write-comment
     * screen.
     */
    private String id;
    /**
     * 1-based page index; the reply handler reads it to choose between replacing and appending.
     */
    private int page = 1;
    private int type = 1;//1.最新，2.最热
    private String userId;

    /**
     * Set on each load-more and cleared by the next reply that has a non-null result, which then
     * also hides the progress bar and ends the load-more state.
     */
    private boolean DialogFlag = true;

    Comment_rightPopup comment_rightPopup;

    @Override
    protected int initLayout() {
        return R.layout.activity_all_book_comment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        if (getIntent() != null) {
            // getStringExtra yields null when no "id" extra was put, and that null is then passed
            // to request.put.
            id = getIntent().getStringExtra("id");
        } else {
            id = "";
        }

        // loadAccount is called twice; a saved account supplies the user id, otherwise the
        // constant id below is sent.
        if (PersistentUtil.loadAccount(mContext) != null) {
            userId = PersistentUtil.loadAccount(mContext).getUserid();
        } else {
            userId = "00000000-0000-0000-0000-000000000000";
        }

        // Both gestures are enabled, and each reaches initData through the handler set below.
        book_all_comment_refresh.setLoadMoreEnable(true);
        book_all_comment_refresh.seRefreshMoreEnable(true);
        book_all_comment_refresh.setHeaderView(new Refresh_HeaderView(mContext));
        book_all_comment_refresh.setFooterView(new Refresh_FooterView(mContext));
        book_all_comment_refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                // page is raised before the request so it names the page being fetched; a rejected
                // reply lowers it again.
                page++;
                initData();
                // Lets the reply to this load-more end the load-more state even when the page
                // comes back empty.
                DialogFlag = true;
            }
        });


        // The empty view shows when the adapter has no items, e.g. after a page-one reply with an
        // empty result.
        listView.setEmptyView(empty);

        book_all_comment_adapter = new Book_Comment_Adapter(2, this);
        listView.setAdapter(book_all_comment_adapter);

        // position indexes list, the same list last passed to the adapter's setData.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BookAll_CommentsListActivity.this, Book_Comment_DetailActivity.class);
                intent.putExtra("id", list.get(position).getId());
                startActivity(intent);
            }
        });


        initPopu();
    }

    /**
     * Choosing an order updates the title label, stores the choice in type and reloads from page
     * 1, so the previous order's pages are replaced.
     */
    private void initPopu() {
        comment_rightPopup = new Comment_rightPopup(this);
        comment_rightPopup.setListener(new Comment_rightPopup.OnStringChangeListener() {
            @Override
            public void StringChange(int text) {
                if (text == 1) {//最新
                    book_commentList_title_right_text.setText("最新");
                } else {
                    book_commentList_title_right_text.setText("最热");
                }
                type = text;
                comment_rightPopup.dismiss();//关闭Popup
                // Re-arms isFlag so the next tap on the title opens the popup again.
                isFlag = true;

                page = 1;
                initData();

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Shown for every request, refresh and load-more included; onSuccess hides it again.
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("userId", userId);
        request.put("fictionId", id);
        request.put("flag", type + "");
        request.put("pageIndex", page + "");
        // The reply comes back through onSuccess or onFailure with actionId 1110.
        RequestManager.getInstance().getObject("api/evaluate/item", request, this, 1110);
    }

    /**
     * Holds every loaded comment; a page-one reply replaces the reference and later pages are
     * appended to it.
     */
    List<Book_Comment_ListData.ResultBean> list = new ArrayList<Book_Comment_ListData.ResultBean>();

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 1110:
                Book_Comment_ListData book_comment_listData = new Gson().fromJson(response, Book_Comment_ListData.class);
                // Replies with another statusCode or a null result only end the loading state and
                // step a load-more page back.
                if (book_comment_listData.getStatusCode() == 200) {
                    if (book_comment_listData.getResult() != null) {
                        if (book_comment_listData.getResult().size() > 0) {

                            if (page == 1) {
                                // The refresh finishes after a one-second delay; the null check
                                // covers the field having been cleared by unbind before the delay
                                // runs out.
                                book_all_comment_refresh.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        if (book_all_comment_refresh != null) {
                                            book_all_comment_refresh.refreshComplete();
                                        }
                                    }
                                }, 1000);
                                list = book_comment_listData.getResult();
                            } else {
                                // E.g. 10 items from page 1 plus 10 from page 2 leave 20 in list,
                                // and the adapter receives all 20.
                                list.addAll(book_comment_listData.getResult());
                                book_all_comment_refresh.loadMoreComplete();
                            }

                            book_all_comment_adapter.setData(list);

                        } else {
                            // An empty page one clears the list so the empty view appears; an
                            // empty later page keeps the comments already shown.
                            if (page == 1) {
                                list = book_comment_listData.getResult();
                                book_all_comment_adapter.setData(list);
                            }
                            hideProgressBar();
                            book_all_comment_refresh.refreshComplete();
                        }


                        if (DialogFlag) {
                            hideProgressBar();
                            DialogFlag = false;
                            book_all_comment_refresh.loadMoreComplete();
                        }

                    }
                }
                if (book_comment_listData.getStatusCode() != 200 || book_comment_listData.getResult() == null) {
                    hideProgressBar();
                    book_all_comment_refresh.refreshComplete();
                    book_all_comment_refresh.loadMoreComplete();
                    if (page > 1)
                        page--;
                }
                break;
        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int actionId) {
        super.onFailure(strErrmsg, url, actionId);
        // For this action id a failed later page lowers page, so the next load-more requests it
        // again; page itself never drops below 1.
        if (actionId == AppContant.GET_BOOK_COMMENTLIST_ID && page > 1)
            page--;
    }


    @OnClick(R.id.book_all_comment_go_layout)
    void Go_Comment() {
        if (PersistentUtil.loadAccount(mContext) != null) {
            Intent intent = new Intent(this, WriteCommentActivity.class);
            intent.putExtra("type", "2");
            intent.putExtra("id", id);
            startActivityForResult(intent, 1112);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }

    }

    @OnClick(R.id.book_commentList_title_right_layout)
    void Go_right() {
        if (isFlag) {
            comment_rightPopup.showAsDropDown(book_commentList_title_right_LinearLayout, -50, 0);
        } else {
            comment_rightPopup.dismiss();
            isFlag = true;
        }
    }

    boolean isFlag = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode, not requestCode, is compared with 1112, so only a write screen that finishes
        // with that result code causes a reload from page 1.
        if (resultCode == 1112) {
            page = 1;
            initData();
        }

    }

    @OnClick(R.id.book_all_comment_back_tv)
    void Back() {
        finish();
    }
}
