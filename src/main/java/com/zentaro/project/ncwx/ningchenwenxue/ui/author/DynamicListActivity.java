/*
 * Shows an author's activity feed in an XListView, fetched page by page from
 * "api/author/condition" with action id 1202. requestPage is the page being asked for: pull-down
 * sets it to 1 and pull-up sets it to page + 1. page is copied from requestPage only when a
 * response arrives with status 200 and a non-null result. onSuccess then replaces the list on page
 * 1, appends to it otherwise, and hands it to the adapter. A tapped entry opens either the book
 * detail screen or the reader, depending on its action type.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Author_Dynamic_ListData;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter.Author_Detail_ListAdapter2;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_ReadActivity;
import com.zentaro.project.ncwx.ningchenwenxue.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DynamicListActivity extends BaseActivity implements XListView.IXListViewListener {
    /**
     * The last page that got a valid response; load-more builds on it, so a request that never
     * succeeds does not move it.
     */
    private int page = 1;
    private int requestPage = 1;
    List<Author_Dynamic_ListData.ResultBean> list = new ArrayList<>();
    @Bind(R.id.dynamic_list_lv)
    XListView dynamic_list_lv;
    Author_Detail_ListAdapter2 author_detail_listAdapter;
    @Bind(R.id.dynamic_list_no_data)
    View dynamic_list_no_data;
    private String id;
    @Override
    protected int initLayout() {
        return R.layout.activity_dynamic_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if(getIntent()!= null){
            id =getIntent().getStringExtra("id");
        }
        dynamic_list_lv.setXListViewListener(this);
        dynamic_list_lv.setPullLoadEnable(true);
        dynamic_list_lv.setPullRefreshEnable(true);
        author_detail_listAdapter =new Author_Detail_ListAdapter2();
        dynamic_list_lv.setEmptyView(dynamic_list_no_data);
        dynamic_list_lv.setAdapter(author_detail_listAdapter);
        dynamic_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Row positions are offset by one from list, so row p reads list entry p - 1.
                    // Action types 1 and 4 open the book detail with the fiction id, types 2 and 3
                    // open the reader, and any other value does nothing.
                    if (list.get(position -1).getActionGener() == 1 || list.get(position -1).getActionGener() == 4) {//跳转到详情
                        Intent intent =new Intent(DynamicListActivity.this,Book_DetailActivity.class);
                        intent.putExtra("id", list.get(position -1).getFictionId()+ "");
                        startActivity(intent);
                    } else if (list.get(position -1).getActionGener() == 2 || list.get(position -1).getActionGener() == 3) {
                        Intent intent = new Intent(DynamicListActivity.this, Book_ReadActivity.class);
                        intent.putExtra("id",list.get(position -1).getFictionId() + "");
                        // The reader gets the section id and the string "1" under "number".
                        // CLEAR_TOP reuses a reader already in the task and closes the activities
                        // above it.
                        intent.putExtra("SectionId", list.get(position -1).getFictionSectionId() + "");
                        intent.putExtra("number", "1");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        DynamicListActivity.this.startActivity(intent);
                        DynamicListActivity.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                    }

            }
        });

    }

    @Override
    public void onRefresh() {
        requestPage=1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Example: after page 2 has loaded, pull-up asks for page 3. If that response is not
        // status 200 with a result, page stays 2 and the next pull-up asks for 3 again.
        requestPage=page+1;
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        showProgressBar("",true,false);
        RequestParams request = new RequestParams();
        request.put("id", id);
        request.put("pageIndex", requestPage + "");
        RequestManager.getInstance().getObject("api/author/condition", request, this, 1202);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId){
            case 1202:
                // The progress bar and both pull indicators close before parsing, so they close
                // for any response with this action id, valid or not.
                hideProgressBar();
                dynamic_list_lv.stopRefresh();
                dynamic_list_lv.stopLoadMore();
                Author_Dynamic_ListData author_dynamic_listData = new Gson().fromJson(response,Author_Dynamic_ListData.class);
                if(author_dynamic_listData.getStatusCode() ==200 && author_dynamic_listData.getResult() !=null){
                    // An empty but valid page still advances page, so after an empty page 3 the
                    // next pull-up asks for 4.
                    page = requestPage;
                    if(author_dynamic_listData.getResult().size() >0){
                        if(page ==1){
                            // Page 1 swaps in the parsed result list, and later pages append to
                            // it.
                            list = author_dynamic_listData.getResult();
                        }else{
                            list.addAll(author_dynamic_listData.getResult());
                        }
                        author_detail_listAdapter.setData(list);
                    }else{
                        // With no new rows, the footer is shown and switched to its no-data state.
                        dynamic_list_lv.showFooterView();
                        dynamic_list_lv.noData();
                    }
                }

                break;
        }
    }
    @OnClick(R.id.dynamic_list_back_tv)
    void Back(){
        this.finish();
    }
}
