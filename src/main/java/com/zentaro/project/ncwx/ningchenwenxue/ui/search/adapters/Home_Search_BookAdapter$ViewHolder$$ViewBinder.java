/*
 * Fills the four view fields of a book search row holder from an inflated row, and clears them
 * again. bind looks up each id through the ButterKnife Finder and casts the view to the field's
 * type. findRequiredView throws if a view is absent, and the quoted field name goes into that
 * error. unbind nulls the same four fields, so the holder stops referring to the row's views.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.search.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Home_Search_BookAdapter$ViewHolder$$ViewBinder<T extends Home_Search_BookAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is followed by a cast to the field's declared type, ImageView for the cover and
   * TextView for the three texts, so a layout id pointing at another widget type fails here rather
   * than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_search_layout_two_book_item_img, "field 'home_search_layout_two_book_item_img'");
    target.home_search_layout_two_book_item_img = finder.castView(view, R.id.home_search_layout_two_book_item_img, "field 'home_search_layout_two_book_item_img'");
    view = finder.findRequiredView(source, R.id.home_search_layout_two_book_item_title, "field 'home_search_layout_two_book_item_title'");
    target.home_search_layout_two_book_item_title = finder.castView(view, R.id.home_search_layout_two_book_item_title, "field 'home_search_layout_two_book_item_title'");
    view = finder.findRequiredView(source, R.id.home_search_layout_two_book_item_author, "field 'home_search_layout_two_book_item_author'");
    target.home_search_layout_two_book_item_author = finder.castView(view, R.id.home_search_layout_two_book_item_author, "field 'home_search_layout_two_book_item_author'");
    view = finder.findRequiredView(source, R.id.home_search_layout_two_book_item_info, "field 'home_search_layout_two_book_item_info'");
    target.home_search_layout_two_book_item_info = finder.castView(view, R.id.home_search_layout_two_book_item_info, "field 'home_search_layout_two_book_item_info'");
  }

  /**
   * The fields cleared here are the same four that bind sets.
   */
  @Override public void unbind(T target) {
    target.home_search_layout_two_book_item_img = null;
    target.home_search_layout_two_book_item_title = null;
    target.home_search_layout_two_book_item_author = null;
    target.home_search_layout_two_book_item_info = null;
  }
}
