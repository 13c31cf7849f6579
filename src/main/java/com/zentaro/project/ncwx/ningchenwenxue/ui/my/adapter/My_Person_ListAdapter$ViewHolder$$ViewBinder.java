/*
 * Binds the single name TextView of a My_Person_ListAdapter row holder when the holder is built,
 * and unbind nulls it. The row layout must contain my_message_person_name, or the lookup throws.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class My_Person_ListAdapter$ViewHolder$$ViewBinder<T extends My_Person_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_message_person_name, "field 'my_message_person_name'");
    target.my_message_person_name = finder.castView(view, R.id.my_message_person_name, "field 'my_message_person_name'");
  }

  @Override
  public void unbind(T target) {
    target.my_message_person_name = null;
  }
}
