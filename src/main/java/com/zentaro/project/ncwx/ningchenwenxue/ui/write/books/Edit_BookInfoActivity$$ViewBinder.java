/*
 * Connects the book-intro screen's views to its activity: the text box, the count label and the
 * submit layout are looked up by id and stored in the target, the submit layout's click calls
 * Submit and the back label's click calls Back. unbind clears the three stored references.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Edit_BookInfoActivity$$ViewBinder<T extends Edit_BookInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_bookInfo_sendComment_edt, "field 'sendComment_edt'");
    target.sendComment_edt = finder.castView(view, R.id.edit_bookInfo_sendComment_edt, "field 'sendComment_edt'");
    view = finder.findRequiredView(source, R.id.edit_bookInfo_writeComment_init_tv, "field 'writeComment_init_tv'");
    target.writeComment_init_tv = finder.castView(view, R.id.edit_bookInfo_writeComment_init_tv, "field 'writeComment_init_tv'");
    // The submit layout is found once and that view is both stored in the field and given the
    // Submit handler.
    view = finder.findRequiredView(source, R.id.edit_bookInfo_submit, "field 'edit_bookInfo_submit' and method 'Submit'");
    target.edit_bookInfo_submit = finder.castView(view, R.id.edit_bookInfo_submit, "field 'edit_bookInfo_submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.Submit();
        }
      });
    // The back label only gets a click handler and is never stored, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.edit_bookInfo_back_tv, "method 'Back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.Back();
        }
      });
  }

  @Override public void unbind(T target) {
    target.sendComment_edt = null;
    target.writeComment_init_tv = null;
    target.edit_bookInfo_submit = null;
  }
}
