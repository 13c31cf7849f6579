/*
 * Stores the list view and the empty-state view from the source in the activity's fields and calls
 * Back() through a debouncing listener when the back view is clicked. unbind clears both fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Campus_MyListActivity$$ViewBinder<T extends Campus_MyListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.campus_myList_lv, "field 'campus_myList_lv'");
    target.campus_myList_lv = finder.castView(view, R.id.campus_myList_lv, "field 'campus_myList_lv'");
    view = finder.findRequiredView(source, R.id.campus_myList_no_data, "field 'empty'");
    target.empty = view;
    view = finder.findRequiredView(source, R.id.campus_myList_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener stays set on the back view.
    target.campus_myList_lv = null;
    target.empty = null;
  }
}
