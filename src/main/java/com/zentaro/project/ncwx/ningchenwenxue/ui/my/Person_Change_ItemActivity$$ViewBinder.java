/*
 * Connects the item-editing screen's layout to its activity: bind looks up the text box and stores
 * it in the activity's field, then hooks three views to the activity's Sumbit, Empty and Back
 * methods through debouncing click listeners. Each lookup is required, so a layout missing any of
 * these ids fails as soon as bind runs, and the quoted string names the missing field or method in
 * the error.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Person_Change_ItemActivity$$ViewBinder<T extends Person_Change_ItemActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_personInfo_change_info_ed, "field 'my_personInfo_change_info_ed'");
        target.my_personInfo_change_info_ed = finder.castView(view, R.id.my_personInfo_change_info_ed, "field 'my_personInfo_change_info_ed'");
        view = finder.findRequiredView(source, R.id.my_personInfo_change_info_ok, "method 'Sumbit'");
        // DebouncingOnClickListener ignores taps that come in quick succession, so repeated taps
        // on the confirm view run Sumbit once instead of sending several requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Sumbit();
            }
        });
        view = finder.findRequiredView(source, R.id.my_personInfo_change_info_empty, "method 'Empty'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Empty();
            }
        });
        view = finder.findRequiredView(source, R.id.my_personInfo_change_info_back_tv, "method 'Back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.my_personInfo_change_info_ed = null;
    }
}
