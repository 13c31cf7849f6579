/*
 * Binds a history row's keyword label. bind finds tv_keyword in the row view passed as source and
 * casts it into the ViewHolder field, failing with the field name if it is absent, and unbind sets
 * that field back to null.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class HomeSearch_Activity$HistoryAdapter$ViewHolder$$ViewBinder<T extends HomeSearch_Activity.HistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tv_keyword'");
    target.tv_keyword = finder.castView(view, R.id.tv_keyword, "field 'tv_keyword'");
  }

  @Override public void unbind(T target) {
    target.tv_keyword = null;
  }
}
