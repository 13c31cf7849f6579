/*
 * Binds Community_memberActivity2's title text, list, refresh layout and empty view through
 * ButterKnife, and routes back-button taps to Back through a debounced listener. unbind nulls the
 * four fields. These are the same ids Community_memberActivity binds, because both screens inflate
 * the same layout. Each lookup is required, so a missing id or wrong view type stops binding with
 * an error naming the quoted member.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;

public class Community_memberActivity2$$ViewBinder<T extends Community_memberActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.communityMember_title_text, "field 'communityMember_title_text'");
    // castView checks that the view is a TextView, the type the activity field declares.
    target.communityMember_title_text = (TextView) finder.castView(view, R.id.communityMember_title_text, "field 'communityMember_title_text'");
    view = finder.findRequiredView(source, R.id.communityMember_lv, "field 'communityMember_lv'");
    target.communityMember_lv = (NoScrollListView) finder.castView(view, R.id.communityMember_lv, "field 'communityMember_lv'");
    view = finder.findRequiredView(source, R.id.communityMember_refresh, "field 'communityMember_refresh'");
    target.communityMember_refresh = (QRefreshLayout) finder.castView(view, R.id.communityMember_refresh, "field 'communityMember_refresh'");
    view = finder.findRequiredView(source, R.id.communityMember_no_data, "field 'empty'");
    target.empty = view;
    view = finder.findRequiredView(source, R.id.communityMember_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Back();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener stays on the back button.
   */
  @Override public void unbind(T target) {
    target.communityMember_title_text = null;
    target.communityMember_lv = null;
    target.communityMember_refresh = null;
    target.empty = null;
  }
}
