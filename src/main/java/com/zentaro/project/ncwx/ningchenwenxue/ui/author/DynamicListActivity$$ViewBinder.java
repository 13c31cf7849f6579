/*
 * Stores the feed's list view and its empty view from the layout into the activity's fields.
 * Clicks on the back view go to the activity's Back method through a debounced listener, and
 * unbind clears both fields but leaves that listener set.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

@SuppressWarnings("unchecked")
public class DynamicListActivity$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.author.DynamicListActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails at bind time if the layout lacks this id, so the field is never left
    // null after bind.
    view = finder.findRequiredView(source, R.id.dynamic_list_lv, "field 'dynamic_list_lv'");
    target.dynamic_list_lv = finder.castView(view, R.id.dynamic_list_lv, "field 'dynamic_list_lv'");
    view = finder.findRequiredView(source, R.id.dynamic_list_no_data, "field 'dynamic_list_no_data'");
    target.dynamic_list_no_data = view;
    view = finder.findRequiredView(source, R.id.dynamic_list_back_tv, "method 'Back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Back(
          );
        }
      });
  }

  @Override public void unbind(T target) {
    target.dynamic_list_lv = null;
    target.dynamic_list_no_data = null;
  }
}
