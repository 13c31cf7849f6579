/*
 * Connects the book-state screen's views to its activity: the list view is looked up by id and
 * stored in the target, and the back label's click calls the target's Back. unbind clears the
 * stored list reference.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Edit_BookStateActivity$$ViewBinder<T extends Edit_BookStateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_bookState_lv, "field 'edit_bookState_lv'");
    target.edit_bookState_lv = finder.castView(view, R.id.edit_bookState_lv, "field 'edit_bookState_lv'");
    view = finder.findRequiredView(source, R.id.edit_bookState_back_tv, "method 'Back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.Back();
        }
      });
  }

  /**
   * Only the list field is cleared, because the back label is never stored.
   */
  @Override public void unbind(T target) {
    target.edit_bookState_lv = null;
  }
}
