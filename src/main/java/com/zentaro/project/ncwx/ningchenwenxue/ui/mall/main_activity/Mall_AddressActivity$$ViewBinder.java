/*
 * Connects Mall_AddressActivity to its layout. bind finds the address list and the empty-state
 * view by id and stores them in the activity's fields, then puts listeners on the back and add
 * views that call Back and Address_add. unbind clears only the two fields, so the click listeners
 * stay on their views.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall.main_activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Mall_AddressActivity$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.mall.main_activity.Mall_AddressActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup here is required; if the id is absent, binding fails with the quoted
        // description naming the field or method.
        view = finder.findRequiredView(source, R.id.mall_address_lv, "field 'mall_address_lv'");
        target.mall_address_lv = finder.castView(view, R.id.mall_address_lv, "field 'mall_address_lv'");
        view = finder.findRequiredView(source, R.id.mall_address_no_data, "field 'mall_address_no_data'");
        target.mall_address_no_data = finder.castView(view, R.id.mall_address_no_data, "field 'mall_address_no_data'");
        view = finder.findRequiredView(source, R.id.mall_two_back_tv, "method 'Back'");
        // A debouncing listener drops a repeat click that arrives before the previous one has been
        // handled, so a double tap does not run Back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                        target.Back();
            }
        });
        view = finder.findRequiredView(source, R.id.mall_address_add, "method 'Address_add'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                        target.Address_add();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mall_address_lv = null;
        target.mall_address_no_data = null;
    }
}
