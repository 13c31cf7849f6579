/*
 * Shows a list of records, where each row is a map of string fields drawn by
 * VR_Four_ListViewAdapter. initView hides the empty-state layout. initData fills ten rows with the
 * same fixed values and gives them to the list through a new adapter. Views are injected into the
 * @Bind fields, and the back control finishes the activity.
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
import com.zentaro.project.ncwx.ningchenwenxue.ui.various_records.adapters.VR_Four_ListViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 转币记录
 */
public class VariousRecords_FourActivity extends BaseActivity {
    @Bind(R.id.lv_vr_four_no_data)
    RelativeLayout lv_vr_four_no_data;

    @Bind(R.id.lv_vr_four)
    ListView lv_vr_one;// 容器

    private List<Map<String,String>> list;
    private VR_Four_ListViewAdapter adapter;


    @Override
    protected int initLayout()  {
        return R.layout.activity_vr_four_layout;
    }




    @Override
    protected void initView(final Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // INVISIBLE hides the empty-state layout but keeps its space in the layout, unlike GONE.
        lv_vr_four_no_data.setVisibility(View.INVISIBLE);//暂时设置当前数据有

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
    private void data(){
        list=new ArrayList<Map<String, String>>();
        for (int i=0;i<10;i++) {
            // A new map is made for each row, so each of the ten entries is a distinct object even
            // though their values are equal.
            Map<String, String> map = new HashMap<String, String>();
            map.put("sj","2018-04-18 17:17");
            map.put("dz","兑换");
            map.put("dzms","每天签到任务送UU点和经验值");
            map.put("hljl","-2000");
            map.put("syjl1","-UU1000");
            map.put("syjl2","+铜板10");

            list.add(map);
        }

        adapter = new VR_Four_ListViewAdapter(VariousRecords_FourActivity.this, list);
        // lv_vr_one must already be bound when data runs, or setAdapter throws a
        // NullPointerException.
        lv_vr_one.setAdapter(adapter);
    }

    /**
     * 返回
     */
    @OnClick(R.id.rv_four_back_tv)
    void rv_one_back_tv(){
        finish();
    }
}
