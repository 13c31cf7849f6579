/*
 * Connects the attribute screen's views to its activity: bind looks up the list view by id and
 * stores it in the target's field, then wires the back label so that a click calls the target's
 * Back. unbind clears the stored list reference again.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Edit_BookAttributeActivity$$ViewBinder<T extends Edit_BookAttributeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_bookAttribute_lv, "field 'edit_bookAttribute_lv'");
    target.edit_bookAttribute_lv = finder.castView(view, R.id.edit_bookAttribute_lv, "field 'edit_bookAttribute_lv'");
    view = finder.findRequiredView(source, R.id.edit_bookAttribute_back_tv, "method 'Back'");
    // Clicks go through a debouncing listener, so rapid repeat taps on the back label do not each
    // reach Back.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.Back();
        }
      });
  }

  @Override public void unbind(T target) {
    target.edit_bookAttribute_lv = null;
  }
}
