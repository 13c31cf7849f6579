/*
 * Wires the edit-info screen's views and clicks onto a Campus_EditInfoActivity. bind looks up each
 * view by id in source, casts it into the target field of the same name, and attaches click
 * listeners that call ChangeTX, EditStmc, EditStjj and Back. unbind clears only the six view
 * fields, so the listeners stay on their views. bind must run before the activity touches any of
 * those fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Campus_EditInfoActivity$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.Campus_EditInfoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from source, so
    // every bound view must exist in the layout.
    view = finder.findRequiredView(source, R.id.campus_editinfo_main_layout, "field 'campus_editinfo_main_layout'");
    // castView checks the found view against the field's declared type, here AutoLinearLayout, and
    // reports the same description on a mismatch.
    target.campus_editinfo_main_layout = finder.castView(view, R.id.campus_editinfo_main_layout, "field 'campus_editinfo_main_layout'");
    view = finder.findRequiredView(source, R.id.campus_editinfo_img, "field 'campus_editinfo_img'");
    target.campus_editinfo_img = finder.castView(view, R.id.campus_editinfo_img, "field 'campus_editinfo_img'");
    view = finder.findRequiredView(source, R.id.campus_editinfo_stmc, "field 'campus_editinfo_stmc'");
    target.campus_editinfo_stmc = finder.castView(view, R.id.campus_editinfo_stmc, "field 'campus_editinfo_stmc'");
    view = finder.findRequiredView(source, R.id.campus_editinfo_ssxx, "field 'campus_editinfo_ssxx'");
    target.campus_editinfo_ssxx = finder.castView(view, R.id.campus_editinfo_ssxx, "field 'campus_editinfo_ssxx'");
    view = finder.findRequiredView(source, R.id.campus_editinfo_time, "field 'campus_editinfo_time'");
    target.campus_editinfo_time = finder.castView(view, R.id.campus_editinfo_time, "field 'campus_editinfo_time'");
    view = finder.findRequiredView(source, R.id.campus_editinfo_stjj, "field 'campus_editinfo_stjj'");
    target.campus_editinfo_stjj = finder.castView(view, R.id.campus_editinfo_stjj, "field 'campus_editinfo_stjj'");
    // The description names the click method rather than a field, so a missing view is reported
    // against ChangeTX.
    view = finder.findRequiredView(source, R.id.campus_editinfo_TX_layout, "method 'ChangeTX'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released back on the main thread, so rapid repeat taps do not call ChangeTX again.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.ChangeTX();
      }
    });
    view = finder.findRequiredView(source, R.id.campus_editinfo_stmc_layout_go, "method 'EditStmc'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.EditStmc();
      }
    });
    view = finder.findRequiredView(source, R.id.campus_editinfo_stjj_layout_go, "method 'EditStjj'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.EditStjj();
      }
    });
    view = finder.findRequiredView(source, R.id.campus_editinfo_back_tv, "method 'Back'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the views keep the listeners set in bind, and those
    // listeners still reference target.
    target.campus_editinfo_main_layout = null;
    target.campus_editinfo_img = null;
    target.campus_editinfo_stmc = null;
    target.campus_editinfo_ssxx = null;
    target.campus_editinfo_time = null;
    target.campus_editinfo_stjj = null;
  }
}
