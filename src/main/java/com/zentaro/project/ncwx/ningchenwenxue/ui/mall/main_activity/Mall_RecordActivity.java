/*
 * Screen that inflates fragment_mall_record and offers only a back button, wired through its
 * ViewBinder to Back, which finishes the activity.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall.main_activity;

import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;

public class Mall_RecordActivity extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.fragment_mall_record;
    }


    //返回
    @OnClick(R.id.mall_three_back_tv)
    void Back(){
        Mall_RecordActivity.this.finish();
    }
}
