/*
 * Placeholder wallet page. initLayout names its layout, and initView, after the base class's own
 * setup, makes the back arrow close the page.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.uu_bank;

import android.os.Bundle;
import android.view.View;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;

/**
 * 优友钱包的子页面（尚未开发，只有标题栏和占位内容）
 */
public class UUBank_FiveActivity extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.activity_uubank_five;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //后退箭头事件
        findViewById(R.id.uubank_five_back_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives any caller waiting for a result the default
                // canceled result.
                finish();
            }
        });
    }
}
