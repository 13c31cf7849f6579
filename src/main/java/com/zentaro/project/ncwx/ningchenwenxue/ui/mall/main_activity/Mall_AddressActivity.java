/*
 * Lists the signed-in user's shipping addresses. initData and refMrdzData both request page 1 of
 * that user's addresses under action id 4120. onSuccess parses the reply with Gson and either
 * refills the shared list and installs a new adapter or swaps in the empty-state view. The request
 * is sent on every onStart and again when the add-address screen returns, so the list refreshes
 * each time the activity comes back into view.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall.main_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Mall_AllAddress_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.Mall_NewReceivingAddressActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments.adapters.Mall_AddressAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Mall_AddressActivity extends BaseActivity implements Mall_AddressAdapter.CallBack {

    @Bind(R.id.mall_address_lv)
    ListView mall_address_lv;
    private Mall_AddressAdapter mall_addressAdapter;
    /**
     * Passed to every adapter refData builds and refilled in place by onSuccess, so the adapter
     * and this list always share the same entries.
     */
    private List<Mall_AllAddress_Data.ResultBean> list = new ArrayList<>();
    @Bind(R.id.mall_address_no_data)
    RelativeLayout mall_address_no_data;

    @Override
    protected int initLayout() {
        return R.layout.fragment_mall_address;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The list starts visible; onSuccess decides between the list and the empty-state view
        // once data arrives.
        mall_address_lv.setVisibility(View.VISIBLE);
    }

    @Override
    public void click(View v) {
    }

    public void refData() {

        // A fresh adapter is built on each successful load rather than notifying the old one.
        mall_addressAdapter = new Mall_AddressAdapter(this, list, this, R.layout.mall_address_list_item, this);
        mall_address_lv.setAdapter(mall_addressAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        RequestParams requestParams = new RequestParams();
        requestParams.put("pageIndex", "1");
        String mallnouserid = "" + PersistentUtil.loadAccount(mContext).getUserid();
        requestParams.put("userid", mallnouserid);
        // The action id 4120 is what onSuccess switches on to recognise this reply.
        RequestManager.getInstance().getObject("api/shop/readtaddress", requestParams, this, 4120);
    }

    /**
     * Sends the same request as initData, and its reply goes through the same onSuccess branch.
     */
    public void refMrdzData() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("pageIndex", "1");
        String mallnouserid = "" + PersistentUtil.loadAccount(mContext).getUserid();
        requestParams.put("userid", mallnouserid);
        RequestManager.getInstance().getObject("api/shop/readtaddress", requestParams, this, 4120);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 4120:
                Mall_AllAddress_Data allAddress_data = new Gson().fromJson(response, Mall_AllAddress_Data.class);
                // Any status other than 200 only shows a short toast and leaves the current rows
                // and visibility untouched.
                if (allAddress_data.getStatusCode() == 200) {
                    if (allAddress_data.getResult() != null) {
                        // Cleared only when a result arrives, so a reload replaces the previous
                        // addresses and a failed one leaves the shown rows and their list alike.
                        list.clear();
                        // With zero addresses the list is hidden and the empty-state view shown,
                        // instead of building an adapter.
                        if (allAddress_data.getResult().size() > 0) {
                            list.addAll(allAddress_data.getResult());
                            refData();
                            mall_address_lv.setVisibility(View.VISIBLE);
                            mall_address_no_data.setVisibility(View.GONE);
                        } else {
                            mall_address_lv.setVisibility(View.GONE);
                            mall_address_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ViewUtils.showShortToast("网络异常");

                }
                break;

        }
    }

    @OnClick(R.id.mall_two_back_tv)
    void Back() {
        finish();
    }

    @OnClick(R.id.mall_address_add)
    void Address_add() {
        Intent intent = new Intent(this, Mall_NewReceivingAddressActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("activity", "2");
        // Request code 2222 is matched in onActivityResult so the addresses reload when the add
        // screen closes.
        startActivityForResult(intent, 2222);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The reload ignores resultCode, so it also happens when the add screen is closed without
        // saving.
        switch (requestCode) {
            case 2222:
                initData();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refetching here means the addresses are requested again every time the activity becomes
        // visible, including its first start.
        initData();
    }
}
