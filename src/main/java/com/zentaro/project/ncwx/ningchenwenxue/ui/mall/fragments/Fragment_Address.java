/*
 * Shows the user's saved delivery addresses in a tab and opens the add-address screen. The list is
 * created once and shared by reference with the adapter, so onSuccess refills it in place and then
 * calls notifyDataSetChanged. initData sends the address request for the saved account, and it
 * runs again whenever the add screen returns, so the list is reloaded after each visit there. The
 * reply is matched by action id, and the list view or the empty panel is shown depending on
 * whether any address came back.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.Mall_AllAddress_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseFragment;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.Mall_NewReceivingAddressActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments.adapters.Mall_ChangeAddressAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商城——收货地址（标签页）
 * The tab twin of Mall_AddressActivity: lists the user's addresses (read only here) and adds a new
 * one. Editing, deleting and choosing the default stay on Mall_AddressActivity.
 */
public class Fragment_Address extends BaseFragment {

    /** Same request code as Mall_AddressActivity uses for the add screen. */
    private static final int ADD_ADDRESS_CODE = 2222;

    private ListView mall_address_lv;
    private RelativeLayout mall_address_no_data;
    private Mall_ChangeAddressAdapter adapter;
    private List<Mall_AllAddress_Data.ResultBean> list = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.fragment_mall_address;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mall_address_lv = (ListView) view.findViewById(R.id.mall_address_lv);
        mall_address_no_data = (RelativeLayout) view.findViewById(R.id.mall_address_no_data);
        // The adapter gets the same list object that onSuccess clears and refills, so that field
        // must not be replaced by a new list.
        adapter = new Mall_ChangeAddressAdapter(getActivity(), list);
        mall_address_lv.setAdapter(adapter);

        view.findViewById(R.id.mall_two_back_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity, not only this tab.
                getActivity().finish();
            }
        });
        view.findViewById(R.id.mall_address_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Mall_NewReceivingAddressActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("activity", "2");
                // onActivityResult checks this request code to decide whether to reload.
                startActivityForResult(intent, ADD_ADDRESS_CODE);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        RequestParams requestParams = new RequestParams();
        // Only the first page is requested, with the user id read from the stored account.
        requestParams.put("pageIndex", "1");
        requestParams.put("userid", "" + PersistentUtil.loadAccount(mContext).getUserid());
        // The fragment itself is passed as the listener, so the reply arrives in onSuccess with
        // GET_MALL_GETALLADDRESS_ID as its action id.
        RequestManager.getInstance().getObject(AppContant.GET_MALL_GETALLADDRESS_URL, requestParams, this, AppContant.GET_MALL_GETALLADDRESS_ID);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload happens for any result code, so leaving the add screen without saving also
        // fetches the list again.
        if (requestCode == ADD_ADDRESS_CODE) {
            initData();
        }
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case AppContant.GET_MALL_GETALLADDRESS_ID:
                // 每次加载都替换原有地址
                list.clear();
                // The whole response is parsed with Gson before its status code is looked at.
                Mall_AllAddress_Data allAddress_data = new Gson().fromJson(response, Mall_AllAddress_Data.class);
                // A status other than 200 shows a toast and leaves the list empty, since it was
                // cleared above. The list view and the empty panel keep their current visibility.
                if (allAddress_data.getStatusCode() == 200) {
                    if (allAddress_data.getResult() != null && allAddress_data.getResult().size() > 0) {
                        list.addAll(allAddress_data.getResult());
                        mall_address_lv.setVisibility(View.VISIBLE);
                        mall_address_no_data.setVisibility(View.GONE);
                    } else {
                        mall_address_lv.setVisibility(View.GONE);
                        mall_address_no_data.setVisibility(View.VISIBLE);
                    }
                } else {
                    ViewUtils.showShortToast("网络异常");
                }
                // Runs on every path of this case, so the adapter always matches the cleared or
                // refilled list.
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
