/*
 * Stores the opus list view, its refresh layout and the empty-state view from the source in the
 * activity's fields. It attaches debouncing click listeners that call Go_Search() on the title
 * search view and Back() on the back view. unbind clears the three fields but leaves both
 * listeners set.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Campus_OpusActivity$$ViewBinder<T extends Campus_OpusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, so each bound view must exist
    // in the layout.
    view = finder.findRequiredView(source, R.id.campus_opusList_lv, "field 'campus_opusList_lv'");
    target.campus_opusList_lv = finder.castView(view, R.id.campus_opusList_lv, "field 'campus_opusList_lv'");
    view = finder.findRequiredView(source, R.id.campus_opusList_refresh, "field 'campus_opusList_refresh'");
    target.campus_opusList_refresh = finder.castView(view, R.id.campus_opusList_refresh, "field 'campus_opusList_refresh'");
    view = finder.findRequiredView(source, R.id.campus_opusList_no_data, "field 'empty'");
    target.empty = view;
    // The description names the method, so a missing search view fails with a message pointing at
    // Go_Search.
    view = finder.findRequiredView(source, R.id.campus_opusList_title_search, "method 'Go_Search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_Search();
      }
    });
    view = finder.findRequiredView(source, R.id.campus_opusList_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.campus_opusList_lv = null;
    target.campus_opusList_refresh = null;
    target.empty = null;
  }
}
