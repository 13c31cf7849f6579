/*
 * Connects SubscribeActivity's scroll view and two list fields, and its submit and back handlers,
 * to views found by id in the source. findRequiredView fails with the quoted description when an
 * id is absent from the layout, and castView converts the found view to the field's declared type.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class SubscribeActivity$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.home.SubscribeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subscribe_sv, "field 'subscribe_sv'");
    target.subscribe_sv = finder.castView(view, R.id.subscribe_sv, "field 'subscribe_sv'");
    view = finder.findRequiredView(source, R.id.subscribe_OneLv, "field 'subscribe_OneLv'");
    target.subscribe_OneLv = finder.castView(view, R.id.subscribe_OneLv, "field 'subscribe_OneLv'");
    view = finder.findRequiredView(source, R.id.subscribe_TwoLv, "field 'subscribe_TwoLv'");
    target.subscribe_TwoLv = finder.castView(view, R.id.subscribe_TwoLv, "field 'subscribe_TwoLv'");
    view = finder.findRequiredView(source, R.id.subscribe_wc_btn, "method 'submitSubscribe'");
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so one tap on the submit
    // button starts one submit request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitSubscribe();
      }
    });
    view = finder.findRequiredView(source, R.id.subscribe_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  /**
   * Only the three view fields are cleared; the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.subscribe_sv = null;
    target.subscribe_OneLv = null;
    target.subscribe_TwoLv = null;
  }
}
