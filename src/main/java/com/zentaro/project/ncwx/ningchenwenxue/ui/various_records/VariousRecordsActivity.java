/*
 * Shows a menu screen with four entries that lead to record screens, plus a back control that
 * closes it. Entries one, two and four each start their own activity with an explicit intent.
 * Entry three only shows a short toast and stays on this screen. The companion ViewBinder calls
 * these package-private methods when the views are tapped.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.various_records;

import android.content.Intent;

import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

/**
 * 多种记录  四种
 */

public class VariousRecordsActivity extends BaseActivity {
    @Override
    protected int initLayout() {
        return R.layout.activity_various_records_layout;
    }


    @OnClick(R.id.rv_back_tv)
    void rv_back_tv() {
        finish();
    }

    @OnClick(R.id.vr_item_layout1)
    void Go_vr_item1() {
        Intent intent = new Intent(VariousRecordsActivity.this, VariousRecords_OneActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.vr_item_layout2)
    void Go_vr_item2() {
        Intent intent = new Intent(VariousRecordsActivity.this, VariousRecords_TwoActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.vr_item_layout3)
    void Go_vr_item3() {
        ViewUtils.showShortToast("正在开发中...");
    }

    @OnClick(R.id.vr_item_layout4)
    void Go_vr_item4() {
        Intent intent = new Intent(VariousRecordsActivity.this, VariousRecords_FourActivity.class);
        startActivity(intent);
    }
}
