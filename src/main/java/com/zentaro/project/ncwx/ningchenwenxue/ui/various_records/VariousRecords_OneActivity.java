/*
 * Lists records in a ListView whose rows are maps of string fields drawn by
 * VR_One_ListViewAdapter. initView hides the empty-state layout. initData then builds ten rows
 * with identical values and attaches them through a new adapter. The companion binder fills the
 * two @Bind fields, and the back control calls finish.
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
import com.zentaro.project.ncwx.ningchenwenxue.ui.various_records.adapters.VR_One_ListViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 挂机记录
 */
public class VariousRecords_OneActivity extends BaseActivity {


    @Bind(R.id.lv_vr_one_no_data)
    RelativeLayout lv_vr_one_no_data;

    @Bind(R.id.lv_vr_one)
    ListView lv_vr_one;// 容器

    private List<Map<String, String>> list;
    private VR_One_ListViewAdapter adapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_vr_one_layout;
    }


    @Override
    protected void initView(final Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // INVISIBLE hides the empty-state layout while it still takes up its space.
        lv_vr_one_no_data.setVisibility(View.INVISIBLE);//暂时设置当前数据有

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
        // list is replaced rather than appended to, so calling data a second time still yields
        // exactly ten rows, not twenty.
        list = new ArrayList<Map<String, String>>();
        for (int i = 0; i < 10; i++) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("gjkssj", "2018-04-18 17:17");//挂机开始时间
            map.put("gjjssj", "2018-04-18 17:17");//挂机结束时间
            map.put("ljhl", "+800");//累计回利
            map.put("dl", "手机挂机");

            list.add(map);
        }

        adapter = new VR_One_ListViewAdapter(VariousRecords_OneActivity.this, list);
        // lv_vr_one must be bound before this line runs, or it throws a NullPointerException.
        lv_vr_one.setAdapter(adapter);
    }

    /**
     * 返回
     */
    @OnClick(R.id.rv_one_back_tv)
    void rv_one_back_tv() {
        finish();
    }

}
