/*
 * Shows the bank menu screen, with initLayout supplying its layout resource. The generated binder
 * routes taps on the back arrow and on seven entries to the handlers here. The back arrow finishes
 * this activity. Each entry starts its own activity, numbered one to seven, with a plain explicit
 * intent. No data or state is kept between taps.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.uu_bank;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;

public class UUBankActivity extends BaseActivity {


    @Override
    protected int initLayout() {
        return R.layout.activity_uu_bank;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        super.initData();
    }


    //后退箭头事件
    @OnClick(R.id.mall_uubank_back_tv)
    void back(){
        // Finishing the activity closes this screen.
        finish();
    }

    @OnClick(R.id.uu_bank_one)
    void go_uuBank_One(){
        // The intent carries no extras, so the opened screen gets no data from this menu.
        Intent intent=new Intent(this,UUBank_OneActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.uu_bank_two)
    void go_uuBank_Two(){
        Intent intent=new Intent(this,UUBank_TwoActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.uu_bank_three)
    void go_uuBank_Three(){
        Intent intent=new Intent(this,UUBank_ThreeActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.uu_bank_four)
    void go_uuBank_Four(){
        Intent intent=new Intent(this,UUBank_FourActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.uu_bank_five)
    void go_uuBank_Five(){
        Intent intent=new Intent(this,UUBank_FiveActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.uu_bank_six)
    void go_uuBank_Six(){
        Intent intent=new Intent(this,UUBank_SixActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.uu_bank_seven)
    void go_uuBank_Seven(){
        Intent intent=new Intent(this,UUBank_SevenActivity.class);
        startActivity(intent);
    }


}
