/*
 * Binds and releases the four views of one bottom-grid cell for Home_BottomGridAdapter.ViewHolder.
 * bind finds each id under source and casts it to the field's type, failing if the id is missing
 * or the widget type does not match. unbind nulls the same four fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Home_BottomGridAdapter$ViewHolder$$ViewBinder<T extends Home_BottomGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field text only labels the error raised when a lookup or cast fails. The four
   * lookups are independent of each other, so their order is free.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_noGridView_item_name, "field 'home_noGridView_item_name'");
    target.home_noGridView_item_name = finder.castView(view, R.id.home_noGridView_item_name, "field 'home_noGridView_item_name'");
    view = finder.findRequiredView(source, R.id.home_noGridView_item_img, "field 'home_noGridView_item_img'");
    target.home_noGridView_item_img = finder.castView(view, R.id.home_noGridView_item_img, "field 'home_noGridView_item_img'");
    view = finder.findRequiredView(source, R.id.home_noGridView_item_author, "field 'home_noGridView_item_author'");
    target.home_noGridView_item_author = finder.castView(view, R.id.home_noGridView_item_author, "field 'home_noGridView_item_author'");
    view = finder.findRequiredView(source, R.id.home_noGridView_item_tag, "field 'home_noGridView_item_tag'");
    target.home_noGridView_item_tag = finder.castView(view, R.id.home_noGridView_item_tag, "field 'home_noGridView_item_tag'");
  }

  @Override public void unbind(T target) {
    target.home_noGridView_item_name = null;
    target.home_noGridView_item_img = null;
    target.home_noGridView_item_author = null;
    target.home_noGridView_item_tag = null;
  }
}
