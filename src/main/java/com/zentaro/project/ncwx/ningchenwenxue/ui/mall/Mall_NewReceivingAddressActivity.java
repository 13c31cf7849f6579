/*
 * Lets the user add a new shop receiving address or edit an existing one. initView reads the
 * "type" extra to pick add or edit mode, filling the form from the "data" bundle when editing.
 * ChangeLxdz opens a region picker that fills province, City and district. Save calls saveData,
 * which builds the request, checks the fields in order and posts to the add or update endpoint
 * under action id 4121 or 4123. onSuccess routes the reply by that id, for some callers returning
 * the entered address with setResult before finishing, and Back chooses where to go from the same
 * type and activity values.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.main_activity.Mall_HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.Mall_ProvincialUrbanAreaPopup;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城新增收货地址
 */

public class Mall_NewReceivingAddressActivity extends BaseActivity{
    @Bind(R.id.newaddress_main_layout)
    AutoLinearLayout newaddress_main_layout;

    @Bind(R.id.mall_xzshdz_title)
    TextView mall_xzshdz_title;                 /**标题*/
    @Bind(R.id.mall_xzshdz_zsxm)
    EditText mall_xzshdz_zsxm;                  /**准收姓名*/
    @Bind(R.id.mall_xzshdz_phone)
    EditText mall_xzshdz_phone;                 /**手机号*/
    @Bind(R.id.mall_xzshdz_email)
    EditText mall_xzshdz_email;                 /**邮箱*/
    @Bind(R.id.mall_xzshdz_fxzfzh)
    EditText mall_xzshdz_fxzfzh;                /**返现支付账号*/
    @Bind(R.id.mall_xzshdz_change_lxdz_tv)
    TextView mall_xzshdz_change_lxdz_tv;        /**联系地址*/
    @Bind(R.id.mall_xzshdz_xxdz)
    EditText mall_xzshdz_xxdz;                  /**详细地址*/
    @Bind(R.id.mall_xzshdz_swmr)
    SwitchCompat mall_xzshdz_swmr;              /**是否设为默认地址*/

    /**
     * Replaced in initView by the "type" extra; Save, Back and initView compare it only against
     * "1" and "2".
     */
    private String type = "1";                  // 1-新增 2-修改
    /**
     * Read from the intent only in add mode, so when editing it keeps "1"; onSuccess distinguishes
     * "1", "2" and "3".
     */
    private String activity = "1";              // 1-订单结算页面
    /**
     * Set only in edit mode and sent as the "Id" parameter of the update request; adding sends an
     * empty string instead.
     */
    private String Id = "";
    /**
     * Filled from the edit bundle or by the region picker; until one of them runs they are null,
     * and string concatenation would render each as "null".
     */
    private String province,City,district;
    @Override
    protected int initLayout() {
        return R.layout.mall_newreceiving_address;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getIntent()!=null){
            type = getIntent().getStringExtra("type");
            // In add mode the caller also supplies "activity", which decides what onSuccess
            // returns and where Back goes.
            if (type.equals("1")){/**新增*/
                mall_xzshdz_title.setText("新增收货地址");
                activity = getIntent().getStringExtra("activity");
            }else if (type.equals("2")){/**修改*/
                mall_xzshdz_title.setText("修改收货地址");
                Bundle bundle = getIntent().getBundleExtra("data");
                /**数据更新*/
                Id = bundle.getString("Id");
                mall_xzshdz_zsxm.setText(bundle.getString("UserName"));
                mall_xzshdz_phone.setText(bundle.getString("Phone"));
                mall_xzshdz_email.setText(bundle.getString("MailCode"));
                mall_xzshdz_fxzfzh.setText(bundle.getString("ZfbAccount"));
                province = bundle.getString("Province");
                City = bundle.getString("City");
                district = bundle.getString("District");
                // Uses the same comma-joined format as the picker callback, so the label looks
                // alike whichever way it was filled.
                mall_xzshdz_change_lxdz_tv.setText(province +","+City+","+district);
                mall_xzshdz_xxdz.setText(bundle.getString("Address"));
                // "1" turns the default switch on and "2" turns it off; any other value leaves the
                // switch as the layout set it.
                if (bundle.getString("IsUse").equals("1")){
                    mall_xzshdz_swmr.setChecked(true);
                }else if (bundle.getString("IsUse").equals("2")){
                    mall_xzshdz_swmr.setChecked(false);
                }
            }
        }
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // The ids match those passed by Save: 4121 for a new address, 4123 for an update.
        switch (actionId){
            case 4121:
                try {
                    JSONObject res = new JSONObject(response);
                    // Success means a StatusCode of 200; optInt returns 0 when the field is
                    // absent, which falls to the failure toast.
                    if (res.optInt("StatusCode") == 200) {
                        if (activity.equals("1")) {/**订单结算页面*/
                            Intent intent = new Intent();
                            intent.putExtra("UserName", mall_xzshdz_zsxm.getText().toString());
                            intent.putExtra("Phone", mall_xzshdz_phone.getText().toString());
                            // The address is the three region names plus the detail text, so "A",
                            // "B", "C" and "5 Main Road" give "A,B,C,5 Main Road"; "addressid"
                            // carries the reply's Result value.
                            intent.putExtra("Address", province + "," + City + "," + district + "," + mall_xzshdz_xxdz.getText().toString());
                            intent.putExtra("addressid",res.optString("Result"));
                            setResult(1111, intent);
                            ViewUtils.showShortToast("添加成功");
                        } else if (activity.equals("2")) {
                            Intent intent = new Intent();
                            setResult(2222, intent);
                            ViewUtils.showShortToast("保存成功");
                        }else if (activity.equals("3")){
                            Intent intent = new Intent();
                            intent.putExtra("UserName", mall_xzshdz_zsxm.getText().toString());
                            intent.putExtra("Phone", mall_xzshdz_phone.getText().toString());
                            intent.putExtra("Address", province + "," + City + "," + district + "," + mall_xzshdz_xxdz.getText().toString());
                            intent.putExtra("addressid",res.optString("Result"));
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        // Runs after any successful reply, whatever the value of activity.
                        finish();
                    }else {
                        Toast.makeText(Mall_NewReceivingAddressActivity.this,"保存失败",Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 4123:
                try {
                    JSONObject res = new JSONObject(response);
                    if (res.optInt("StatusCode") == 200) {
                        finish();
                    }else {
                        Toast.makeText(Mall_NewReceivingAddressActivity.this,"修改失败",Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    /**返回*/
    @OnClick(R.id.mall_xzshdz_back_ly)
    void Back(){
        // Only a new address started from checkout ("1","1") jumps to the home screen;
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing home instance, and a
        // toast says the order cannot be completed.
        if (activity.equals("1")&&type.equals("1")){
             /**启动主页*/
            Intent intent=new Intent(this, Mall_HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ViewUtils.showShortToast("缺少收货地址，无法完成订单");
            finish();
        }
        // Reached in every case, so the screen always closes.
        finish();
    }

    /**保存*/
    @OnClick(R.id.mall_xzshdz_save)
    void Save(){
        // A type other than "1" or "2" makes the save button do nothing.
        if (type.equals("1")){
            saveData("","api/shop/newaddress",4121);
        }else if (type.equals("2")){
            saveData(Id,"api/shop/updateaddress",4123);
        }
    }

    /**  保存数据 新增或修改收货地址 */
    private void saveData (String Id,String URL,int URL_ID){
        // The parameters are built before validation but sent only when every check passes.
        RequestParams request = new RequestParams();
        request.put("UserId",""+ PersistentUtil.loadAccount(mContext).getUserid());
        request.put("Id",Id);
        request.put("UserName",mall_xzshdz_zsxm.getText().toString());
        request.put("Phone",mall_xzshdz_phone.getText().toString());
        request.put("MailCode",mall_xzshdz_email.getText().toString());
        request.put("ZfbAccount",mall_xzshdz_fxzfzh.getText().toString());
        request.put("Province",province);
        request.put("City",City);
        request.put("District",district);
        request.put("Address",mall_xzshdz_xxdz.getText().toString());
        // The switch maps to "1" when on and "0" when off.
        if (mall_xzshdz_swmr.isChecked()){
            request.put("IsUse","1");
        }else {
            request.put("IsUse","0");
        }
        // Checks run in this order and only the first failing one shows its toast; for example, a
        // 10-digit phone such as "1380013800" fails the length test and produces the 11-digit
        // message.
        if (mall_xzshdz_zsxm.getText().toString().equals("")){
            ViewUtils.showShortToast("请填写收货人姓名");
        }else if (mall_xzshdz_phone.getText().toString().equals("")){
            ViewUtils.showShortToast("请填写手机号");
        }else if(mall_xzshdz_phone.getText().toString().length() != 11){
            ViewUtils.showShortToast("请输入11位手机号码");
        }else if(mall_xzshdz_email.getText().toString().equals("")){
            ViewUtils.showShortToast("请填写邮箱");
        }else if(mall_xzshdz_fxzfzh.getText().toString().equals("")){
            ViewUtils.showShortToast("请填写返现支付账号");
        }else if(mall_xzshdz_change_lxdz_tv.getText().toString().equals("")){
            ViewUtils.showShortToast("请选择联系地址");
        }else if(mall_xzshdz_xxdz.getText().toString().equals("")){
            ViewUtils.showShortToast("请填写详细地址");
        }else if(mall_xzshdz_xxdz.getText().toString().length()<5){
            ViewUtils.showShortToast("详细地址请不要少于5个字");
        }else {
            // The reply arrives in onSuccess carrying URL_ID as its actionId.
            RequestManager.getInstance().postObject(URL, request, this, URL_ID);
        }
    }

    /**选择联系地址*/
    @OnClick(R.id.mall_xzshdz_change_lxdz)
    void ChangeLxdz(){
        // The soft keyboard is hidden before the picker popup is shown over
        // newaddress_main_layout.
        hintKbTwo();
        ViewUtils.shouMallProvincialUrbanAreaPopupWindow(this, newaddress_main_layout, new Mall_ProvincialUrbanAreaPopup.OnaddressChangeListener() {
            @Override
            public void StringChange(int position, String mProvince, String mProvinceId, String mCity, String mCityId, String mCounty, String mCountyId) {
                // Only the names are kept; the position and the province, city and county ids from
                // the picker are ignored.
                province = mProvince;
                City = mCity;
                district = mCounty;
                mall_xzshdz_change_lxdz_tv.setText(province +","+City+","+district);
            }
        });
    }
    /**
     * The keyboard is hidden only when the input method is active and a focused view with a window
     * token exists; HIDE_NOT_ALWAYS leaves it open if the user explicitly opened it.
     */
    private  void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //如果输入法在窗口上已经显示，则隐藏
        if(imm.isActive() && getCurrentFocus()!=null){
            if (getCurrentFocus().getWindowToken()!=null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }
}
