/*
 * Connects the message editor's views to its activity. bind stores the text field and the
 * character-count label in the activity's fields, then routes debounced taps on the submit and
 * back views to Submit and Back. unbind clears both stored views.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class WriteMessageBoard_Activity$$ViewBinder<T extends WriteMessageBoard_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, and the quoted text names the field or method
    // that needed it.
    view = finder.findRequiredView(source, R.id.sendComment_edt, "field 'sendComment_edt'");
    target.sendComment_edt = (EditText) finder.castView(view, R.id.sendComment_edt, "field 'sendComment_edt'");
    view = finder.findRequiredView(source, R.id.writeComment_init_tv, "field 'writeComment_init_tv'");
    target.writeComment_init_tv = (TextView) finder.castView(view, R.id.writeComment_init_tv, "field 'writeComment_init_tv'");
    view = finder.findRequiredView(source, R.id.book_writeComment_submit, "method 'Submit'");
    // The debounced listener ignores a second tap made before the first is handled, so a double
    // tap on submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Submit();
      }
    });
    view = finder.findRequiredView(source, R.id.book_writeComment_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Back();
      }
    });
  }

  /**
   * Only the two field references are nulled; the listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.sendComment_edt = null;
    target.writeComment_init_tv = null;
  }
}
