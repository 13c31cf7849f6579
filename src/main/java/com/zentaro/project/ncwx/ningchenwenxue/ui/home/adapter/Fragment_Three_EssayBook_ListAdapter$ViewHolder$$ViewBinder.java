/*
 * Fills the six view fields of an essay-book row holder from views found by id in the row, and
 * nulls all six on unbind. A missing id or a view of the wrong type fails at bind time, and the
 * quoted field description names the field that caused the failure.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Fragment_Three_EssayBook_ListAdapter$ViewHolder$$ViewBinder<T extends Fragment_Three_EssayBook_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local variable is reused for each lookup before the result is cast into its field.
    view = finder.findRequiredView(source, R.id.fragment_three_essayBook_item_img, "field 'fragment_three_essayBook_item_img'");
    // castView converts the view to ImageView here and to TextView for the five text fields.
    target.fragment_three_essayBook_item_img = finder.castView(view, R.id.fragment_three_essayBook_item_img, "field 'fragment_three_essayBook_item_img'");
    view = finder.findRequiredView(source, R.id.fragment_three_essayBook_item_title, "field 'fragment_three_essayBook_item_title'");
    target.fragment_three_essayBook_item_title = finder.castView(view, R.id.fragment_three_essayBook_item_title, "field 'fragment_three_essayBook_item_title'");
    view = finder.findRequiredView(source, R.id.fragment_three_essayBook_item_name, "field 'fragment_three_essayBook_item_name'");
    target.fragment_three_essayBook_item_name = finder.castView(view, R.id.fragment_three_essayBook_item_name, "field 'fragment_three_essayBook_item_name'");
    view = finder.findRequiredView(source, R.id.fragment_three_essayBook_item_book_number, "field 'fragment_three_essayBook_item_book_number'");
    target.fragment_three_essayBook_item_book_number = finder.castView(view, R.id.fragment_three_essayBook_item_book_number, "field 'fragment_three_essayBook_item_book_number'");
    view = finder.findRequiredView(source, R.id.fragment_three_essayBook_item_hot_number, "field 'fragment_three_essayBook_item_hot_number'");
    target.fragment_three_essayBook_item_hot_number = finder.castView(view, R.id.fragment_three_essayBook_item_hot_number, "field 'fragment_three_essayBook_item_hot_number'");
    view = finder.findRequiredView(source, R.id.fragment_three_essayBook_item_state, "field 'fragment_three_essayBook_item_state'");
    target.fragment_three_essayBook_item_state = finder.castView(view, R.id.fragment_three_essayBook_item_state, "field 'fragment_three_essayBook_item_state'");
  }

  /**
   * Clearing all six fields drops the holder's references to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.fragment_three_essayBook_item_img = null;
    target.fragment_three_essayBook_item_title = null;
    target.fragment_three_essayBook_item_name = null;
    target.fragment_three_essayBook_item_book_number = null;
    target.fragment_three_essayBook_item_hot_number = null;
    target.fragment_three_essayBook_item_state = null;
  }
}
