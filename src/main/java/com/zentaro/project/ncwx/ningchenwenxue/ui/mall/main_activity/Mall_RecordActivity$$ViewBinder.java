/*
 * Binds Mall_RecordActivity's back button: bind finds the required view by id and attaches a
 * debouncing click listener that calls Back, throwing with 'Back' in the message if the id is
 * missing from the layout.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall.main_activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Mall_RecordActivity$$ViewBinder<T extends Mall_RecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mall_three_back_tv, "method 'Back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Back();
        }
      });
  }

  @Override
  public void unbind(T target) {
  }
}
