/*
 * Displays a list of records drawn by VR_Two_ListViewAdapter from maps of string fields.
 * initLayout picks the layout, initView hides the empty-state layout, and initData fills ten
 * identical rows and attaches them with a new adapter. The back control ends the activity through
 * finish.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.various_records;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.various_records.adapters.VR_Two_ListViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 签到记录
 */
public class VariousRecords_TwoActivity extends BaseActivity {
    @Override
    protected int initLayout() {
        return R.layout.activity_vr_two_layout;
    }

    @Bind(R.id.lv_vr_two_no_data)
    RelativeLayout lv_vr_two_no_data;

    @Bind(R.id.lv_vr_two)
    ListView lv_vr_two;// 容器

    private List<Map<String, String>> list;
    private VR_Two_ListViewAdapter adapter;


    @Override
    protected void initView(final Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // INVISIBLE hides the empty-state layout while keeping its space in the layout.
        lv_vr_two_no_data.setVisibility(View.INVISIBLE);//暂时设置当前数据有

    }

    /**
     * 加载数据
     */
    @Override
    protected void initData() {
        super.initData();
        data();
    }

    //测试数据
    private void data() {
        list = new ArrayList<Map<String, String>>();
        // Each pass creates a new HashMap holding the same three entries, so the list ends with
        // ten separate but equal rows.
        for (int i = 0; i < 10; i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("qdsj", "2018-04-18 17:17");//签到时间
            map.put("uuexpsy", "+ 1Exp");
            map.put("lxqdts", "+2");

            list.add(map);
        }

        adapter = new VR_Two_ListViewAdapter(VariousRecords_TwoActivity.this, list);
        // lv_vr_two must be bound before data runs, or this call throws a NullPointerException.
        lv_vr_two.setAdapter(adapter);
    }

    /**
     * 返回
     */
    @OnClick(R.id.rv_two_back_tv)
    void rv_two_back_tv() {
        finish();
    }


}
