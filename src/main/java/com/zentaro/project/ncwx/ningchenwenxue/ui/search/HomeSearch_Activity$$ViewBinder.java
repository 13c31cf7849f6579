/*
 * Connects the search screen's layout to HomeSearch_Activity. bind looks up each view by id,
 * stores it in the matching activity field, and attaches debounced click listeners that call the
 * activity's Search, Delete_SearchString, Delete_Search and Back methods. unbind clears the view
 * fields again so the activity no longer holds those views, while the click listeners stay on the
 * views. bind must run after the layout is inflated, because every lookup is required and fails if
 * its id is absent.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fyales.tagcloud.library.TagCloudLayout;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;

public class HomeSearch_Activity$$ViewBinder<T extends HomeSearch_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder resolves ids against source, the object that owns the inflated layout, and target
   * receives the fields. Each lookup passes a description such as "field 'home_search_listView'",
   * which the finder puts in its error when the id is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_search_layout_one, "field 'home_search_layout_one'");
    // castView converts the found view to the field's declared type. A layout element of another
    // class fails here with the same description, not later inside the activity.
    target.home_search_layout_one = finder.castView(view, R.id.home_search_layout_one, "field 'home_search_layout_one'");
    view = finder.findRequiredView(source, R.id.home_search_layout_two, "field 'home_search_layout_two'");
    target.home_search_layout_two = finder.castView(view, R.id.home_search_layout_two, "field 'home_search_layout_two'");
    view = finder.findRequiredView(source, R.id.home_search_title_editText, "field 'home_search_title_editText'");
    target.home_search_title_editText = finder.castView(view, R.id.home_search_title_editText, "field 'home_search_title_editText'");
    view = finder.findRequiredView(source, R.id.home_search_layout, "field 'home_search_layout'");
    target.home_search_layout = finder.castView(view, R.id.home_search_layout, "field 'home_search_layout'");
    view = finder.findRequiredView(source, R.id.home_search_title_one, "field 'home_search_title_one'");
    target.home_search_title_one = finder.castView(view, R.id.home_search_title_one, "field 'home_search_title_one'");
    view = finder.findRequiredView(source, R.id.home_search_listView, "field 'home_search_listView'");
    target.home_search_listView = finder.castView(view, R.id.home_search_listView, "field 'home_search_listView'");
    view = finder.findRequiredView(source, R.id.home_search_hotTag, "field 'home_search_hotTag'");
    target.home_search_hotTag = finder.castView(view, R.id.home_search_hotTag, "field 'home_search_hotTag'");
    view = finder.findRequiredView(source, R.id.home_search_book_layout, "field 'home_search_book_layout'");
    target.home_search_book_layout = finder.castView(view, R.id.home_search_book_layout, "field 'home_search_book_layout'");
    view = finder.findRequiredView(source, R.id.home_search_layout_two_lv, "field 'home_search_layout_two_lv'");
    target.home_search_layout_two_lv = finder.castView(view, R.id.home_search_layout_two_lv, "field 'home_search_layout_two_lv'");
    view = finder.findRequiredView(source, R.id.home_search_person_layout, "field 'home_search_person_layout'");
    target.home_search_person_layout = finder.castView(view, R.id.home_search_person_layout, "field 'home_search_person_layout'");
    view = finder.findRequiredView(source, R.id.home_search_layout_two_recyclerView, "field 'home_search_layout_two_recyclerView'");
    target.home_search_layout_two_recyclerView = finder.castView(view, R.id.home_search_layout_two_recyclerView, "field 'home_search_layout_two_recyclerView'");
    view = finder.findRequiredView(source, R.id.home_search_layout_two_refresh, "field 'home_search_layout_two_refresh'");
    target.home_search_layout_two_refresh = finder.castView(view, R.id.home_search_layout_two_refresh, "field 'home_search_layout_two_refresh'");
    // empty is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.home_search_layout_two_no_data, "field 'empty'");
    target.empty = view;
    // Click targets are also required lookups, with the method name as the description.
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // the first one, so a quick double tap calls Search only once.
    view = finder.findRequiredView(source, R.id.home_search_right_layout, "method 'Search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Search();
      }
    });
    view = finder.findRequiredView(source, R.id.home_search_title_delete_layout, "method 'Delete_SearchString'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Delete_SearchString();
      }
    });
    view = finder.findRequiredView(source, R.id.home_search_delete_layout, "method 'Delete_Search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Delete_Search();
      }
    });
    view = finder.findRequiredView(source, R.id.home_search_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Back();
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners set in bind remain on their views and still
   * reference target.
   */
  @Override public void unbind(T target) {
    target.home_search_layout_one = null;
    target.home_search_layout_two = null;
    target.home_search_title_editText = null;
    target.home_search_layout = null;
    target.home_search_title_one = null;
    target.home_search_listView = null;
    target.home_search_hotTag = null;
    target.home_search_book_layout = null;
    target.home_search_layout_two_lv = null;
    target.home_search_person_layout = null;
    target.home_search_layout_two_recyclerView = null;
    target.home_search_layout_two_refresh = null;
    target.empty = null;
  }
}
