/*
 * Looks up the message list, its refresh layout and the empty-state view in the source and stores
 * them in the activity's fields. It then sends clicks on the back view to Back() through a
 * debouncing listener, and unbind clears the three view fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Campus_MessageManagementActivity$$ViewBinder<T extends Campus_MessageManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source,
    // and castView does the same when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.campus_message_lv, "field 'campus_message_lv'");
    target.campus_message_lv = finder.castView(view, R.id.campus_message_lv, "field 'campus_message_lv'");
    view = finder.findRequiredView(source, R.id.campus_message_refresh, "field 'communityMember_refresh'");
    target.communityMember_refresh = finder.castView(view, R.id.campus_message_refresh, "field 'communityMember_refresh'");
    view = finder.findRequiredView(source, R.id.campus_message_no_data, "field 'empty'");
    target.empty = view;
    view = finder.findRequiredView(source, R.id.campus_message_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.campus_message_lv = null;
    target.communityMember_refresh = null;
    target.empty = null;
  }
}
