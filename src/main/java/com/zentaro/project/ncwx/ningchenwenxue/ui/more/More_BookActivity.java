/*
 * Lists the books of one category page by page from "api/gener/fictionlist", using the category id
 * and title from the launching intent. initData requests the current page, and the list's
 * pull-to-refresh and load-more callbacks reset or advance the page before calling it again.
 * onSuccess replaces or extends the shared list and hands it to the adapter. The page counter is
 * rolled back when a later page's response has a non-200 status or a null result, so the next
 * load-more retries that page.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.more;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Home_MoreBook_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.more.adapter.MoreBook_Adapter;
import com.zentaro.project.ncwx.ningchenwenxue.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class More_BookActivity extends BaseActivity implements XListView.IXListViewListener {
    @Bind(R.id.moreBook_lv)
    XListView moreBook_lv;
    MoreBook_Adapter moreBook_adapter;
    @Bind(R.id.moreBook_no_data)
    View empty;
    private String title;
    private String id;
    @Bind(R.id.moreBook_title_text)
    TextView moreBook_title_text;
    List<Home_MoreBook_Data.ResultBean> list = new ArrayList<>();

    /**
     * The 1-based page index sent as PageIndex. Only onRefresh, onLoadMore and the rollbacks in
     * the response handlers change it.
     */
    private int page = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_more__book2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without an intent, title and id stay null, so the heading is left unset and the request
        // uses a null category id.
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            id = getIntent().getStringExtra("id");
            moreBook_title_text.setText(title);
        }
        moreBook_lv.setXListViewListener(this);
        moreBook_lv.setPullLoadEnable(true);
        moreBook_lv.setPullRefreshEnable(true);
        moreBook_adapter = new MoreBook_Adapter(this);
        moreBook_lv.setEmptyView(empty);
        moreBook_lv.setAdapter(moreBook_adapter);
    }

    @Override
    protected void initData() {
        showProgressBar("", true, false);
        RequestParams requestParams = new RequestParams();
        requestParams.put("gener", id);
        requestParams.put("PageIndex", "" + page);
        RequestManager.getInstance().getObject("api/gener/fictionlist", requestParams, this, 107);
    }

    @OnClick(R.id.moreBook_back_tv) void Back() {
        finish();
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request so that initData sends the next index.
        page++;
        initData();
    }

    @Override
    public void onSuccess(String response, Map<String, String> maps, String tag, int actionId) {
        super.onSuccess(response, maps, tag, actionId);
        switch (actionId) {
            case 107:
                hideProgressBar();
                // Both loading indicators are stopped on every 107 response, whether or not it
                // carries data.
                moreBook_lv.stopRefresh();
                moreBook_lv.stopLoadMore();
                Home_MoreBook_Data home_moreBook_data = new Gson().fromJson(response, Home_MoreBook_Data.class);
                if (home_moreBook_data.getStatusCode() == 200) {
                    if (home_moreBook_data.getResult() != null) {
                        if (home_moreBook_data.getResult().size() > 0) {
                            if (page == 1) {
                                list = home_moreBook_data.getResult();
                            } else {
                                list.addAll(home_moreBook_data.getResult());
                            }
                            moreBook_adapter.setData(list);
                        } else {
                            // An empty page keeps the rows already loaded and marks the list
                            // footer as having no more data.
                            moreBook_lv.showFooterView();
                            moreBook_lv.noData();
                        }
                    } else if (page > 1) {
                        // Example: on page 3 with a null result, page drops to 2, so the next
                        // load-more asks for page 3 again.
                        page--;
                    }
                } else if (page > 1) {
                    page--;
                }
                break;
        }
    }

    @Override
    public void onFailure(String strErrmsg, String url, int actionId) {
        super.onFailure(strErrmsg, url, actionId);
        // The rollback applies only to the request id in AppContant.GET_HOME_FENLEIMORE_ID, and
        // never takes the page below 1.
        if (actionId == AppContant.GET_HOME_FENLEIMORE_ID && page > 1)
            page--;
    }
}
