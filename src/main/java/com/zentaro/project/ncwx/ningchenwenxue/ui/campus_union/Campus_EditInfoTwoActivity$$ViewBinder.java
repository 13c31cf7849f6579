/*
 * Connects Campus_EditInfoTwoActivity to its layout. bind finds the five display views by id in
 * source, casts each into the target field of the same name, and sets debounced click listeners
 * that call EditStmc, EditStjj and Back. No view here starts an avatar change. unbind nulls the
 * five fields and leaves the listeners in place.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Campus_EditInfoTwoActivity$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.Campus_EditInfoTwoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with this description, so the layout must contain
    // every view listed.
    view = finder.findRequiredView(source, R.id.campus_editinfo_two_img, "field 'campus_editinfo_two_img'");
    // castView checks the found view against the field's type, here CircleImageView for the image
    // field.
    target.campus_editinfo_two_img = finder.castView(view, R.id.campus_editinfo_two_img, "field 'campus_editinfo_two_img'");
    view = finder.findRequiredView(source, R.id.campus_editinfo_two_stmc, "field 'campus_editinfo_two_stmc'");
    target.campus_editinfo_two_stmc = finder.castView(view, R.id.campus_editinfo_two_stmc, "field 'campus_editinfo_two_stmc'");
    view = finder.findRequiredView(source, R.id.campus_editinfo_two_school, "field 'campus_editinfo_two_school'");
    target.campus_editinfo_two_school = finder.castView(view, R.id.campus_editinfo_two_school, "field 'campus_editinfo_two_school'");
    view = finder.findRequiredView(source, R.id.campus_editinfo_two_time, "field 'campus_editinfo_two_time'");
    target.campus_editinfo_two_time = finder.castView(view, R.id.campus_editinfo_two_time, "field 'campus_editinfo_two_time'");
    view = finder.findRequiredView(source, R.id.campus_editinfo_two_stjj, "field 'campus_editinfo_two_stjj'");
    target.campus_editinfo_two_stjj = finder.castView(view, R.id.campus_editinfo_two_stjj, "field 'campus_editinfo_two_stjj'");
    view = finder.findRequiredView(source, R.id.campus_editinfo_two_stmc_layout_go, "method 'EditStmc'");
    // The debounced listener ignores a click that arrives before the previous one has been
    // released back on the main thread, so rapid taps do not open a second edit screen.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.EditStmc();
      }
    });
    view = finder.findRequiredView(source, R.id.campus_editinfo_two_stjj_layout_go, "method 'EditStjj'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.EditStjj();
      }
    });
    view = finder.findRequiredView(source, R.id.campus_editinfo_two_back_tv, "method 'Back'");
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
    // Clears the field references only; the click listeners still reference the activity.
    target.campus_editinfo_two_img = null;
    target.campus_editinfo_two_stmc = null;
    target.campus_editinfo_two_school = null;
    target.campus_editinfo_two_time = null;
    target.campus_editinfo_two_stjj = null;
  }
}
