/*
 * Lets the user pick a delivery address and hands it back to the screen that opened this one. Each
 * onStart runs initData, which requests page 1 of the current user's addresses with action id
 * 4120. onSuccess parses the reply into list, rebuilds the adapter through refData and switches
 * between the list and the no-data layout. Tapping a row returns that address with result code
 * 3333, while an address created through request 4444 is passed back as RESULT_OK. Back leaves
 * directly only when list holds at least one address; otherwise a dialog offers to create one or
 * go home.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments.adapters.Mall_ChangeAddressAdapter;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.main_activity.Mall_AddressActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.main_activity.Mall_HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 修改地址
 */
public class Mall_ChangeAddressActivity extends BaseActivity{

    /**
     * Shared by the adapter and the item-click handler: ListView positions index straight into it,
     * and Back treats an empty list as having no address.
     */
    private List<Mall_AllAddress_Data.ResultBean> list = new ArrayList<>();
    private Mall_ChangeAddressAdapter mall_changeAddressAdapter;
    @Bind(R.id.mall_change_address_lv)
    ListView mall_change_address_lv;
    @Bind(R.id.mall_address_no_data)
    RelativeLayout mall_address_no_data;
    @Override
    protected int initLayout() {
        return R.layout.activity_mall_change_address;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        RequestParams request = new RequestParams();
        request.put("pageIndex", "1");
        // Appending "" turns the user id into a string whatever its type; 4120 tags the reply so
        // onSuccess can pick it out.
        request.put("userid", PersistentUtil.loadAccount(mContext).getUserid()+"");
        RequestManager.getInstance().getObject("api/shop/readtaddress", request, this, 4120);
    }
    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId){
            case 4120:
                Mall_AllAddress_Data allAddress_data = new Gson().fromJson(response,Mall_AllAddress_Data.class);
                // A status other than 200 shows a network-error toast; a 200 reply with a null
                // result changes nothing, leaving the previous list and visibility in place.
                if(allAddress_data.getStatusCode()==200){
                    if(allAddress_data.getResult() != null){
                        if(allAddress_data.getResult().size() > 0){
                            // Cleared only when a result arrives so that repeated loads from onStart
                            // replace the entries instead of appending duplicates.
                            list.clear();
                            list.addAll(allAddress_data.getResult());
                            refData();
                            mall_change_address_lv.setVisibility(View.VISIBLE);
                            mall_address_no_data.setVisibility(View.GONE);
                        }else{
                            // If an earlier load filled list and this one returns zero addresses,
                            // list.size() becomes 0 here, so Back shows the set-address dialog
                            // instead of just finishing.
                            list.clear();
                            ViewUtils.showShortToast("没有更多数据");
                            mall_change_address_lv.setVisibility(View.GONE);
                            mall_address_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                }else{
                    ViewUtils.showShortToast("网络异常");
                }
                break;
        }
    }
    /**
     * 刷新数据
     */
    public void refData(){
        // A new adapter and listener are installed on every successful load; both read the same
        // list instance.
        mall_changeAddressAdapter = new Mall_ChangeAddressAdapter(Mall_ChangeAddressActivity.this,list);
        mall_change_address_lv.setAdapter(mall_changeAddressAdapter);

        mall_change_address_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The address goes out as one comma-joined string, e.g. province A, city B,
                // district C and street D become "A,B,C,D". Result code 3333 differs from the
                // RESULT_OK used for a new address, so a caller can tell the two apart.
                Intent intent = new Intent();
                intent.putExtra("UserName",list.get(position).getUserName());
                intent.putExtra("Phone",list.get(position).getPhone());
                intent.putExtra("Address",list.get(position).getProvince()+","+list.get(position).getCity()+","+
                        list.get(position).getDistrict()+","+list.get(position).getAddress());
                intent.putExtra("addressid",list.get(position).getId());
                setResult(3333, intent);
                finish();
            }
        });
    }
    /**
     * 管理
     */
    @OnClick(R.id.mall_change_address_guanli)
    void GuanLi(){
        // A plain startActivity with no result; any changes appear because onStart reloads the
        // list when this screen comes back to the front.
        Intent intent = new Intent(Mall_ChangeAddressActivity.this, Mall_AddressActivity.class);
        startActivity(intent);
    }
    /**
     * 新增收货地址
     */
    @OnClick(R.id.mall_change_address_add)
    void Add_Address(){
        Intent intent = new Intent(Mall_ChangeAddressActivity.this, Mall_NewReceivingAddressActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("activity", "3");
        // Request code 4444 routes the new-address result through onActivityResult, which then
        // finishes this screen too.
        startActivityForResult(intent, 4444);
    }
    /**
     * 返回
     */
    @OnClick(R.id.mall_change_address_back_tv)
    void Back(){
        // With no address loaded, Cancel brings back Mall_HomeActivity with
        // FLAG_ACTIVITY_CLEAR_TOP, closing the screens above it, and Set opens the same
        // new-address screen as Add_Address.
        if(list.size()<=0){
            AlertDialog.Builder builder = new AlertDialog.Builder(Mall_ChangeAddressActivity.this);
            builder.setTitle("提示");
            builder.setMessage("获取收货地址失败，如果你尚未设置收货地址，请点击设置");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ViewUtils.showShortToast("取消");
                    Intent intent = new Intent(Mall_ChangeAddressActivity.this,Mall_HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    ViewUtils.showShortToast("缺少收货地址，无法完成订单");
                    finish();
                }
            });
            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Mall_ChangeAddressActivity.this, Mall_NewReceivingAddressActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("activity", "3");
                    startActivityForResult(intent, 4444);
                    ViewUtils.showShortToast("确定");
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }else{
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel from the new-address screen, is ignored and this
        // screen stays open.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 4444:
                    String UserName = data.getStringExtra("UserName");
                    String Phone = data.getStringExtra("Phone");
                    String Address = data.getStringExtra("Address");
                    Intent intent = new Intent();
                    // The same keys as the row-click path are used, so the caller reads one set of
                    // extras for both kinds of result.
                    intent.putExtra("UserName",UserName);
                    intent.putExtra("Phone",Phone);
                    intent.putExtra("Address",Address);
                    // A newly created address comes back as RESULT_OK, with its new addressid.
                    intent.putExtra("addressid",data.getStringExtra("addressid"));
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        initData();
    }
}
