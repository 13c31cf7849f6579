/*
 * Assigns and clears the four view fields of a Subscribe_ListAdapter2.ViewHolder, and that
 * holder's constructor depends on it through ButterKnife.bind. bind looks up each child in the
 * source row by resource id and casts it to the field's type; unbind sets all four fields back to
 * null. The ids match the first adapter's binder, because both holders bind the subscribe_item
 * layout.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Subscribe_ListAdapter2$ViewHolder$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.home.adapter.Subscribe_ListAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id, or a view of the wrong widget type, stops binding with an error that names the
    // quoted field.
    view = finder.findRequiredView(source, R.id.subscribe_itemOne_img, "field 'subscribe_itemOne_img'");
    target.subscribe_itemOne_img = finder.castView(view, R.id.subscribe_itemOne_img, "field 'subscribe_itemOne_img'");
    view = finder.findRequiredView(source, R.id.subscribe_itemOne_name, "field 'subscribe_itemOne_name'");
    target.subscribe_itemOne_name = finder.castView(view, R.id.subscribe_itemOne_name, "field 'subscribe_itemOne_name'");
    view = finder.findRequiredView(source, R.id.subscribe_itemOne_signName, "field 'subscribe_itemOne_signName'");
    target.subscribe_itemOne_signName = finder.castView(view, R.id.subscribe_itemOne_signName, "field 'subscribe_itemOne_signName'");
    view = finder.findRequiredView(source, R.id.subscribe_itemOne_sel, "field 'subscribe_itemOne_sel'");
    target.subscribe_itemOne_sel = finder.castView(view, R.id.subscribe_itemOne_sel, "field 'subscribe_itemOne_sel'");
  }

  /**
   * Nulls the same four fields that bind filled, so the holder no longer points at the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.subscribe_itemOne_img = null;
    target.subscribe_itemOne_name = null;
    target.subscribe_itemOne_signName = null;
    target.subscribe_itemOne_sel = null;
  }
}
