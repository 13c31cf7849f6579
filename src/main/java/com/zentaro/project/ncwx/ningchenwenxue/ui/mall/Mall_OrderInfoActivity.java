/*
 * Shows an order confirmation screen for one mall product and carries it through to a WeChat
 * payment request. initView fills the price and quantity views from the launching intent's "data"
 * bundle, and initData asks the server for the user's default delivery address. Both that reply
 * and the order post's reply come back through onSuccess, told apart by action id. The plus and
 * minus handlers keep number, price and the displayed totals in step; the pay button posts the
 * order, and a successful reply stores prepayId and opens a confirmation popup whose callback
 * hands payment fields to sendPayRequest. Address screens return through onActivityResult, which
 * updates addressid for the next order.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.net.ImageManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.Mall_ConfirmPaymentPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoLinearLayout;

import java.math.BigDecimal;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Mall_OrderInfoActivity extends BaseActivity {
    @Bind(R.id.ll_qrdd)
    AutoLinearLayout ll_qrdd;
    @Bind(R.id.lllll)               AutoLinearLayout lllll;

    @Bind(R.id.mall_order_info_name)              TextView mall_order_info_name;
    @Bind(R.id.mall_order_info_phone)              TextView mall_order_info_phone;
    @Bind(R.id.mall_order_info_address)              TextView mall_order_info_address;

    @Bind(R.id.mall_order_info_img)                 ImageView mall_order_info_img;
    @Bind(R.id.mall_order_info_goods_name)         TextView  mall_order_info_goods_name;
    @Bind(R.id.mall_detail_info_price)         TextView  mall_detail_info_price;
    @Bind(R.id.mall_order_info_number)         TextView mall_order_info_number;
    @Bind(R.id.mall_order_info_price)        TextView   mall_order_info_price;

    @Bind(R.id.mall_detail_info_number)         TextView mall_detail_info_number;
    @Bind(R.id.mall_detail_info_message)        EditText mall_detail_info_message;
    @Bind(R.id.mall_detail_info_price_xJ)        TextView mall_detail_info_price_xJ;
    @Bind(R.id.mall_detail_info_price_yf)        TextView mall_detail_info_price_yf;
    @Bind(R.id.mall_detail_info_price_he)        TextView mall_detail_info_price_he;

    /**
     * Quantity being ordered. The plus and minus handlers stop at 99 and 1; initView replaces the
     * default with the bundle value.
     */
    private int number = 1;
    /**
     * Unit price used to recompute totals. The default is replaced by the parsed ProductPrice in
     * initView.
     */
    private double price = 100;
    /**
     * Last computed total as a string. onActivityResult uses it to restore the displayed sum after
     * the no-address reply has set that sum to "0".
     */
    private String xufu="";
    private String payType="";
    private String ProductType="";
    /**
     * Id of the chosen delivery address, sent with the order. It is set from the default-address
     * reply or from an address screen's result, and stays empty otherwise.
     */
    private String addressid="";
    /**
     * Result string from a successful order post, passed on to the confirmation popup.
     */
    private String prepayId="";


    @Override
    protected int initLayout() {
        return R.layout.activity_mall__order_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Every key read below must be present in the "data" bundle. The two parse calls throw on
        // a missing or non-numeric value.
        if(getIntent()!=null){
            Bundle bundle=getIntent().getBundleExtra("data");

            ImageManager.loadImage(bundle.getString("ProductImage"),mall_order_info_img);
            mall_order_info_goods_name.setText(bundle.getString("ProductName"));
            mall_detail_info_price.setText(bundle.getString("ProductPrice"));
            mall_order_info_number.setText(bundle.getString("number"));
            mall_order_info_price.setText(bundle.getString("ProductTotalPrice"));
            mall_detail_info_number.setText(bundle.getString("number"));
            mall_detail_info_price_xJ.setText(bundle.getString("ProductTotalPrice"));
            mall_detail_info_price_he.setText(bundle.getString("ProductTotalPrice"));
            // xufu starts as the caller-supplied total rather than price times number. It changes
            // only once the quantity is changed.
            xufu=bundle.getString("ProductTotalPrice");
            price=Double.parseDouble(bundle.getString("ProductPrice"));
            number=Integer.parseInt(bundle.getString("number"));
            // payType and ProductType are not shown on screen; they are passed unchanged into the
            // order post.
            payType=bundle.getString("payType");
            ProductType=bundle.getString("ProductType");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests the default address under action id 4125. The reply either fills the address
        // views or, with status 120, asks the user to add an address.
        RequestParams request=new RequestParams();
        request.put("userid",""+PersistentUtil.loadAccount(mContext).getUserid());
        RequestManager.getInstance().getObject("api/shop/default",request,this,4125);

    }

    @OnClick(R.id.mall_order_info_add) void AddGoodsNumber(){
        // Example: with price 12.5 and number 3, number becomes 4 and the total is 12.5 × 4, shown
        // as "50.0". At 99 only a toast appears and nothing changes.
        if(number==99){
            ViewUtils.showShortToast(R.string.max_count);
        }else{
            number++;
            // BigDecimal.valueOf goes through Double.toString, so a price of 0.1 times 3 prints
            // "0.3" instead of the double product 0.30000000000000004. toPlainString also keeps
            // large totals out of exponent notation.
            String total=BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(number)).toPlainString();
            mall_order_info_number.setText(""+number);
            mall_detail_info_number.setText(""+number);
            mall_order_info_price.setText(total);
            mall_detail_info_price_xJ.setText(total);
            // All three total views and xufu get the same string. The order post reads its total
            // from mall_detail_info_price_he, so it sends this recomputed value.
            mall_detail_info_price_he.setText(total);
            xufu=total;
        }
    }
    @OnClick(R.id.mall_order_info_jiAn)
    void JianGoodsNumber(){
        // Quantity 1 is the floor: a toast is shown instead of going to zero. Otherwise this
        // mirrors AddGoodsNumber with a decrement.
        if(number==1){
            ViewUtils.showShortToast(R.string.min_count);
        }else{
            number--;
            String total=BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(number)).toPlainString();
            mall_order_info_number.setText(""+number);
            mall_detail_info_number.setText(""+number);
            mall_order_info_price.setText(total);
            mall_detail_info_price_xJ.setText(total);
            mall_detail_info_price_he.setText(total);
            xufu=total;
        }
    }

    @OnClick(R.id.mall_order_info_bottom_pay_go) void LiJiZhiFu(){
        //下单
        RequestParams request=new RequestParams();
        // Posts the order under action id 4115. TotalPrice is taken from the text
        // mall_detail_info_price_he last showed, not recomputed here.
        request.put("userId",""+PersistentUtil.loadAccount(mContext).getUserid());
        request.put("Product",mall_order_info_goods_name.getText().toString());
        // A double concatenated into a string keeps its decimal part, so 12.5 is sent as "12.5"
        // and 100 as "100.0".
        request.put("ProductPrice",""+price);
        request.put("TotalPrice",mall_detail_info_price_he.getText().toString());
        request.put("Quantity",""+number);
        request.put("PayType",payType);
        request.put("ProductType",ProductType);
        request.put("Message",""+mall_detail_info_message.getText().toString());
        request.put("addressid",addressid);
        RequestManager.getInstance().postObject("api/order/neworder",request,this,4115);
    }

    /**
     * 确认订单页面
     */
    private void showConfirmOrderInfoDialog() {
        // Passes the goods total and the payable sum as shown on screen, plus prepayId from the
        // order reply. When the popup calls StringChange, its map of payment fields goes straight
        // to sendPayRequest and position is not used.
        ViewUtils.showMallConfirmPaymentPopupWindow(this, lllll,mall_order_info_price.getText().toString(),mall_detail_info_price_he.getText().toString(), prepayId, new Mall_ConfirmPaymentPopup.OnStringChangeListener() {
            @Override
            public void StringChange(int position, Map<String, String> map) {
                sendPayRequest(map );
            }
        });
    }


    /**
     * Builds a WeChat PayReq from the map. The map needs appId, packageValue, timeStamp,
     * partnerId, prepayId, nonceStr and sign; a missing key leaves that request field null.
     */
    public void sendPayRequest(Map<String, String> map) {


        // The API object is created without an app id and then registered with the appId taken
        // from the map for this attempt.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(map.get("appId"));
        //封装请求数据
        PayReq req = new PayReq();
        req.appId = map.get("appId");
        req.packageValue = map.get("packageValue");
        req.timeStamp = map.get("timeStamp");
        req.partnerId = map.get("partnerId");
        req.prepayId = map.get("prepayId");
        req.nonceStr = map.get("nonceStr");
        req.sign = map.get("sign");
        //判断是否安装了客户端
        if (api.isWXAppInstalled() && api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {
            //将请求传递过去
            api.sendReq(req);
        } else {
            // Reached when WeChat is not installed or its supported API level is below the one
            // payment needs. In that case the request is not sent.
            showDialog();
        }
    }

    /**
     * Single-button notice asking the user to install the WeChat client. Closing it only dismisses
     * the dialog and leaves the order screen as it was.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("友情提醒");
        builder.setMessage("请安装微信客户端");
        builder.setNeutralButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId) {
            case 4115:
                try {
                    JSONObject object=new JSONObject(response);
                    // optString returns "" for a missing key, so a reply without StatusCode
                    // reaches the failure toast instead of throwing.
                    if (object.optString("StatusCode").equals("200")) {
                        prepayId=object.optString("Result");
                        // Hides the soft keyboard, which the message field may have opened, before
                        // the popup appears. The checks skip this when nothing has focus or there
                        // is no window token.
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive() && getCurrentFocus() != null) {
                            if (getCurrentFocus().getWindowToken() != null) {
                                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                        showConfirmOrderInfoDialog();
                    }else {
                        ViewUtils.showShortToast("获取订单号失败");
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
                break;
            case 4125:
                try{
                    JSONObject object=new JSONObject(response);
                    // Status 200 fills the address only when Message is also "ok". Any other
                    // message leaves the views and addressid unchanged.
                    if(object.optString("StatusCode").equals("200")){
                        if(object.optString("Message").equals("ok")) {
                            JSONObject result = object.optJSONObject("Result");
                            mall_order_info_name.setText(result.optString("UserName"));
                            mall_order_info_phone.setText(result.optString("Phone"));
                            // Joins the four parts with commas, e.g. "P,C,D,Street". An absent
                            // part shows as an empty string between commas.
                            mall_order_info_address.setText(result.optString("Province") + "," + result.optString("City") + "," + result.optString("District") + "," + result.optString("Address"));
                            addressid=result.optString("Id");
                            ll_qrdd.setVisibility(View.VISIBLE);
                        }
                    }else if(object.optString("StatusCode").equals("120")){
                        if(object.optString("Message").equals("没添加默认地址")){
                            ll_qrdd.setVisibility(View.INVISIBLE);
                            mall_detail_info_price_he.setText("0");
                            AlertDialog.Builder builder=new AlertDialog.Builder(this);
                            builder.setTitle("请先设置收货地址");
                            builder.setMessage("您还没有设置收货地址，请点击这里设置");
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cancelling closes this screen.
                                    finish();
                                }
                            });
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens the new-address screen under request code 1111, which
                                    // onActivityResult handles.
                                    Intent intent=new Intent(Mall_OrderInfoActivity.this,Mall_NewReceivingAddressActivity.class);
                                    intent.putExtra("activity", "1");
                                    intent.putExtra("type","1");
                                    startActivityForResult(intent,1111);
                                }
                            });
                            AlertDialog dialog=builder.create();
                            dialog.show();
                        }

                    }else{
                        ViewUtils.showShortToast("网络异常!");
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnClick(R.id.mall_order_info_back_tv)
    void Back(){
        finish();
    }
    @OnClick(R.id.mall_order_address)
    void OrderAddress(){
        // Opens the address chooser under request code 3333. The chosen address comes back through
        // onActivityResult.
        Intent intent=new Intent(Mall_OrderInfoActivity.this, Mall_ChangeAddressActivity.class);
        startActivityForResult(intent,3333);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode==RESULT_OK&&requestCode==3333){
            backIntent(data);
        }

        // For both request codes, whatever the result code, this shows the block again, restores
        // the sum from xufu, and applies the returned address.
        switch (requestCode){
            case 1111:
                ll_qrdd.setVisibility(View.VISIBLE);
                mall_detail_info_price_he.setText(xufu);
                backIntent(data);
                break;
            case 3333:
                ll_qrdd.setVisibility(View.VISIBLE);
                mall_detail_info_price_he.setText(xufu);
                backIntent(data);
                break;
        }
    }

    /**
     * With result data, takes name, phone, the already formatted address and addressid from its
     * extras. Without data it calls initData again, so the default address is refetched and
     * handled by the 4125 branch of onSuccess.
     */
    private void backIntent(Intent data){
        if(data!=null){
            mall_order_info_name.setText(data.getStringExtra("UserName"));
            mall_order_info_phone.setText(data.getStringExtra("Phone"));
            mall_order_info_address.setText(data.getStringExtra("Address"));
            addressid=data.getStringExtra("addressid");
        }else{
            initData();
        }
    }
}
