/*
 * Copies the views of one book-list row into the matching fields of a
 * Home_Book_Fragment_ListAdapter.ViewHolder, and later clears them. The holder's constructor calls
 * ButterKnife.bind, which reaches bind here, so every field is filled before getView reads it.
 * unbind sets every field back to null.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Home_Book_Fragment_ListAdapter$ViewHolder$$ViewBinder<T extends Home_Book_Fragment_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each of the eleven fields goes through the same two steps. findRequiredView looks the id up
   * under source and fails with the quoted field text if the layout lacks it. castView then
   * converts the found view to the field's declared type, so an id that points at the wrong widget
   * class also fails here rather than later in getView. The order of the lookups does not matter,
   * but every id must exist in the inflated row layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_two_item_img, "field 'fragment_two_item_img'");
    target.fragment_two_item_img = finder.castView(view, R.id.fragment_two_item_img, "field 'fragment_two_item_img'");
    view = finder.findRequiredView(source, R.id.fragment_two_item_tag, "field 'fragment_two_item_tag'");
    target.fragment_two_item_tag = finder.castView(view, R.id.fragment_two_item_tag, "field 'fragment_two_item_tag'");
    view = finder.findRequiredView(source, R.id.fragment_two_item_title, "field 'fragment_two_item_title'");
    target.fragment_two_item_title = finder.castView(view, R.id.fragment_two_item_title, "field 'fragment_two_item_title'");
    // The two status icons are bound as separate fields because getView switches each one between
    // visible and invisible instead of changing a single image.
    view = finder.findRequiredView(source, R.id.fragment_two_item_state_one, "field 'fragment_two_item_state_one'");
    target.fragment_two_item_state_one = finder.castView(view, R.id.fragment_two_item_state_one, "field 'fragment_two_item_state_one'");
    view = finder.findRequiredView(source, R.id.fragment_two_item_state_two, "field 'fragment_two_item_state_two'");
    target.fragment_two_item_state_two = finder.castView(view, R.id.fragment_two_item_state_two, "field 'fragment_two_item_state_two'");
    view = finder.findRequiredView(source, R.id.fragment_two_item_author_name, "field 'fragment_two_item_author_name'");
    target.fragment_two_item_author_name = finder.castView(view, R.id.fragment_two_item_author_name, "field 'fragment_two_item_author_name'");
    view = finder.findRequiredView(source, R.id.fragment_two_item_liulan_number, "field 'fragment_two_item_liulan_number'");
    target.fragment_two_item_liulan_number = finder.castView(view, R.id.fragment_two_item_liulan_number, "field 'fragment_two_item_liulan_number'");
    view = finder.findRequiredView(source, R.id.fragment_two_item_gz_number, "field 'fragment_two_item_gz_number'");
    target.fragment_two_item_gz_number = finder.castView(view, R.id.fragment_two_item_gz_number, "field 'fragment_two_item_gz_number'");
    view = finder.findRequiredView(source, R.id.fragment_two_item_info_number, "field 'fragment_two_item_info_number'");
    target.fragment_two_item_info_number = finder.castView(view, R.id.fragment_two_item_info_number, "field 'fragment_two_item_info_number'");
    view = finder.findRequiredView(source, R.id.fragment_two_item_bookZJ_number, "field 'fragment_two_item_bookZJ_number'");
    target.fragment_two_item_bookZJ_number = finder.castView(view, R.id.fragment_two_item_bookZJ_number, "field 'fragment_two_item_bookZJ_number'");
    view = finder.findRequiredView(source, R.id.fragment_two_item_bookZJTotal_number, "field 'fragment_two_item_bookZJTotal_number'");
    target.fragment_two_item_bookZJTotal_number = finder.castView(view, R.id.fragment_two_item_bookZJTotal_number, "field 'fragment_two_item_bookZJTotal_number'");
  }

  /**
   * Drops every view reference so the holder no longer keeps the row's views alive; reading any
   * field after this gives null.
   */
  @Override public void unbind(T target) {
    target.fragment_two_item_img = null;
    target.fragment_two_item_tag = null;
    target.fragment_two_item_title = null;
    target.fragment_two_item_state_one = null;
    target.fragment_two_item_state_two = null;
    target.fragment_two_item_author_name = null;
    target.fragment_two_item_liulan_number = null;
    target.fragment_two_item_gz_number = null;
    target.fragment_two_item_info_number = null;
    target.fragment_two_item_bookZJ_number = null;
    target.fragment_two_item_bookZJTotal_number = null;
  }
}
