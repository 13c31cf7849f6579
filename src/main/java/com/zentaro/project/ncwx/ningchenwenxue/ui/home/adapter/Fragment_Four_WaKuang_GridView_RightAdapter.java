/*
 * Gives the mining page's right grid the same cells and behaviour as the left grid by passing its
 * list to the parent.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * 挖矿页面右侧网格适配器: the same cells as the left grid.
 */
public class Fragment_Four_WaKuang_GridView_RightAdapter extends Fragment_Four_WaKuang_GridView_LeftAdapter {

    public Fragment_Four_WaKuang_GridView_RightAdapter(Context context, List<Map<String, String>> list) {
        super(context, list);
    }
}
