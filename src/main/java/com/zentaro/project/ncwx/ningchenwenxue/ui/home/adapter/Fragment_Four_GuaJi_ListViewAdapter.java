package com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter;

import android.content.Context;

import com.zentaro.project.ncwx.ningchenwenxue.ui.various_records.adapters.VR_One_ListViewAdapter;

import java.util.List;
import java.util.Map;

/**
 * 挂机页面的挂机记录列表适配器
 * The same rows as the hang-up records screen, with the same map keys.
 */
public class Fragment_Four_GuaJi_ListViewAdapter extends VR_One_ListViewAdapter {

    public Fragment_Four_GuaJi_ListViewAdapter(Context context, List<Map<String, String>> list) {
        super(context, list);
    }
}
