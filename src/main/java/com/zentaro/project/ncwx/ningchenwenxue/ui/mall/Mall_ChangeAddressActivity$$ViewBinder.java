/*
 * Connects Mall_ChangeAddressActivity to its layout through ButterKnife. bind looks up the address
 * list and the empty-state layout by id and stores them in the activity's fields. It then routes
 * clicks on the manage, add and back views to GuanLi, Add_Address and Back. unbind clears only the
 * two view fields; the click listeners stay on the views.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * 修改地址
 */
public class Mall_ChangeAddressActivity$$ViewBinder<T extends Mall_ChangeAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails during bind if the id is absent from the inflated layout, so the
        // layout must contain every id used here.
        view = finder.findRequiredView(source, R.id.mall_change_address_lv, "field 'mall_change_address_lv'");
        target.mall_change_address_lv = finder.castView(view, R.id.mall_change_address_lv, "field 'mall_change_address_lv'");

        view = finder.findRequiredView(source, R.id.mall_address_no_data, "field 'mall_address_no_data'");
        target.mall_address_no_data = finder.castView(view, R.id.mall_address_no_data, "field 'mall_address_no_data'");

        view = finder.findRequiredView(source, R.id.mall_change_address_guanli, "method 'GuanLi'");
        // DebouncingOnClickListener ignores repeat clicks that arrive before its reset runs on the
        // main thread, so a fast double tap calls the target method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.GuanLi();
            }
        });
        view = finder.findRequiredView(source, R.id.mall_change_address_add, "method 'Add_Address'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Add_Address();
            }
        });
        view = finder.findRequiredView(source, R.id.mall_change_address_back_tv, "method 'Back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Back();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mall_change_address_lv = null;
        target.mall_address_no_data = null;
    }
}
