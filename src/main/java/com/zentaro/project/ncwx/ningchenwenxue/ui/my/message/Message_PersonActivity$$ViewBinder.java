/*
 * Connects Message_PersonActivity to its layout. It stores the list view and the empty-state view
 * in the activity's fields and forwards clicks on the back view to Back through a debouncing
 * listener.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Message_PersonActivity$$ViewBinder<T extends Message_PersonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_message_person_lv, "field 'my_message_person_lv'");
    target.my_message_person_lv = finder.castView(view, R.id.my_message_person_lv, "field 'my_message_person_lv'");
    view = finder.findRequiredView(source, R.id.my_message_person_empty, "field 'my_message_person_empty'");
    target.my_message_person_empty = view;
    view = finder.findRequiredView(source, R.id.my_message_person_tv, "method 'Back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.Back();
        }
      });
  }

  /**
   * Only the two view fields are cleared, and the click listener stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.my_message_person_lv = null;
    target.my_message_person_empty = null;
  }
}
