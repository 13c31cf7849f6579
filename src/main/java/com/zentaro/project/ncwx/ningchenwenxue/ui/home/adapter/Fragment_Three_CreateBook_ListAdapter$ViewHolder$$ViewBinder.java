/*
 * Fills the eight view fields of a create-book row holder from views found by id in the row, and
 * nulls all eight on unbind. Each lookup goes through findRequiredView and then castView. The
 * quoted field description is the text reported when an id is missing from the row layout or the
 * view has the wrong type, so a missing or mistyped view fails at bind time rather than at first
 * use.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Fragment_Three_CreateBook_ListAdapter$ViewHolder$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.Fragment_Three_CreateBook_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for each lookup before the result is cast into its field.
    View view;
    view = finder.findRequiredView(source, R.id.fragment_three_createBook_item_img, "field 'fragment_three_createBook_item_img'");
    // castView converts the view to the field's declared type, which is ImageView here and
    // TextView for the other seven fields.
    target.fragment_three_createBook_item_img = finder.castView(view, R.id.fragment_three_createBook_item_img, "field 'fragment_three_createBook_item_img'");
    view = finder.findRequiredView(source, R.id.fragment_three_createBook_item_title, "field 'fragment_three_createBook_item_title'");
    target.fragment_three_createBook_item_title = finder.castView(view, R.id.fragment_three_createBook_item_title, "field 'fragment_three_createBook_item_title'");
    view = finder.findRequiredView(source, R.id.fragment_three_createBook_item_tag, "field 'fragment_three_createBook_item_tag'");
    target.fragment_three_createBook_item_tag = finder.castView(view, R.id.fragment_three_createBook_item_tag, "field 'fragment_three_createBook_item_tag'");
    // The liulan, gz, write, book and bookDraft number fields below follow the same find-then-cast
    // pattern.
    view = finder.findRequiredView(source, R.id.fragment_three_createBook_item_liulan_number, "field 'fragment_three_createBook_item_liulan_number'");
    target.fragment_three_createBook_item_liulan_number = finder.castView(view, R.id.fragment_three_createBook_item_liulan_number, "field 'fragment_three_createBook_item_liulan_number'");
    view = finder.findRequiredView(source, R.id.fragment_three_createBook_item_gz_number, "field 'fragment_three_createBook_item_gz_number'");
    target.fragment_three_createBook_item_gz_number = finder.castView(view, R.id.fragment_three_createBook_item_gz_number, "field 'fragment_three_createBook_item_gz_number'");
    view = finder.findRequiredView(source, R.id.fragment_three_createBook_item_write_number, "field 'fragment_three_createBook_item_write_number'");
    target.fragment_three_createBook_item_write_number = finder.castView(view, R.id.fragment_three_createBook_item_write_number, "field 'fragment_three_createBook_item_write_number'");
    view = finder.findRequiredView(source, R.id.fragment_three_createBook_item_book_number, "field 'fragment_three_createBook_item_book_number'");
    target.fragment_three_createBook_item_book_number = finder.castView(view, R.id.fragment_three_createBook_item_book_number, "field 'fragment_three_createBook_item_book_number'");
    view = finder.findRequiredView(source, R.id.fragment_three_createBook_item_bookDraft_number, "field 'fragment_three_createBook_item_bookDraft_number'");
    target.fragment_three_createBook_item_bookDraft_number = finder.castView(view, R.id.fragment_three_createBook_item_bookDraft_number, "field 'fragment_three_createBook_item_bookDraft_number'");
  }

  /**
   * Clearing all eight fields drops the holder's references to the row's views.
   */
  @Override
  public void unbind(T target) {
    target.fragment_three_createBook_item_img = null;
    target.fragment_three_createBook_item_title = null;
    target.fragment_three_createBook_item_tag = null;
    target.fragment_three_createBook_item_liulan_number = null;
    target.fragment_three_createBook_item_gz_number = null;
    target.fragment_three_createBook_item_write_number = null;
    target.fragment_three_createBook_item_book_number = null;
    target.fragment_three_createBook_item_bookDraft_number = null;
  }
}
