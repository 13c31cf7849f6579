/*
 * Connects the write-comment screen's text field and counter to its fields and routes its submit
 * and back clicks to Submit and Back. Each id is required, and unbind nulls the two fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class WriteCommentActivity$$ViewBinder<T extends WriteCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sendComment_edt, "field 'sendComment_edt'");
    target.sendComment_edt = finder.castView(view, R.id.sendComment_edt, "field 'sendComment_edt'");
    view = finder.findRequiredView(source, R.id.writeComment_init_tv, "field 'writeComment_init_tv'");
    target.writeComment_init_tv = finder.castView(view, R.id.writeComment_init_tv, "field 'writeComment_init_tv'");
    // The submit button is not stored in a field; it only receives the debounced listener that
    // calls Submit.
    view = finder.findRequiredView(source, R.id.book_writeComment_submit, "method 'Submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submit();
      }
    });
    view = finder.findRequiredView(source, R.id.book_writeComment_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the two fields are cleared; click listeners remain on their views.
    target.sendComment_edt = null;
    target.writeComment_init_tv = null;
  }
}
