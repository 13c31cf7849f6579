/*
 * Wires the apply screen's views to the activity: bind looks up each required view by id and casts
 * it into the matching field, then attaches click listeners that call Submit on the submit button
 * and Back on the back text. unbind nulls the five view fields; the two clickable views are not
 * stored in fields, so unbind does nothing with them.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Campus_ApplyActivity$$ViewBinder<T extends Campus_ApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if its id is absent from the source, naming the field or method it was
    // meant for.
    view = finder.findRequiredView(source, R.id.campus_apply_years, "field 'campus_apply_years'");
    target.campus_apply_years = finder.castView(view, R.id.campus_apply_years, "field 'campus_apply_years'");
    view = finder.findRequiredView(source, R.id.campus_apply_name, "field 'campus_apply_name'");
    target.campus_apply_name = finder.castView(view, R.id.campus_apply_name, "field 'campus_apply_name'");
    view = finder.findRequiredView(source, R.id.campus_apply_qqNumber, "field 'campus_apply_qqNumber'");
    target.campus_apply_qqNumber = finder.castView(view, R.id.campus_apply_qqNumber, "field 'campus_apply_qqNumber'");
    view = finder.findRequiredView(source, R.id.campus_apply_edit_12, "field 'campus_apply_edit_12'");
    target.campus_apply_edit_12 = finder.castView(view, R.id.campus_apply_edit_12, "field 'campus_apply_edit_12'");
    view = finder.findRequiredView(source, R.id.campus_apply_init_tv, "field 'campus_apply_init_tv'");
    target.campus_apply_init_tv = finder.castView(view, R.id.campus_apply_init_tv, "field 'campus_apply_init_tv'");
    view = finder.findRequiredView(source, R.id.campus_apply_submit_btn, "method 'Submit'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Submit();
      }
    });
    view = finder.findRequiredView(source, R.id.campus_apply_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.campus_apply_years = null;
    target.campus_apply_name = null;
    target.campus_apply_qqNumber = null;
    target.campus_apply_edit_12 = null;
    target.campus_apply_init_tv = null;
  }
}
