/*
 * Menu screen that links to two other mall screens. One row opens Mall_AddressActivity and another
 * opens Mall_RecordActivity, while the back view closes this activity. The layout comes from
 * initLayout, and each click reaches its handler through the matching view binder.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall;

import android.content.Intent;

import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.main_activity.Mall_AddressActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.main_activity.Mall_RecordActivity;

public class Mall_SetUpActivity extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.mall_set_up_layout;
    }


    @OnClick(R.id.mall_setup_layout1)
    void Go_Glshdz() {
        Intent intent = new Intent(Mall_SetUpActivity.this, Mall_AddressActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.mall_setup_layout2)
    void Go_Gwjl() {
        Intent intent = new Intent(Mall_SetUpActivity.this, Mall_RecordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.mall_setup_back_tv)
    void Go_Back() {
        finish();
    }
}
