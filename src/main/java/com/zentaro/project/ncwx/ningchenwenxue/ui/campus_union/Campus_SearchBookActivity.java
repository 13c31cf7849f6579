/*
 * Searches community fictions by keyword and pages the results into a list. Tapping search or
 * pulling to refresh sets page to 1 and calls loadSearch, while load-more raises page unless the
 * keyword was edited. loadSearch sends the Intent's id, the keyword and pageIndex under action
 * 1609. onSuccess parses the reply with Gson, replaces list on page 1 or appends to it otherwise,
 * and hands list to the adapter. list, page, loadedKeyword and DialogFlag are shared between the
 * handlers and the reply code, and a row tap reads list by position to open Book_DetailActivity.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_OpusList_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters.Campus_OpusList_Adapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.StringUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Campus_SearchBookActivity extends BaseActivity {

    @Bind(R.id.campus_searchBook_title_editText)
    EditText campus_searchBook_title_editText;
    @Bind(R.id.campus_searchBook_lv)
    NoScrollListView campus_searchBook_lv;
    @Bind(R.id.campus_searchBook_refresh)
    QRefreshLayout campus_searchBook_refresh;
    @Bind(R.id.campus_searchBook_no_data)
    View empty;
    Refresh_HeaderView refresh_headerView;
    Refresh_FooterView refresh_footerView;
    Campus_OpusList_Adapter campus_opusList_adapter;

    /**
     * Backs both the adapter and row clicks; on page 1 it is replaced by the parsed result list
     * itself, so later pages append into that same object.
     */
    List<Campus_OpusList_Data.ResultBean> list = new ArrayList<>();
    /**
     * 1-based page sent as pageIndex; a new search or refresh resets it to 1, each load-more adds
     * one, or resets it to 1 when the keyword was edited.
     */
    private int page = 1;
    /** Keyword of the last request sent by loadSearch. */
    private String loadedKeyword = "";
    /**
     * Intent extra "id", sent unchanged as the "id" parameter; it stays null if the extra is
     * absent.
     */
    private String id;
    /**
     * Starts true and is set true again by each load-more; the next successful reply with a
     * non-null result hides the progress bar, ends load-more once and clears it.
     */
    private boolean DialogFlag = true;

    @Override
    protected int initLayout() {
        return R.layout.activity_campus__search_book;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }

        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);
        campus_searchBook_refresh.setLoadMoreEnable(true);
        campus_searchBook_refresh.seRefreshMoreEnable(true);
        campus_searchBook_refresh.setFooterView(refresh_footerView);
        campus_searchBook_refresh.setHeaderView(refresh_headerView);
        campus_searchBook_refresh.seRefreshMoreEnable(false);
        // Both gestures go through loadSearch and differ only in the page they set beforehand.
        campus_searchBook_refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(final QRefreshLayout refresh) {
                page = 1;

                loadSearch();

            }

            @Override
            public void onLoadMore(final QRefreshLayout refresh) {
                // Not lowered if the page comes back empty, so the next load-more asks for the
                // page after. An edited keyword starts again at page 1 so its results replace the
                // old ones.
                if (campus_searchBook_title_editText.getText().toString().equals(loadedKeyword)) {
                    // Example: "abc" was loaded at page 2 and the box still reads "abc", so the
                    // request asks for page 3.
                    page += 1;
                } else {
                    page = 1;
                }
                loadSearch();
                DialogFlag = true;
            }
        });


        campus_opusList_adapter = new Campus_OpusList_Adapter();

        // The ListView shows empty in place of the rows whenever the adapter has none.
        campus_searchBook_lv.setEmptyView(empty);
        campus_searchBook_lv.setAdapter(campus_opusList_adapter);

        campus_searchBook_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Campus_SearchBookActivity.this,Book_DetailActivity.class);
                // Assumes list holds the same rows in the same order as the adapter.
                intent.putExtra("id",list.get(position).getFictionId());
                startActivity(intent);
            }
        });
    }

    /**
     * A blank keyword sends nothing, shows a prompt and ends load-more; page keeps whatever the
     * caller set.
     */
    private void loadSearch() {
        // Shown before the keyword check, so the blank branch must hide it again.
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        if (StringUtils.isBlank(campus_searchBook_title_editText.getText().toString())) {
            ViewUtils.showShortToast(R.string.please_input_keyword);
            hideProgressBar();
            campus_searchBook_refresh.loadMoreComplete();
        } else {
            // Moves the cursor to the end of the keyword.
            campus_searchBook_title_editText.setSelection(campus_searchBook_title_editText.getText()
                    .length());
            request.put("id", id);
            // Recorded at send time so onLoadMore can tell whether the box was edited since.
            loadedKeyword = campus_searchBook_title_editText.getText().toString();
            request.put("inputstring", campus_searchBook_title_editText.getText().toString());
            // Sent as text, for example page 3 becomes "3".
            request.put("pageIndex", page+"");
            // 1609 is the action id that onSuccess switches on for this reply.
            RequestManager.getInstance()
                    .getObject("api/community/search/fictions", request, this, 1609);
        }

    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 1609:
                Campus_OpusList_Data campus_opusList_data = new Gson().fromJson(response, Campus_OpusList_Data.class);
                // Only status 200 counts as data; any other code ends both gestures and rolls page
                // back below.
                if (campus_opusList_data.getStatusCode() == 200) {
                    if (campus_opusList_data.getResult() != null) {
                        if (campus_opusList_data.getResult().size()>0){
                            hideProgressBar();
                            if (page == 1) {
                                // On page 1 the refresh header closes one second later; the null
                                // check covers unbind clearing the field before the task runs.
                                campus_searchBook_refresh.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgressBar();
                                        if (campus_searchBook_refresh != null)
                                            campus_searchBook_refresh.refreshComplete();
                                    }
                                }, 1000);


                                // Replaced, not appended, so a new search or a refresh drops the
                                // earlier rows.
                                list = campus_opusList_data.getResult();

                            } else {
                                list.addAll(campus_opusList_data.getResult());
                                campus_searchBook_refresh.loadMoreComplete();
                            }

                            campus_opusList_adapter.setData(list);
                        }else {
                            // An empty first page clears the old rows and an empty later page
                            // keeps them; both only end the refresh state here.
                            if (page == 1) {
                                list.clear();
                                campus_opusList_adapter.clear();
                            }
                            hideProgressBar();
                            ViewUtils.showShortToast("无更多数据");
                            campus_searchBook_refresh.refreshComplete();
                        }
                        // Runs for every non-null result, empty or not, so the first reply after a
                        // load-more ends the load-more state even when it is page 1.
                        if (DialogFlag) {
                            hideProgressBar();
                            DialogFlag = false;
                            campus_searchBook_refresh.loadMoreComplete();
                        }


                    } else {
                        hideProgressBar();
                        DialogFlag = false;
                        campus_searchBook_refresh.refreshComplete();
                        campus_searchBook_refresh.loadMoreComplete();
                        // A reply with no result list gives the page back: a load-more at page 3
                        // returns page to 2, so the next one asks for 3 again; page 1 is never
                        // lowered.
                        if (page > 1)
                            page--;
                    }

                } else {
                    // Non-200 status gets the same clean-up and roll-back as a missing result.
                    hideProgressBar();
                    campus_searchBook_refresh.refreshComplete();
                    campus_searchBook_refresh.loadMoreComplete();
                    if (page > 1)
                        page--;
                }
                break;
        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int action) {
        super.onFailure(strErrmsg, url, action);
        // Rolls page back only when the failed action equals
        // AppContant.GET_HOME_CAMPUS_BOOKLIST_ID and page is above 1; the request itself goes out
        // under 1609.
        if (action == AppContant.GET_HOME_CAMPUS_BOOKLIST_ID && page > 1)
            page--;
    }

    @OnClick(R.id.campus_searchBook_right_layout)
    void Search_Go() {
        // A new search starts again at the first page.
        page = 1;
        loadSearch();
    }

    @OnClick(R.id.campus_searchBook_title_delete_layout)
    void Delete_EditText() {
        campus_searchBook_title_editText.setText("");
        // Empties the shown rows as well as the text; page is set again by the next search.
        campus_opusList_adapter.clear();
    }

    @OnClick(R.id.campus_searchBook_back_tv)
    void Back() {
        finish();
    }
}
