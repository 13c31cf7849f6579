/*
 * Fills and clears the four view fields of a message list row holder. bind fetches each view by
 * its ID from source, fails with the quoted field name when the view is absent, and casts it to
 * the field's declared type. unbind nulls the same four fields, so the holder no longer keeps the
 * row's views alive.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Campus_Message_listViewAdapter$ViewHolder$$ViewBinder<T extends Campus_Message_listViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails here when the layout lacks this ID, instead of leaving a null field
    // that would fail later at setText.
    view = finder.findRequiredView(source, R.id.message_item_img, "field 'message_item_img'");
    target.message_item_img = finder.castView(view, R.id.message_item_img, "field 'message_item_img'");
    view = finder.findRequiredView(source, R.id.message_item_name, "field 'message_item_name'");
    target.message_item_name = finder.castView(view, R.id.message_item_name, "field 'message_item_name'");
    view = finder.findRequiredView(source, R.id.message_item_book, "field 'message_item_book'");
    target.message_item_book = finder.castView(view, R.id.message_item_book, "field 'message_item_book'");
    view = finder.findRequiredView(source, R.id.message_item_see, "field 'message_item_see'");
    target.message_item_see = finder.castView(view, R.id.message_item_see, "field 'message_item_see'");
  }

  @Override public void unbind(T target) {
    target.message_item_img = null;
    target.message_item_name = null;
    target.message_item_book = null;
    target.message_item_see = null;
  }
}
