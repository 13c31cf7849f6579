/*
 * Binds the four views of one book list row into a CampusBook_ListAdapter.ViewHolder and releases
 * them again. bind looks up each id in the source row with findRequiredView and casts the result
 * into the matching holder field. unbind nulls the same four fields, so the two methods must
 * always name the same set.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class CampusBook_ListAdapter$ViewHolder$$ViewBinder<T extends CampusBook_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent from the
    // inflated row, so a layout that drops one of these ids breaks as soon as the holder is built,
    // not later when the field is used.
    view = finder.findRequiredView(source, R.id.campus_book_list_item_img, "field 'campus_book_list_item_img'");
    // castView converts the found view to the field's declared type (ImageView here); a layout
    // that uses a different widget under this id fails at this point.
    target.campus_book_list_item_img = finder.castView(view, R.id.campus_book_list_item_img, "field 'campus_book_list_item_img'");
    view = finder.findRequiredView(source, R.id.campus_book_list_item_zuoPin_title, "field 'campus_book_list_item_zuoPin_title'");
    target.campus_book_list_item_zuoPin_title = finder.castView(view, R.id.campus_book_list_item_zuoPin_title, "field 'campus_book_list_item_zuoPin_title'");
    view = finder.findRequiredView(source, R.id.campus_book_list_item_zuoPin_time, "field 'campus_book_list_item_zuoPin_time'");
    target.campus_book_list_item_zuoPin_time = finder.castView(view, R.id.campus_book_list_item_zuoPin_time, "field 'campus_book_list_item_zuoPin_time'");
    view = finder.findRequiredView(source, R.id.campus_book_list_item_zuoPin_info, "field 'campus_book_list_item_zuoPin_info'");
    target.campus_book_list_item_zuoPin_info = finder.castView(view, R.id.campus_book_list_item_zuoPin_info, "field 'campus_book_list_item_zuoPin_info'");
  }

  @Override
  public void unbind(T target) {
    // Adding or removing a bound field in the holder needs a matching line here and in bind.
    target.campus_book_list_item_img = null;
    target.campus_book_list_item_zuoPin_title = null;
    target.campus_book_list_item_zuoPin_time = null;
    target.campus_book_list_item_zuoPin_info = null;
  }
}
