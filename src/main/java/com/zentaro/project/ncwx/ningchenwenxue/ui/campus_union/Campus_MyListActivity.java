/*
 * Shows a paged list fetched from api/Community/item/user for the saved account's user id, using
 * an XListView that reports pull-to-refresh and load-more to this activity. onRefresh and
 * onLoadMore choose requestPage and call initData, which shows a progress bar and sends userId and
 * PageIndex under action 1604. On a 200 reply with a result, onSuccess stops every indicator,
 * commits requestPage into page, and then replaces or extends list; an empty page shows the footer
 * in its no-data state. Tapping a row opens Campus_DetailActivity for that row with type "2".
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Campus_MyList_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters.Campus_MyList_Adapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Campus_MyListActivity extends BaseActivity implements XListView.IXListViewListener {
    @Bind(R.id.campus_myList_lv)
    XListView campus_myList_lv;
    private String userId;
    private Campus_MyList_Adapter campus_myList_adapter;
    @Bind(R.id.campus_myList_no_data)
    View empty;
    List<Campus_MyList_Data.ResultBean> list = new ArrayList<>();

    /**
     * Last page the server answered with a result; only onSuccess moves it.
     */
    private int page = 1;
    /**
     * Page asked for by the next request. Keeping it apart from page means a failed load-more
     * leaves page alone: if page 2 asks for 3 and that fails, the next load-more asks for 3 again.
     */
    private int requestPage = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_campus__my_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // loadAccount is read twice; without a saved account, the fixed id string below is sent.
        if (PersistentUtil.loadAccount(mContext) != null){
            userId = PersistentUtil.loadAccount(mContext).getUserid();
        }else {
            userId = "00000000-0000-0000-0000-000000000000";
        }

        campus_myList_lv.setXListViewListener(this);
        campus_myList_lv.setPullLoadEnable(true);
        campus_myList_lv.setPullRefreshEnable(true);
        campus_myList_adapter = new Campus_MyList_Adapter();
        campus_myList_lv.setEmptyView(empty);
        campus_myList_lv.setAdapter(campus_myList_adapter);

        campus_myList_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Campus_MyListActivity.this,Campus_DetailActivity.class);
                // the XListView header takes position 0
                intent.putExtra("id",list.get(position-1).getId());
                intent.putExtra("type","2");
                startActivity(intent);
            }
        });


    }

    @OnClick(R.id.campus_myList_back_tv)
    void Back(){
        finish();
    }

    //下拉刷新时执行
    @Override
    public void onRefresh() {
        requestPage = 1;
        initData();
    }
    //加载数据时执行
    @Override
    public void onLoadMore() {
        // Derived from the last accepted page rather than incremented in place.
        requestPage = page +1;
        initData();
    }

    @Override
    protected void initData() {
        showProgressBar("", true, false);
        RequestParams request = new RequestParams();
        request.put("userId",userId);
        request.put("PageIndex",""+requestPage);
        RequestManager.getInstance().getObject("api/Community/item/user",request,this,1604);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId){
            case 1604:
                // The progress bar and both list indicators stop on every 1604 reply, before the
                // status is checked.
                hideProgressBar();
                campus_myList_lv.stopRefresh();
                campus_myList_lv.stopLoadMore();
                Campus_MyList_Data campus_myList_data = new Gson().fromJson(response,Campus_MyList_Data.class);
                if (campus_myList_data.getStatusCode() == 200){
                    if (campus_myList_data.getResult() != null){
                        // page advances even when the page comes back empty; for example,
                        // requestPage 3 with no rows still sets page to 3.
                        page = requestPage;
                        if (campus_myList_data.getResult().size() > 0){
                            if (page == 1){
                                // Page 1 takes the parsed list object itself; later pages append
                                // into it.
                                list = campus_myList_data.getResult();
                            }else {
                                list.addAll(campus_myList_data.getResult());
                            }

                            campus_myList_adapter.setData(list);

                        }else {
                            campus_myList_lv.showFooterView();
                            campus_myList_lv.noData();
                        }
                    }
                }
                break;
        }
    }
}
