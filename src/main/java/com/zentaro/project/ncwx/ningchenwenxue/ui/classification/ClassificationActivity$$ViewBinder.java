/*
 * Attaches the two category grids to the activity's fields and routes clicks on the more-types
 * view to Go_More and clicks on the back view to Back. Both click listeners debounce repeat taps.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.classification;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollGridView_fenlei;

public class ClassificationActivity$$ViewBinder<T extends ClassificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.classification_gridViewOne, "field 'classification_gridViewOne'");
    target.classification_gridViewOne = finder.castView(view, R.id.classification_gridViewOne, "field 'classification_gridViewOne'");
    view = finder.findRequiredView(source, R.id.classification_gridViewTwo, "field 'classification_gridViewTwo'");
    target.classification_gridViewTwo = finder.castView(view, R.id.classification_gridViewTwo, "field 'classification_gridViewTwo'");
    // This view has no field; it is looked up only to attach the click handler.
    view = finder.findRequiredView(source, R.id.classification_go_more, "method 'Go_More'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Go_More();
      }
    });
    view = finder.findRequiredView(source, R.id.classification_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Back();
      }
    });
  }

  /**
   * Only the two grid fields are cleared here. The more-types and back views are held only through
   * their listeners.
   */
  @Override public void unbind(T target) {
    target.classification_gridViewOne = null;
    target.classification_gridViewTwo = null;
  }
}
