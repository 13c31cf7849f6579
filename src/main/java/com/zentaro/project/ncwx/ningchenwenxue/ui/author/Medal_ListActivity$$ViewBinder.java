/*
 * Connects the medal list screen's views and taps to its activity. bind looks up the grid, refresh
 * layout and no-data view in the source and stores them in the activity's fields, then attaches
 * click listeners that forward taps on three views to the activity's handlers. unbind clears the
 * stored view fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollGridView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;

public class Medal_ListActivity$$ViewBinder<T extends Medal_ListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the source; the quoted text names the field or
    // method that needed it in that error.
    view = finder.findRequiredView(source, R.id.medalList_lv, "field 'medalList__lv'");
    target.medalList__lv = (NoScrollGridView) finder.castView(view, R.id.medalList_lv, "field 'medalList__lv'");
    view = finder.findRequiredView(source, R.id.medalList_refresh, "field 'medalList__refresh'");
    target.medalList__refresh = (QRefreshLayout) finder.castView(view, R.id.medalList_refresh, "field 'medalList__refresh'");
    view = finder.findRequiredView(source, R.id.medalList_no_data, "field 'empty'");
    target.empty = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a quick double tap runs the handler once.
    view = finder.findRequiredView(source, R.id.medalList_title_right_layout, "method 'Go_MedalRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Go_MedalRule();
      }
    });
    view = finder.findRequiredView(source, R.id.medalList_bottom_sc, "method 'Go_Sc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Go_Sc();
      }
    });
    view = finder.findRequiredView(source, R.id.medalList_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Back();
      }
    });
  }

  /**
   * Only the three field references are cleared; the click listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.medalList__lv = null;
    target.medalList__refresh = null;
    target.empty = null;
  }
}
