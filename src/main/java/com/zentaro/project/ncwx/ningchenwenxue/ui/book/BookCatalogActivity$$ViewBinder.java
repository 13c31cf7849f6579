/*
 * Binds the catalog list view and the empty-state view into the activity's fields, and routes
 * clicks on two other views to the activity's LoadBook and Back methods; unbind clears only the
 * two view fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.xlistview.XListView;

public class BookCatalogActivity$$ViewBinder<T extends BookCatalogActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is not in the
    // inflated layout, so both views and both click targets must exist.
    view = finder.findRequiredView(source, R.id.book_catalog_lv, "field 'book_catalog_lv'");
    target.book_catalog_lv = (XListView) finder.castView(view, R.id.book_catalog_lv, "field 'book_catalog_lv'");
    view = finder.findRequiredView(source, R.id.book_catalog_no_data, "field 'empty'");
    target.empty = view;
    view = finder.findRequiredView(source, R.id.book_catalog_liXian, "method 'LoadBook'");
    // A DebouncingOnClickListener ignores further clicks that come right after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LoadBook();
      }
    });
    view = finder.findRequiredView(source, R.id.book_catalog_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listeners stay on their views; only the activity's references are dropped.
    target.book_catalog_lv = null;
    target.empty = null;
  }
}
