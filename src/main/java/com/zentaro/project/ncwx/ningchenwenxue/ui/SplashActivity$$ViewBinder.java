/*
 * Binds SplashActivity's views. bind finds the countdown text view by id and stores it in
 * tv_home_djs. It then finds the entry button and attaches a debouncing click listener that calls
 * btn_home_in. Both lookups are required, so a missing id makes bind fail.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_home_djs, "field 'tv_home_djs'");
    target.tv_home_djs = finder.castView(view, R.id.tv_home_djs, "field 'tv_home_djs'");
    view = finder.findRequiredView(source, R.id.btn_home_in, "method 'btn_home_in'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btn_home_in();
      }
    });
  }

  /**
   * Clears only the text view field, and the click listener set in bind stays on the button.
   */
  @Override public void unbind(T target) {
    target.tv_home_djs = null;
  }
}
