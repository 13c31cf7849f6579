/*
 * Runs a paged keyword search over campus content. loadSearch reads the input, URL-encodes it,
 * records it as loadedKeyword and sends the page number with action id 1601. onSuccess either
 * replaces the list (page 1) or appends to it (later pages), then hands it to the adapter.
 * Pull-to-load-more advances page only while the keyword is unchanged. A bad reply or a matching
 * failure rolls page back by one. Tapping a row opens the detail screen with the row's id and type
 * "1".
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
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_MainSearch_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters.Campus_MainSearch_Adapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.StringUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_FooterView;
import com.zentaro.project.ncwx.ningchenwenxue.view.Refresh_HeaderView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Campus_SearchActivity extends BaseActivity {
    @Bind(R.id.campus_search_title_editText)
    EditText campus_search_title_editText;
    @Bind(R.id.campus_search_lv)
    NoScrollListView campus_search_lv;
    @Bind(R.id.campus_search_no_data)
    View empty;
    @Bind(R.id.campus_search_refresh)
    QRefreshLayout campus_search_refresh;
    private Campus_MainSearch_Adapter campus_main_adapter;
    private List<Campus_MainSearch_ListData.ResultBean> list = new ArrayList<>();
    /**
     * One-based page index for the next request. It is reset to 1 by search and refresh,
     * incremented by load more, and decremented on failure while above 1.
     */
    private int page = 1;
    /** Keyword of the last request sent by loadSearch. */
    private String loadedKeyword = "";

    /**
     * Set by load more and cleared after the next 1601 reply. The reply handler uses it to call
     * loadMoreComplete once even on paths that do not otherwise end the load-more state.
     */
    private boolean DialogFlag = true;
    Refresh_FooterView refresh_footerView;
    Refresh_HeaderView refresh_headerView;

    @Override
    protected int initLayout() {
        return R.layout.activity_campus__search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        refresh_headerView = new Refresh_HeaderView(mContext);
        refresh_footerView = new Refresh_FooterView(mContext);
        campus_search_refresh.setLoadMoreEnable(true);
        campus_search_refresh.setFooterView(refresh_footerView);
        campus_search_refresh.setHeaderView(refresh_headerView);
        campus_search_refresh.seRefreshMoreEnable(false);
        campus_search_refresh.setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(QRefreshLayout refresh) {
                // Refresh always restarts at page 1, so the reply replaces the list.
                page = 1;
                loadSearch();
            }

            @Override
            public void onLoadMore(QRefreshLayout refresh) {
                // An edited keyword starts again at page 1 so its results replace the old ones.
                if (campus_search_title_editText.getText().toString().equals(loadedKeyword)) {
                    page = page + 1;
                } else {
                    page = 1;
                }
                loadSearch();
                // Set after the request is issued, so the following 1601 reply ends the load-more
                // state through the DialogFlag branch.
                DialogFlag = true;
            }
        });
        campus_main_adapter = new Campus_MainSearch_Adapter();
        campus_search_lv.setEmptyView(empty);
        campus_search_lv.setAdapter(campus_main_adapter);
        campus_search_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Campus_SearchActivity.this, Campus_DetailActivity.class);
                // position indexes list, which matches the rows only because each successful reply
                // passes this same list to setData.
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
    }

    private void loadSearch() {
        // The progress bar is shown before the blank check, so the blank path below must hide it
        // and end both refresh states itself.
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        // Blank input shows a toast, and no request is sent.
        if (StringUtils.isBlank(campus_search_title_editText.getText().toString())) {
            ViewUtils.showShortToast(R.string.please_input_keyword);
            hideProgressBar();
            campus_search_refresh.refreshComplete();
            campus_search_refresh.loadMoreComplete();
            return;
        }
        // Moves the cursor to the end of the current text.
        campus_search_title_editText.setSelection(
                campus_search_title_editText.getText().length());
        try {
            // UTF-8 encoding turns spaces and non-ASCII characters into URL escapes before the
            // text is put in the request.
            String inputstring = URLEncoder.encode(
                    campus_search_title_editText.getText().toString(), "UTF-8");
            // The raw, unencoded text is stored so onLoadMore can compare it directly with the
            // edit text.
            loadedKeyword = campus_search_title_editText.getText().toString();
            request.put("inputstring", inputstring);
            request.put("pageIndex", page + "");
            // 1601 is the action id matched in onSuccess.
            RequestManager.getInstance().getObject("api/community/search", request, this, 1601);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        Gson gson;
        Campus_MainSearch_ListData campus_mianSearch_listData;
        switch (actionId) {
            case 1601:
                gson = new Gson();
                campus_mianSearch_listData = gson.fromJson(response, Campus_MainSearch_ListData.class);
                // Only a reply with status 200 and a non-null result updates the list.
                if (campus_mianSearch_listData.getStatusCode() == 200 && campus_mianSearch_listData.getResult() != null) {
                    if (campus_mianSearch_listData.getResult().size() > 0) {
                        hideProgressBar();
                        // On page 1 the refresh indicator is ended after a 1000 ms delay. The null
                        // check covers unbind having cleared the field before the task runs.
                        if (page == 1) {
                            campus_search_refresh.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgressBar();
                                    if (campus_search_refresh != null) {
                                        campus_search_refresh.refreshComplete();
                                    }
                                }
                            }, 1000);

                            // The list field now points to the parsed result list itself, and
                            // later pages append to that object.
                            list = campus_mianSearch_listData.getResult();
                        } else {
                            list.addAll(campus_mianSearch_listData.getResult());
                            campus_search_refresh.loadMoreComplete();
                        }
                        campus_main_adapter.setData(list);
                    } else {
                        hideProgressBar();
                        // An empty first page clears both the list and the adapter. An empty later
                        // page keeps the rows already shown.
                        if (page == 1) {
                            list.clear();
                            campus_main_adapter.clear();
                        }
                        ViewUtils.showShortToast("无更多数据");
                        campus_search_refresh.refreshComplete();
                    }
                    if (DialogFlag) {
                        hideProgressBar();
                        DialogFlag = false;
                        campus_search_refresh.loadMoreComplete();
                    }
                } else {
                    hideProgressBar();
                    campus_search_refresh.refreshComplete();
                    campus_search_refresh.loadMoreComplete();
                    if (page > 1)
                        page--;
                }
                break;

        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int action) {
        super.onFailure(strErrmsg, url, action);
        // Rolls back only for that action constant and only while page is above 1, so page never
        // drops below 1.
        if (action == AppContant.GET_HOME_CAMPUSMAINSEARCH_ID && page > 1)
            page--;
    }

    @OnClick({R.id.campus_search_right_layout})
    void Search_Go() {
        // The search button always starts a fresh page-1 search.
        page = 1;
        loadSearch();
    }

    @OnClick({R.id.campus_search_title_delete_layout})
    void Delete_EditText() {
        // Only the adapter is cleared here. list and page keep their values until the next page-1
        // reply replaces list.
        campus_search_title_editText.setText("");
        campus_main_adapter.clear();
    }

    @OnClick({R.id.campus_search_back_tv})
    void Back() {
        finish();
    }
}
