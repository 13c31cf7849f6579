/*
 * Lets the user pick one of two payment options, with two image views acting as radio marks: the
 * chosen one shows mall_sel, the other mall_unsel. initView marks the first option by default, and
 * each row's click handler swaps the two marks. The choice exists only in which image is showing,
 * and no field records it.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.uu_bank;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;

public class UUBank_OneActivity extends BaseActivity {

    @Bind(R.id.iv_uubank_one_weixin)
    ImageView iv_uubank_one_weixin;

    @Bind(R.id.iv_uubank_one_zhifubao)
    ImageView iv_uubank_one_zhifubao;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The image fields are used right after this call, so they must already be bound at this
        // point.
        super.initView(savedInstanceState);


        iv_uubank_one_weixin.setImageResource(R.mipmap.mall_sel);
        iv_uubank_one_zhifubao.setImageResource(R.mipmap.mall_unsel);
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_uubank_one;
    }


    @OnClick(R.id.lv_uubank_one_weiixn_pay)
    void GoPay(){
        // This is the same pairing as the default set in initView, which restores the first option
        // as chosen.
        iv_uubank_one_weixin.setImageResource(R.mipmap.mall_sel);
        iv_uubank_one_zhifubao.setImageResource(R.mipmap.mall_unsel);

    }


    @OnClick(R.id.lv_uubank_one_zhifubao_pay)
    void GoPlatformPay(){
        // This is the reverse pairing, with the second option marked and the first cleared.
        iv_uubank_one_weixin.setImageResource(R.mipmap.mall_unsel);
        iv_uubank_one_zhifubao.setImageResource(R.mipmap.mall_sel);
    }

    //后退箭头事件
    @OnClick(R.id.uubank_one_back_tv)
    void back(){
        // Finishing closes this screen and returns to whatever started it.
        finish();
    }
}
