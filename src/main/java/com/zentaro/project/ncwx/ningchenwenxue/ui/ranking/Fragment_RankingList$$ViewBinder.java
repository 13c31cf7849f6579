/*
 * Binds the ranking fragment's list view, refresh layout and empty-state view into the target's
 * fields, and clears them again. bind looks each view up by id as required and casts the first two
 * to the field types. unbind sets all three fields to null, so code that runs later must
 * null-check them, as the fragment's delayed refresh task does.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.ranking;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;

public class Fragment_RankingList$$ViewBinder<T extends Fragment_RankingList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rankingList_lv, "field 'rankingList_lv'");
    target.rankingList_lv = finder.castView(view, R.id.rankingList_lv, "field 'rankingList_lv'");
    view = finder.findRequiredView(source, R.id.rankingList_refresh, "field 'rankingList_refresh'");
    target.rankingList_refresh = finder.castView(view, R.id.rankingList_refresh, "field 'rankingList_refresh'");
    // The empty-state view is stored as a plain View with no cast, because the list only needs it
    // to show or hide.
    view = finder.findRequiredView(source, R.id.RankingList_no_data, "field 'empty'");
    target.empty = view;
  }

  @Override public void unbind(T target) {
    target.rankingList_lv = null;
    target.rankingList_refresh = null;
    target.empty = null;
  }
}
