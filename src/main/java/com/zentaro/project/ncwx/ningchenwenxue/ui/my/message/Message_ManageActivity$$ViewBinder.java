/*
 * Connects Message_ManageActivity to its inflated layout. bind looks up each required view by id,
 * casts it to the type of the matching field, and stores it in that field. It then registers
 * listeners that forward events to the activity: the three radio buttons report their checked
 * state to RB_One, RB_Two and RB_Three, and three views forward clicks to MessageSendName,
 * Send_Email and Back. unbind clears the view fields again but leaves the listeners on the views.
 * The activity reads these fields, so bind must run before any of its code touches them.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my.message;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Message_ManageActivity$$ViewBinder<T extends Message_ManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call passes a description string that names the field or method that
   * needs the view, so a lookup that fails can name what it was for. The final statement of each
   * field pair is the castView call, which returns the view typed as the target field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_message_layout_one, "field 'my_message_layout_one'");
    target.my_message_layout_one = finder.castView(view, R.id.my_message_layout_one, "field 'my_message_layout_one'");
    view = finder.findRequiredView(source, R.id.my_message_layout_two, "field 'my_message_layout_two'");
    target.my_message_layout_two = finder.castView(view, R.id.my_message_layout_two, "field 'my_message_layout_two'");
    view = finder.findRequiredView(source, R.id.my_message_lv, "field 'my_message_lv'");
    target.my_message_lv = finder.castView(view, R.id.my_message_lv, "field 'my_message_lv'");
    view = finder.findRequiredView(source, R.id.my_message_empty, "field 'my_message_empty'");
    // The empty-state field is declared as a plain View, so the found view is stored directly and
    // no cast is needed.
    target.my_message_empty = view;
    view = finder.findRequiredView(source, R.id.my_message_write_sendName, "field 'my_message_write_sendName'");
    target.my_message_write_sendName = finder.castView(view, R.id.my_message_write_sendName, "field 'my_message_write_sendName'");
    view = finder.findRequiredView(source, R.id.my_message_write_sendTitle, "field 'my_message_write_sendTitle'");
    target.my_message_write_sendTitle = finder.castView(view, R.id.my_message_write_sendTitle, "field 'my_message_write_sendTitle'");
    view = finder.findRequiredView(source, R.id.my_message_write_sendContent, "field 'my_message_write_sendContent'");
    target.my_message_write_sendContent = finder.castView(view, R.id.my_message_write_sendContent, "field 'my_message_write_sendContent'");
    // The view is cast to CompoundButton to attach a checked-change listener. The listener ignores
    // the button argument and forwards only the new checked state, so RB_One runs on both checking
    // and unchecking.
    view = finder.findRequiredView(source, R.id.my_message_rb_one, "method 'RB_One'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.RB_One(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.my_message_rb_two, "method 'RB_Two'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.RB_Two(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.my_message_rb_three, "method 'RB_Three'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.RB_Three(p1);
        }
      });
    // DebouncingOnClickListener wraps each click handler and calls doClick, which forwards the
    // click to the named activity method without passing the clicked view.
    view = finder.findRequiredView(source, R.id.my_message_write_sendLayout, "method 'MessageSendName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.MessageSendName();
        }
      });
    view = finder.findRequiredView(source, R.id.my_message_write_send_btn, "method 'Send_Email'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.Send_Email();
        }
      });
    view = finder.findRequiredView(source, R.id.my_message_back_tv, "method 'Back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.Back();
        }
      });
  }

  /**
   * Only the seven view fields are set to null. The listeners registered in bind stay attached,
   * and they still hold the target activity.
   */
  @Override public void unbind(T target) {
    target.my_message_layout_one = null;
    target.my_message_layout_two = null;
    target.my_message_lv = null;
    target.my_message_empty = null;
    target.my_message_write_sendName = null;
    target.my_message_write_sendTitle = null;
    target.my_message_write_sendContent = null;
  }
}
