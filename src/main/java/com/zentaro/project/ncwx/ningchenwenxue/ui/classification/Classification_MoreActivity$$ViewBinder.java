/*
 * Binds Classification_MoreActivity's list, refresh layout and no-data view from source by id, and
 * attaches a debounced click listener to the back view that calls Back. unbind clears the three
 * fields but leaves that listener in place.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.classification;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;

public class Classification_MoreActivity$$ViewBinder<T extends Classification_MoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception when an id is missing, so the layout must contain all
    // four ids used here.
    view = finder.findRequiredView(source, R.id.classification_more_lv, "field 'classification_more_lv'");
    target.classification_more_lv = finder.castView(view, R.id.classification_more_lv, "field 'classification_more_lv'");
    view = finder.findRequiredView(source, R.id.classification_more_refresh, "field 'classification_more_refresh'");
    target.classification_more_refresh = finder.castView(view, R.id.classification_more_refresh, "field 'classification_more_refresh'");
    view = finder.findRequiredView(source, R.id.classification_more_no_data, "field 'empty'");
    target.empty = view;
    view = finder.findRequiredView(source, R.id.classification_more_list_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.classification_more_lv = null;
    target.classification_more_refresh = null;
    target.empty = null;
  }
}
