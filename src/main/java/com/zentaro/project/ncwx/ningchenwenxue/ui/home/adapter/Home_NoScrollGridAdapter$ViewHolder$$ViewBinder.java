/*
 * Binds the label and image views of one fixed-menu cell into Home_NoScrollGridAdapter.ViewHolder
 * and nulls them on unbind. A missing id or a wrong widget type fails inside bind, before getView
 * can use the fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Home_NoScrollGridAdapter$ViewHolder$$ViewBinder<T extends Home_NoScrollGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_noGridView_item_name, "field 'home_noGridView_item_name'");
    target.home_noGridView_item_name = finder.castView(view, R.id.home_noGridView_item_name, "field 'home_noGridView_item_name'");
    view = finder.findRequiredView(source, R.id.home_noGridView_item_img, "field 'home_noGridView_item_img'");
    target.home_noGridView_item_img = finder.castView(view, R.id.home_noGridView_item_img, "field 'home_noGridView_item_img'");
  }

  /**
   * Clearing both fields stops the holder from keeping the cell's views alive.
   */
  @Override public void unbind(T target) {
    target.home_noGridView_item_name = null;
    target.home_noGridView_item_img = null;
  }
}
