/*
 * Binds Main_AboutActivity's views. bind stores the required version text view in my_about_bbxx
 * and attaches a debouncing click listener to the back view that calls Back. unbind clears only
 * the text field and leaves the listener on the back view.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.about;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Main_AboutActivity$$ViewBinder<T extends Main_AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_about_bbxx, "field 'my_about_bbxx'");
    target.my_about_bbxx = finder.castView(view, R.id.my_about_bbxx, "field 'my_about_bbxx'");
    view = finder.findRequiredView(source, R.id.my_about_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.my_about_bbxx = null;
  }
}
