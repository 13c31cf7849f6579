/*
 * Binds the four TextViews of a catalog row's ViewHolder to views found in the row by id, and
 * clears them again on unbind. bind looks up each view with findRequiredView and then converts it
 * with castView. A missing id, or a view of another type, therefore fails at bind time, with the
 * quoted field name in the message.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Book_Catalog_Adapter$ViewHolder$$ViewBinder<T extends Book_Catalog_Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.book_catalog_item_title, "field 'book_catalog_item_title'");
    target.book_catalog_item_title = finder.castView(view, R.id.book_catalog_item_title, "field 'book_catalog_item_title'");
    view = finder.findRequiredView(source, R.id.book_catalog_item_textNumber, "field 'book_catalog_item_textNumber'");
    target.book_catalog_item_textNumber = finder.castView(view, R.id.book_catalog_item_textNumber, "field 'book_catalog_item_textNumber'");
    view = finder.findRequiredView(source, R.id.book_catalog_item_imgNumber, "field 'book_catalog_item_imgNumber'");
    target.book_catalog_item_imgNumber = finder.castView(view, R.id.book_catalog_item_imgNumber, "field 'book_catalog_item_imgNumber'");
    view = finder.findRequiredView(source, R.id.book_catalog_item_noRead, "field 'book_catalog_item_noRead'");
    target.book_catalog_item_noRead = finder.castView(view, R.id.book_catalog_item_noRead, "field 'book_catalog_item_noRead'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind sets has a matching null here, which drops the holder's references to
    // the row's views, so a field added to one method needs a line in the other too.
    target.book_catalog_item_title = null;
    target.book_catalog_item_textNumber = null;
    target.book_catalog_item_imgNumber = null;
    target.book_catalog_item_noRead = null;
  }
}
