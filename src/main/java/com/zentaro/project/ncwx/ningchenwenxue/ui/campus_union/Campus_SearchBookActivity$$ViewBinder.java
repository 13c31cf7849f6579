/*
 * Connects Campus_SearchBookActivity to its layout through ButterKnife. bind looks up four views
 * by id, casts them into the activity's fields, and attaches debounced click listeners that call
 * Search_Go, Delete_EditText and Back. unbind sets the four fields back to null. Each lookup is
 * required, so a missing id or a view of the wrong type stops binding with an error that names the
 * quoted field or method.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;

public class Campus_SearchBookActivity$$ViewBinder<T extends Campus_SearchBookActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted third argument only labels this lookup in the error raised when the id is missing
    // or the cast fails.
    view = finder.findRequiredView(source, R.id.campus_searchBook_title_editText, "field 'campus_searchBook_title_editText'");
    target.campus_searchBook_title_editText = (EditText) finder.castView(view, R.id.campus_searchBook_title_editText, "field 'campus_searchBook_title_editText'");
    view = finder.findRequiredView(source, R.id.campus_searchBook_lv, "field 'campus_searchBook_lv'");
    target.campus_searchBook_lv = (NoScrollListView) finder.castView(view, R.id.campus_searchBook_lv, "field 'campus_searchBook_lv'");
    view = finder.findRequiredView(source, R.id.campus_searchBook_refresh, "field 'campus_searchBook_refresh'");
    target.campus_searchBook_refresh = (QRefreshLayout) finder.castView(view, R.id.campus_searchBook_refresh, "field 'campus_searchBook_refresh'");
    view = finder.findRequiredView(source, R.id.campus_searchBook_no_data, "field 'empty'");
    target.empty = view;
    view = finder.findRequiredView(source, R.id.campus_searchBook_right_layout, "method 'Search_Go'");
    // DebouncingOnClickListener passes the tap to doClick, which ignores the clicked view and
    // calls the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Search_Go();
      }
    });
    view = finder.findRequiredView(source, R.id.campus_searchBook_title_delete_layout, "method 'Delete_EditText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Delete_EditText();
      }
    });
    view = finder.findRequiredView(source, R.id.campus_searchBook_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Back();
      }
    });
  }

  /**
   * Only the fields are cleared and the listeners stay on the views; the activity's delayed
   * refresh task checks campus_searchBook_refresh for null because of this.
   */
  @Override public void unbind(T target) {
    target.campus_searchBook_title_editText = null;
    target.campus_searchBook_lv = null;
    target.campus_searchBook_refresh = null;
    target.empty = null;
  }
}
