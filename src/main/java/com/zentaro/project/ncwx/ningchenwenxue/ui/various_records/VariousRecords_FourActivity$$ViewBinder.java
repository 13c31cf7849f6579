/*
 * Binds the record-four screen's list view and empty-state layout into the activity's fields, and
 * sends taps on its back control to the activity. bind resolves each view by id, casts it to the
 * field's type and stores it. unbind sets both fields to null so the activity no longer holds the
 * views. The list with id lv_vr_four goes into the field named lv_vr_one, and the debouncing
 * listener drops rapid repeated taps.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.various_records;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class VariousRecords_FourActivity$$ViewBinder<T extends VariousRecords_FourActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_vr_four, "field 'lv_vr_one'");
    target.lv_vr_one = finder.castView(view, R.id.lv_vr_four, "field 'lv_vr_one'");
    view = finder.findRequiredView(source, R.id.lv_vr_four_no_data, "field 'lv_vr_four_no_data'");
    target.lv_vr_four_no_data = finder.castView(view, R.id.lv_vr_four_no_data, "field 'lv_vr_four_no_data'");
    view = finder.findRequiredView(source, R.id.rv_four_back_tv, "method 'rv_one_back_tv'");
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
    target.lv_vr_four_no_data = null;
  }
}
