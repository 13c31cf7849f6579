/*
 * Shows a paged list of sections for one item id and user, taken from the activity's intent
 * extras. Pull-to-refresh and load-more set requestPage and call initData, which requests that
 * page under action id 1104. onSuccess parses the JSON reply, and only on status 200 with a
 * non-null result does it commit requestPage into page. It then replaces or extends list, or shows
 * the end-of-data footer. Tapping a row opens Book_ReadActivity at that section and closes this
 * screen.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Book_Catalog_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.adapter.Book_Catalog_Adapter;
import com.zentaro.project.ncwx.ningchenwenxue.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BookCatalogActivity extends BaseActivity implements XListView.IXListViewListener {
    @Bind(R.id.book_catalog_lv)
    XListView book_catalog_lv;
    Book_Catalog_Adapter book_catalog_adapter;
    @Bind(R.id.book_catalog_no_data)
    View empty;
    /**
     * Both id and userId are null when the intent lacks the extra, and they are then sent as such
     * in the request.
     */
    private String id;
    private String userId;
    /**
     * One-based index of the last page loaded; requestPage is the page being requested:
     * refresh asks for 1 and load-more for page + 1.
     */
    private int page = 1;
    private int requestPage = 1;
    /**
     * Holds every row loaded so far, in order, and backs both the adapter and the click lookup.
     */
    private List<Book_Catalog_ListData.ResultBean> list = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_book_catalog;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            userId = getIntent().getStringExtra("userId");
        }
        book_catalog_lv.setXListViewListener(this);
        book_catalog_lv.setPullLoadEnable(true);//开启上拉加载刷新
        book_catalog_lv.setPullRefreshEnable(true);

        book_catalog_adapter = new Book_Catalog_Adapter();
        // The list view switches to this view whenever the adapter holds no rows.
        book_catalog_lv.setEmptyView(empty);
        book_catalog_lv.setAdapter(book_catalog_adapter);
        book_catalog_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BookCatalogActivity.this, Book_ReadActivity.class);
                // The outer class is named because the callback's long id parameter hides the
                // field.
                intent.putExtra("id", BookCatalogActivity.this.id);
                // position is offset by one for the list header
                intent.putExtra("SectionId", list.get(position - 1).getSectionId() + "");
                intent.putExtra("number", 1 + "");
                // CLEAR_TOP reuses an existing reader below in the stack, and finish then removes
                // this catalog so Back returns past it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                finish();
            }
        });
    }

    @Override
    public void onRefresh() {
        requestPage = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // For example, after page 2 has loaded this asks for 3; a failed request leaves page at 2,
        // so the next pull asks for 3 again.
        requestPage = page + 1;
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        showProgressBar("", true, false);
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", userId);
        requestParams.put("id", id);
        requestParams.put("pageIndex", requestPage + "");
        // The action id 1104 is the key that onSuccess switches on to handle this reply.
        RequestManager.getInstance().getObject("api/fiction/section/item", requestParams, this, 1104);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 1104:
                hideProgressBar();
                // Both indicators stop before the status is checked, so a rejected reply still
                // ends the spinner.
                book_catalog_lv.stopRefresh();
                book_catalog_lv.stopLoadMore();
                Book_Catalog_ListData catalogListData = new Gson().fromJson(response, Book_Catalog_ListData.class);
                if (catalogListData.getStatusCode() == 200 && catalogListData.getResult() != null) {
                    // page advances even when the page comes back empty, so after an empty page 4
                    // the next load-more asks for 5.
                    page = requestPage;
                    if (catalogListData.getResult().size() > 0) {
                        if (page == 1) {
                            // Page 1 takes the parsed list object itself, and later pages append
                            // into that same list.
                            list = catalogListData.getResult();
                        } else {
                            list.addAll(catalogListData.getResult());
                        }
                        book_catalog_adapter.setData(list);
                    } else {
                        // result全部抓取结束;
                        book_catalog_lv.showFooterView();
                        // This runs on an empty page, including an empty refresh, in which case
                        // the adapter keeps its old rows.
                        book_catalog_lv.noData();
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.book_catalog_liXian)
    void LoadBook() {

    }

    @OnClick(R.id.book_catalog_back_tv)
    void Back() {
        // The back control only closes this activity, with no transition override.
        finish();
    }

}
