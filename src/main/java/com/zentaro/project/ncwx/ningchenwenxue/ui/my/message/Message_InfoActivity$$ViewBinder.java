/*
 * Binds the six views of a message detail screen onto the activity's fields and wires the send and
 * back controls to its Reply and Back methods. bind looks up each id in the source through the
 * Finder, casts the view and stores it; unbind nulls those same fields. Both clicks go through
 * DebouncingOnClickListener, which ignores further clicks that arrive in quick succession.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my.message;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zhy.autolayout.AutoLinearLayout;

public class Message_InfoActivity$$ViewBinder<T extends Message_InfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Order of lookups does not matter, but every id here must exist in the inflated layout, since
   * findRequiredView fails instead of returning null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only to build the error message when the view is missing.
    view = finder.findRequiredView(source, R.id.my_messageInfo_reply_layout, "field 'my_messageInfo_reply_layout'");
    target.my_messageInfo_reply_layout = finder.castView(view, R.id.my_messageInfo_reply_layout, "field 'my_messageInfo_reply_layout'");
    view = finder.findRequiredView(source, R.id.my_messageInfo_Name, "field 'my_messageInfo_Name'");
    target.my_messageInfo_Name = finder.castView(view, R.id.my_messageInfo_Name, "field 'my_messageInfo_Name'");
    view = finder.findRequiredView(source, R.id.my_messageInfo_Title, "field 'my_messageInfo_Title'");
    target.my_messageInfo_Title = finder.castView(view, R.id.my_messageInfo_Title, "field 'my_messageInfo_Title'");
    view = finder.findRequiredView(source, R.id.my_messageInfo_time, "field 'my_messageInfo_time'");
    target.my_messageInfo_time = finder.castView(view, R.id.my_messageInfo_time, "field 'my_messageInfo_time'");
    view = finder.findRequiredView(source, R.id.my_messageInfo_Content, "field 'my_messageInfo_Content'");
    target.my_messageInfo_Content = finder.castView(view, R.id.my_messageInfo_Content, "field 'my_messageInfo_Content'");
    view = finder.findRequiredView(source, R.id.my_messageInfo_ed, "field 'my_messageInfo_ed'");
    target.my_messageInfo_ed = finder.castView(view, R.id.my_messageInfo_ed, "field 'my_messageInfo_ed'");
    // Click-bound views are only looked up, never stored on the target, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.my_messageInfo_send_btn, "method 'Reply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Reply();
      }
    });
    view = finder.findRequiredView(source, R.id.my_messageInfo_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Back();
      }
    });
  }

  /**
   * Listeners set in bind stay attached to the views; only the six field references are cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.my_messageInfo_reply_layout = null;
    target.my_messageInfo_Name = null;
    target.my_messageInfo_Title = null;
    target.my_messageInfo_time = null;
    target.my_messageInfo_Content = null;
    target.my_messageInfo_ed = null;
  }
}
