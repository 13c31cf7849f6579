/*
 * Supplies only the fragment_mall_record layout id to BaseFragment, adding no data loading or
 * event handling of its own.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseFragment;

public class Fragment_Record extends BaseFragment {
    @Override
    protected int initLayout() {
        return R.layout.fragment_mall_record;
    }


}
