/*
 * Connects the campus list screen's views to its activity. bind stores the list view, title text,
 * refresh layout and no-data view in target fields. It also gives the search and back views
 * debounced listeners that call Go_Search and Back. unbind clears the four stored fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;

public class Campus_ListActivity$$ViewBinder<T extends Campus_ListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.campus_list_lv, "field 'campus_list_lv'");
    target.campus_list_lv = finder.castView(view, R.id.campus_list_lv, "field 'campus_list_lv'");
    view = finder.findRequiredView(source, R.id.classification_more_list_title_text, "field 'classification_more_list_title_text'");
    target.classification_more_list_title_text = finder.castView(view, R.id.classification_more_list_title_text, "field 'classification_more_list_title_text'");
    view = finder.findRequiredView(source, R.id.campus_list_refresh, "field 'campus_list_refresh'");
    target.campus_list_refresh = finder.castView(view, R.id.campus_list_refresh, "field 'campus_list_refresh'");
    // The no-data view is kept as a plain View, so no cast is needed, and its description names
    // the field empty rather than the id.
    view = finder.findRequiredView(source, R.id.campus_list_no_data, "field 'empty'");
    target.empty = view;
    // The search and back views are found only to attach listeners; neither is stored.
    view = finder.findRequiredView(source, R.id.campus_list_title_search, "method 'Go_Search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_Search();
      }
    });
    view = finder.findRequiredView(source, R.id.campus_list_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the stored fields are cleared; the click listeners stay on their views.
    target.campus_list_lv = null;
    target.classification_more_list_title_text = null;
    target.campus_list_refresh = null;
    target.empty = null;
  }
}
