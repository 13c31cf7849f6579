/*
 * Attaches the level title and the nested NoScrollListView of an Essay_Detail_Two_ListAdapter row
 * to its ViewHolder, and clears both in unbind.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;

/**
 * Generated binder for class Essay_Detail_Two_ListAdapter.
 */
public class Essay_Detail_Two_ListAdapter$ViewHolder$$ViewBinder<T extends Essay_Detail_Two_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The title must cast to TextView and the list id must be present and cast to
    // NoScrollListView. Otherwise findRequiredView or castView fails with the quoted field name.
    View view;
    view = (View) finder.findRequiredView(source, R.id.essay_detail_title_name, "field 'essay_detail_title_name'");
    target.essay_detail_title_name = finder.castView(view, R.id.essay_detail_title_name, "field 'essay_detail_title_name'");
    view = (View) finder.findRequiredView(source, R.id.essay_detail_item_lv, "field 'essay_detail_item_lv'");
    target.essay_detail_item_lv = finder.castView(view, R.id.essay_detail_item_lv, "field 'essay_detail_item_lv'");
  }

  @Override
  public void unbind(T target) {
    target.essay_detail_title_name = null;
    target.essay_detail_item_lv = null;
  }
}
