/*
 * Attaches the title and content text views of an Essay_Detail_Rules_ListAdapter row to its
 * ViewHolder, and releases both in unbind.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * Generated binder for class Essay_Detail_Rules_ListAdapter.
 */
public class Essay_Detail_Rules_ListAdapter$ViewHolder$$ViewBinder<T extends Essay_Detail_Rules_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each id must exist in the row layout and must be a TextView. Otherwise findRequiredView or
    // castView fails, naming the field given in the quoted string.
    View view;
    view = (View) finder.findRequiredView(source, R.id.essay_detail_rules_item_title_name, "field 'essay_detail_rules_item_title_name'");
    target.essay_detail_rules_item_title_name = finder.castView(view, R.id.essay_detail_rules_item_title_name, "field 'essay_detail_rules_item_title_name'");
    view = (View) finder.findRequiredView(source, R.id.essay_detail_rules_item_content, "field 'essay_detail_rules_item_content'");
    target.essay_detail_rules_item_content = finder.castView(view, R.id.essay_detail_rules_item_content, "field 'essay_detail_rules_item_content'");
  }

  @Override
  public void unbind(T target) {
    // After this the holder's fields are null, so the holder must be bound again before its rows
    // are filled.
    target.essay_detail_rules_item_title_name = null;
    target.essay_detail_rules_item_content = null;
  }
}
