/*
 * Binds a My_Inboxes_ListAdapter row holder to its row view. bind finds four required views by id
 * (one ImageView and three TextViews), casts each one to its holder field's type and stores it.
 * unbind nulls those four fields. The holder's constructor triggers bind through ButterKnife.bind,
 * so each inflated row gets its own references.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class My_Inboxes_ListAdapter$ViewHolder$$ViewBinder<T extends My_Inboxes_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the row layout lacks any of these ids, findRequiredView throws with the field name in its
    // message.
    view = finder.findRequiredView(source, R.id.my_message_item_img, "field 'my_message_item_img'");
    target.my_message_item_img = finder.castView(view, R.id.my_message_item_img, "field 'my_message_item_img'");
    view = finder.findRequiredView(source, R.id.my_message_item_title, "field 'my_message_item_title'");
    target.my_message_item_title = finder.castView(view, R.id.my_message_item_title, "field 'my_message_item_title'");
    view = finder.findRequiredView(source, R.id.my_message_item_time, "field 'my_message_item_time'");
    target.my_message_item_time = finder.castView(view, R.id.my_message_item_time, "field 'my_message_item_time'");
    view = finder.findRequiredView(source, R.id.my_message_item_content, "field 'my_message_item_content'");
    target.my_message_item_content = finder.castView(view, R.id.my_message_item_content, "field 'my_message_item_content'");
  }

  @Override
  public void unbind(T target) {
    target.my_message_item_img = null;
    target.my_message_item_title = null;
    target.my_message_item_time = null;
    target.my_message_item_content = null;
  }
}
