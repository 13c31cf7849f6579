/*
 * Copies two views from the inflated layout into the reader activity's fields and clears them
 * again. bind looks up each id and casts it to the field's type, failing if it is absent. unbind
 * sets both fields back to null.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.page.PageWidget;

public class Book_ReadActivity$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_ReadActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookup string names the field, so a missing or wrongly typed view fails with a message
   * naming that field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.bookPage, "field 'bookPage'");
    target.bookPage = (PageWidget) finder.castView(view, R.id.bookPage, "field 'bookPage'");
    view = (View) finder.findRequiredView(source, R.id.book_read_mainLayout, "field 'book_read_mainLayout'");
    target.book_read_mainLayout = (RelativeLayout) finder.castView(view, R.id.book_read_mainLayout, "field 'book_read_mainLayout'");
  }

  /**
   * Nulls both fields so the activity stops referring to its view tree once binding ends.
   */
  @Override public void unbind(T target) {
    target.bookPage = null;
    target.book_read_mainLayout = null;
  }
}
