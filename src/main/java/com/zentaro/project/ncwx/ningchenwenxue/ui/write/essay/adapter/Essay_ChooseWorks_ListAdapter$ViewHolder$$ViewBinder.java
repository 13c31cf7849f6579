/*
 * Connects the check icon and name text of an Essay_ChooseWorks_ListAdapter row to its ViewHolder,
 * and nulls both fields in unbind.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * Generated binder for class Essay_ChooseWorks_ListAdapter.
 */
public class Essay_ChooseWorks_ListAdapter$ViewHolder$$ViewBinder<T extends Essay_ChooseWorks_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with the quoted field name if the id is absent from the row layout.
    // castView fails the same way if the view is not the ImageView or TextView that the field
    // requires.
    View view;
    view = (View) finder.findRequiredView(source, R.id.essay_createWorks_item_img, "field 'essay_createWorks_item_img'");
    target.essay_createWorks_item_img = finder.castView(view, R.id.essay_createWorks_item_img, "field 'essay_createWorks_item_img'");
    view = (View) finder.findRequiredView(source, R.id.essay_createWorks_item_text, "field 'essay_createWorks_item_text'");
    target.essay_createWorks_item_text = finder.castView(view, R.id.essay_createWorks_item_text, "field 'essay_createWorks_item_text'");
  }

  @Override
  public void unbind(T target) {
    target.essay_createWorks_item_img = null;
    target.essay_createWorks_item_text = null;
  }
}
