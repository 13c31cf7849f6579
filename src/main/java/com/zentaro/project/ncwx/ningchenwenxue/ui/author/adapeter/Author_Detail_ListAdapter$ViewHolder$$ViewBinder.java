/*
 * Copies the four views of an author's work list row (image, title, time and info line) into
 * Author_Detail_ListAdapter's ViewHolder and releases them. bind resolves each id in the source
 * and casts it to the field's type, and unbind nulls all four fields, so the holder must be bound
 * again before its views are used.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Author_Detail_ListAdapter$ViewHolder$$ViewBinder<T extends Author_Detail_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup: a row layout without this id makes binding fail with the quoted
    // field description, so any id added to or renamed in the layout has to be matched here.
    view = finder.findRequiredView(source, R.id.author_detail_item_zuoPin_img, "field 'author_detail_item_zuoPin_img'");
    target.author_detail_item_zuoPin_img = finder.castView(view, R.id.author_detail_item_zuoPin_img, "field 'author_detail_item_zuoPin_img'");
    view = finder.findRequiredView(source, R.id.author_detail_item_zuoPin_title, "field 'author_detail_item_zuoPin_title'");
    target.author_detail_item_zuoPin_title = finder.castView(view, R.id.author_detail_item_zuoPin_title, "field 'author_detail_item_zuoPin_title'");
    view = finder.findRequiredView(source, R.id.author_detail_item_zuoPin_time, "field 'author_detail_item_zuoPin_time'");
    target.author_detail_item_zuoPin_time = finder.castView(view, R.id.author_detail_item_zuoPin_time, "field 'author_detail_item_zuoPin_time'");
    view = finder.findRequiredView(source, R.id.author_detail_item_zuoPin_info, "field 'author_detail_item_zuoPin_info'");
    target.author_detail_item_zuoPin_info = finder.castView(view, R.id.author_detail_item_zuoPin_info, "field 'author_detail_item_zuoPin_info'");
  }

  @Override
  public void unbind(T target) {
    target.author_detail_item_zuoPin_img = null;
    target.author_detail_item_zuoPin_title = null;
    target.author_detail_item_zuoPin_time = null;
    target.author_detail_item_zuoPin_info = null;
  }
}
