/*
 * Attaches Mall_SetUpActivity's three click handlers to its layout views. bind finds each required
 * view by id and sets a debouncing listener that calls the matching method. No fields are bound,
 * so unbind has nothing to clear.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Mall_SetUpActivity$$ViewBinder<T extends Mall_SetUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mall_setup_layout1, "method 'Go_Glshdz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.Go_Glshdz();
      }
    });
    view = finder.findRequiredView(source, R.id.mall_setup_layout2, "method 'Go_Gwjl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.Go_Gwjl();
      }
    });
    view = finder.findRequiredView(source, R.id.mall_setup_back_tv, "method 'Go_Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.Go_Back();
      }
    });
  }

  /**
   * Empty because bind stores no view references in the target. The listeners remain on the views.
   */
  @Override public void unbind(T target) {
  }
}
