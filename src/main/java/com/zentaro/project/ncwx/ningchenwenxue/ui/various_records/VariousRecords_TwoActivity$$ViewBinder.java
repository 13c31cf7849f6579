/*
 * Binds the record-two screen's list view and empty-state layout into the activity's fields and
 * connects its back control to rv_two_back_tv. Each lookup uses findRequiredView, so a missing id
 * stops binding with an exception. castView checks each view's type. unbind sets both fields to
 * null, and the click listener is debounced against rapid repeated taps.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.various_records;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class VariousRecords_TwoActivity$$ViewBinder<T extends VariousRecords_TwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_vr_two, "field 'lv_vr_two'");
    target.lv_vr_two = finder.castView(view, R.id.lv_vr_two, "field 'lv_vr_two'");
    view = finder.findRequiredView(source, R.id.lv_vr_two_no_data, "field 'lv_vr_two_no_data'");
    target.lv_vr_two_no_data = finder.castView(view, R.id.lv_vr_two_no_data, "field 'lv_vr_two_no_data'");
    view = finder.findRequiredView(source, R.id.rv_two_back_tv, "method 'rv_two_back_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_two_back_tv();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.lv_vr_two = null;
    target.lv_vr_two_no_data = null;
  }
}
