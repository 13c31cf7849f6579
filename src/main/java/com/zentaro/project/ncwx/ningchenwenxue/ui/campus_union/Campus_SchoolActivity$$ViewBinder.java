/*
 * Wires the school-picker activity's views at bind time. Each required view is looked up by id and
 * cast into the target's fields. Debounced click listeners call the target's cancel and clear
 * methods. unbind nulls the three fields again.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Campus_SchoolActivity$$ViewBinder<T extends Campus_SchoolActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.school_title_editText, "field 'school_title_editText'");
    target.school_title_editText = finder.castView(view, R.id.school_title_editText, "field 'school_title_editText'");
    view = finder.findRequiredView(source, R.id.school_lv, "field 'school_lv'");
    target.school_lv = finder.castView(view, R.id.school_lv, "field 'school_lv'");
    // The empty view is stored as a plain View, so no cast is needed. The description string is
    // what ButterKnife reports if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.school_no_data, "field 'empty'");
    target.empty = view;
    view = finder.findRequiredView(source, R.id.school_cancel_right_text, "method 'school_cancel_right_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.school_cancel_right_text();
      }
    });
    view = finder.findRequiredView(source, R.id.school_title_delete_layout, "method 'school_title_delete_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.school_title_delete_layout();
      }
    });
  }

  /**
   * Only field references are cleared here; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.school_title_editText = null;
    target.school_lv = null;
    target.empty = null;
  }
}
