/*
 * Connects MoreActivity to its layout. bind finds the grid by id, casts it and stores it in the
 * activity's field. It also hooks the back view so that a click calls Back through a debouncing
 * listener. unbind then clears the stored grid reference.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.more;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollGridView;

public class MoreActivity$$ViewBinder<T extends MoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.more_main_noGridView, "field 'home_one_noGridView'");
    target.home_one_noGridView = (NoScrollGridView) finder.castView(view, R.id.more_main_noGridView, "field 'home_one_noGridView'");
    // The description string names the target in ButterKnife's error message when the required
    // view is absent from the layout.
    view = finder.findRequiredView(source, R.id.more_main_back_tv, "method 'Back'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.Back();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.home_one_noGridView = null;
  }
}
