/*
 * Connects the popular-ranking screen's list and empty view to the activity's fields, sends taps
 * on the back control to Back(), and clears the two view fields again on unbind.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.xlistview.XListView;

public class PopularRankingActivity$$ViewBinder<T extends PopularRankingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required view is looked up by id in source, and a missing view makes the lookup fail
    // with the quoted description naming the field.
    view = finder.findRequiredView(source, R.id.popular_ranking_lv, "field 'popular_ranking_lv'");
    target.popular_ranking_lv = finder.castView(view, R.id.popular_ranking_lv, "field 'popular_ranking_lv'");
    view = finder.findRequiredView(source, R.id.popular_ranking_no_data, "field 'popular_ranking_no_data'");
    // The empty view is stored as a plain View, so no cast is needed.
    target.popular_ranking_no_data = view;
    view = finder.findRequiredView(source, R.id.popular_ranking_back_tv, "method 'Back'");
    // The debouncing listener drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.popular_ranking_lv = null;
    target.popular_ranking_no_data = null;
  }
}
