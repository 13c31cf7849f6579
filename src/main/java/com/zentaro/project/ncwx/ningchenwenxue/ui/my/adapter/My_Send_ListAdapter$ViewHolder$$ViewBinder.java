/*
 * Binds a My_Send_ListAdapter row holder. bind looks up the icon ImageView and three TextViews by
 * the same ids the inbox row uses, casts them and stores them in the holder, and unbind nulls all
 * four. It runs from the holder's constructor through ButterKnife.bind.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class My_Send_ListAdapter$ViewHolder$$ViewBinder<T extends My_Send_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The send adapter inflates the inbox row layout, so these ids resolve there. A missing id
    // makes the lookup throw with the field name in its message.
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
