/*
 * Connects the five view fields of Essay_RankingList_Adapter.ViewHolder to the views with matching
 * ids inside a ranking row, and later clears them. ButterKnife.bind, called in the holder's
 * constructor, finds this class and runs bind, so the fields are filled before getView writes any
 * row data; unbind sets them all back to null.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Essay_RankingList_Adapter$ViewHolder$$ViewBinder<T extends Essay_RankingList_Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up in source and fails with the
   * quoted field description if the id is absent. castView then converts the view to the field's
   * declared type, so a layout whose view has the wrong widget type fails here rather than at
   * first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.essay_detail_ranking_item_position, "field 'essay_detail_ranking_item_position'");
    target.essay_detail_ranking_item_position = finder.castView(view, R.id.essay_detail_ranking_item_position, "field 'essay_detail_ranking_item_position'");
    view = finder.findRequiredView(source, R.id.essay_detail_ranking_item_img, "field 'essay_detail_ranking_item_img'");
    target.essay_detail_ranking_item_img = finder.castView(view, R.id.essay_detail_ranking_item_img, "field 'essay_detail_ranking_item_img'");
    view = finder.findRequiredView(source, R.id.essay_detail_ranking_item_bookName, "field 'essay_detail_ranking_item_bookName'");
    target.essay_detail_ranking_item_bookName = finder.castView(view, R.id.essay_detail_ranking_item_bookName, "field 'essay_detail_ranking_item_bookName'");
    view = finder.findRequiredView(source, R.id.essay_detail_ranking_item_author, "field 'essay_detail_ranking_item_author'");
    target.essay_detail_ranking_item_author = finder.castView(view, R.id.essay_detail_ranking_item_author, "field 'essay_detail_ranking_item_author'");
    view = finder.findRequiredView(source, R.id.essay_detail_ranking_item_readNumber, "field 'essay_detail_ranking_item_readNumber'");
    target.essay_detail_ranking_item_readNumber = finder.castView(view, R.id.essay_detail_ranking_item_readNumber, "field 'essay_detail_ranking_item_readNumber'");
  }

  /**
   * Drops every reference that bind set, so the holder no longer keeps the row's views; the fields
   * must not be read again until bind runs.
   */
  @Override public void unbind(T target) {
    target.essay_detail_ranking_item_position = null;
    target.essay_detail_ranking_item_img = null;
    target.essay_detail_ranking_item_bookName = null;
    target.essay_detail_ranking_item_author = null;
    target.essay_detail_ranking_item_readNumber = null;
  }
}
