/*
 * Injects the record-one screen's list view and empty-state layout into the activity and forwards
 * taps on its back control. bind looks up each required view, casts it to the field type and
 * assigns it. It throws if an id is missing or a type does not match. unbind sets both fields back
 * to null, and the debouncing listener drops rapid repeated taps on the back control.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.various_records;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class VariousRecords_OneActivity$$ViewBinder<T extends VariousRecords_OneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_vr_one, "field 'lv_vr_one'");
    target.lv_vr_one = finder.castView(view, R.id.lv_vr_one, "field 'lv_vr_one'");
    view = finder.findRequiredView(source, R.id.lv_vr_one_no_data, "field 'lv_vr_one_no_data'");
    target.lv_vr_one_no_data = finder.castView(view, R.id.lv_vr_one_no_data, "field 'lv_vr_one_no_data'");
    view = finder.findRequiredView(source, R.id.rv_one_back_tv, "method 'rv_one_back_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_one_back_tv();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.lv_vr_one = null;
    target.lv_vr_one_no_data = null;
  }
}
