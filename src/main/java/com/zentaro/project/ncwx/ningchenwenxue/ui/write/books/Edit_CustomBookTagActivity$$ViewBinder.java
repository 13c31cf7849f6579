/*
 * Connects the custom-tag screen's text field and its two buttons to Edit_CustomBookTagActivity.
 * bind finds the required EditText and stores it on the target. It then routes clicks on the
 * submit and cancel views through debounced listeners to Submit and Back. unbind only clears the
 * text field reference.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Edit_CustomBookTagActivity$$ViewBinder<T extends Edit_CustomBookTagActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_custom_book_edit, "field 'edit_custom_book_edit'");
    target.edit_custom_book_edit = finder.castView(view, R.id.edit_custom_book_edit, "field 'edit_custom_book_edit'");
    // The buttons are looked up only to attach listeners; no field keeps them.
    view = finder.findRequiredView(source, R.id.edit_custom_book_submit, "method 'Submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Submit();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_custom_book_cancel, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.edit_custom_book_edit = null;
  }
}
