/*
 * Shows one product and lets the user choose between the direct price and the platform price
 * before ordering. initView sets the title and category from the productNum extra and marks the
 * direct option as selected. initData requests the product by ProductId with action id 4119, and
 * onSuccess fills the image and both prices from the first result. GoPay and GoPlatformPay switch
 * type and the check images. Pay_Number reads the chosen price back from its TextView and opens
 * the quantity popup, whose callback starts Mall_OrderInfoActivity with the product, quantity,
 * total and payment type in a bundle.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.My_Mall_Home_Product;
import com.zentaro.project.ncwx.ningchenwenxue.net.ImageManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;
import com.zentaro.project.ncwx.ningchenwenxue.view.popup.Mall_OrderDetailPopup;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Map;

/**
 * 商品详情页面
 */
public class Mall_DetailActivity extends BaseActivity{

    private GoogleApiClient client;

    @Bind(R.id.mall_detail_main_layout)
    AutoRelativeLayout mall_detail_main_layout;
    @Bind(R.id.mall_detail_title)
    TextView mall_detail_title;

    @Bind(R.id.tv_mall_detail_shuoming)
    TextView tv_mall_detail_shuoming;


    @Bind(R.id.mall_detail_title_img)
    ImageView mall_detail_title_img;


    @Bind(R.id.mall_detail_goPay_img)
    ImageView mall_detail_goPay_img;
    @Bind(R.id.mall_detail_goPay_price)
    TextView mall_detail_goPay_price;


    @Bind(R.id.mall_detail_platformPay_img)
    ImageView mall_detail_platformPay_img;
    @Bind(R.id.mall_detail_platformPay_price)
    TextView mall_detail_platformPay_price;

    /**
     * Holds the last parsed reply, even a failed one; Pay_Number uses it to refuse ordering until
     * a 200 reply with at least one product has arrived.
     */
    My_Mall_Home_Product mall_home_product;

    /**
     * 1 is the direct option and 2 the platform option; it starts at 1 to match the images set in
     * initView.
     */
    private int type =1;//判断哪个款项被点击
    private String payType ="未选择";
    private double payPrice =0.00d;
    private String ProductType ="";

    @Override
    protected int initLayout() {
        return R.layout.activity_mall__detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mall_detail_goPay_img.setImageResource(R.mipmap.mall_sel);
        mall_detail_platformPay_img.setImageResource(R.mipmap.mall_unsel);

        if(getIntent() != null ){
            // Any other productNum leaves the title and description at their layout text and
            // ProductType empty, and the empty value is passed to the order screen as is.
            if(getIntent().getStringExtra("productNum").equals("1")){
                mall_detail_title.setText("卡片类");
                tv_mall_detail_shuoming.setText("卡片说明");
                ProductType ="卡片类";
            } else if (getIntent().getStringExtra("productNum").equals("2")) {
                mall_detail_title.setText("实物类");
                tv_mall_detail_shuoming.setText("实物说明");
                ProductType ="实物类";
            } else if (getIntent().getStringExtra("productNum").equals("3")) {
                mall_detail_title.setText("虚拟类");
                tv_mall_detail_shuoming.setText("虚拟说明");
                ProductType ="虚拟类";
            }
        }
    }
    @Override
    protected void initData() {
        super.initData();
        RequestParams request = new RequestParams();
        request.put("id", getIntent().getStringExtra("ProductId"));
        RequestManager.getInstance().getObject("api/shop/info", request, this, 4119);
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        switch (actionId){
            case 4119:
                // Only the first element of the result list is used; an empty list leaves the
                // views untouched, and Pay_Number's guard then blocks ordering.
                mall_home_product = new Gson().fromJson(response,My_Mall_Home_Product.class);
                if(mall_home_product.getStatusCode() == 200){
                    if(mall_home_product.getResult() != null){
                        if(mall_home_product.getResult().size()>0){
                            ImageManager.loadImage(mall_home_product.getResult().get(0).getProductImage(), mall_detail_title_img);
                            mall_detail_goPay_price.setText(mall_home_product.getResult().get(0).getProductPrice());
                            mall_detail_platformPay_price.setText(mall_home_product.getResult().get(0).getPlatformPrice());
                        }
                    }
                }else {
                    ViewUtils.showShortToast("网络异常");
                }
                break;
        }
    }

    /**
     * 点击直接购买选项框
     */
    @OnClick(R.id.mall_detail_goPay_layout)
    void GoPay(){
        type = 1;
        mall_detail_goPay_img.setImageResource(R.mipmap.mall_sel);
        mall_detail_platformPay_img.setImageResource(R.mipmap.mall_unsel);
    }
    /**
     * 点击平台购买选项框
     */
    @OnClick(R.id.mall_detail_platformPay_layout)
    void GoPlatformPay(){
        type = 2;
        mall_detail_goPay_img.setImageResource(R.mipmap.mall_unsel);
        mall_detail_platformPay_img.setImageResource(R.mipmap.mall_sel);
    }
    /**
     * 点击进入购买数量的界面
     */
    @OnClick(R.id.mall_detail_bottom_pay_go)
    void Pay_Number(){
        // Returns without any message while the product has not loaded or the reply was not
        // usable.
        if(mall_home_product == null || mall_home_product.getStatusCode() != 200
                || mall_home_product.getResult() == null || mall_home_product.getResult().size() == 0){
            return;
        }
        if(type ==1){
            payType = "直接购买";
            // The price comes from the displayed text, which onSuccess filled from the server
            // reply; e.g. a shown "12.50" gives payPrice 12.5 when type is 1.
            payPrice = Double.parseDouble(mall_detail_goPay_price.getText().toString());
        }else if(type == 2){
            payType = "平台购买";
            payPrice = Double.parseDouble(mall_detail_platformPay_price.getText().toString());
        }
        // The popup receives the chosen payment type, unit price and product image; its listener
        // later gets back the quantity and total and forwards them.
        ViewUtils.showMallOrderNumberPopupWindow(Mall_DetailActivity.this,mall_detail_main_layout,
                1,payType,payPrice,mall_home_product.getResult().get(0).getProductImage()
        ,new Mall_OrderDetailPopup.OnStringChangeListener() {
                    @Override
                    public void StringChange(int position, int number, double ProductTotalPrice) {
                        Intent intent =new Intent(Mall_DetailActivity.this,Mall_OrderInfoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("ProductId",mall_home_product.getResult().get(0).getProductId());//商品id
                        bundle.putString("ProductImage",mall_home_product.getResult().get(0).getProductImage());//商品图片
                        bundle.putString("ProductName",mall_home_product.getResult().get(0).getProductName());//商品名字
                        // The unit price is read again from the model by type rather than taken
                        // from payPrice, so the order screen gets the server's string, the
                        // platform price when type is 2; a total of 25.0 is stored as "25.0".
                        bundle.putString("ProductPrice",type == 2 ? mall_home_product.getResult().get(0).getPlatformPrice() : mall_home_product.getResult().get(0).getProductPrice());//商品价格
                        bundle.putString("ProductTotalPrice",ProductTotalPrice+"");//商品总金额
                        bundle.putString("number",number+"");//商品数量
                        bundle.putString("payType",payType);//付款方式
                        bundle.putString("ProductType",ProductType);//商品种类
                        // Every value travels as a string in one bundle under the key "data", so
                        // the receiving activity must unpack it through that key.
                        intent.putExtra("data",bundle);
                        startActivity(intent);
                    }
                });
    }
    /**
     * 点击返回按钮
     */
    @OnClick(R.id.mall_detail_back_tv)
    void Back(){
        finish();
    }

}
