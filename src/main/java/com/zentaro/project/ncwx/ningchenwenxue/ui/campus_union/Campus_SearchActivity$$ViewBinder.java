/*
 * Connects the campus search activity to its layout at bind time. It stores the edit text, the
 * list, the refresh layout and the empty view in the target's fields, casting each by id. It also
 * attaches debounced click listeners for search, clear and back. unbind nulls the four fields
 * again.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;

public class Campus_SearchActivity$$ViewBinder<T extends Campus_SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.campus_search_title_editText, "field 'campus_search_title_editText'");
    // castView converts the found view to the field's declared type, here an EditText, and
    // ButterKnife reports the description string if the cast fails.
    target.campus_search_title_editText = finder.castView(view, R.id.campus_search_title_editText, "field 'campus_search_title_editText'");
    view = finder.findRequiredView(source, R.id.campus_search_lv, "field 'campus_search_lv'");
    target.campus_search_lv = finder.castView(view, R.id.campus_search_lv, "field 'campus_search_lv'");
    view = finder.findRequiredView(source, R.id.campus_search_refresh, "field 'campus_search_refresh'");
    target.campus_search_refresh = finder.castView(view, R.id.campus_search_refresh, "field 'campus_search_refresh'");
    // The empty view needs no cast because the field is a plain View. The activity later passes it
    // to setEmptyView on the list.
    view = finder.findRequiredView(source, R.id.campus_search_no_data, "field 'empty'");
    target.empty = view;
    // The debounced listener ignores rapid repeat taps, so one tap sends at most one Search_Go
    // call at a time.
    view = finder.findRequiredView(source, R.id.campus_search_right_layout, "method 'Search_Go'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Search_Go();
      }
    });
    view = finder.findRequiredView(source, R.id.campus_search_title_delete_layout, "method 'Delete_EditText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Delete_EditText();
      }
    });
    view = finder.findRequiredView(source, R.id.campus_search_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Back();
      }
    });
  }

  /**
   * Listeners added in bind stay attached. The activity's delayed refresh task null-checks
   * campus_search_refresh because this method may have cleared it before the task runs.
   */
  @Override public void unbind(T target) {
    target.campus_search_title_editText = null;
    target.campus_search_lv = null;
    target.campus_search_refresh = null;
    target.empty = null;
  }
}
