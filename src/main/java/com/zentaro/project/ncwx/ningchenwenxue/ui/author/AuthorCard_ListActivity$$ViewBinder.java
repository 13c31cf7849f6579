/*
 * Binds AuthorCard_ListActivity's views. The card grid, the refresh layout, the empty-state view
 * and the bottom layout are stored in fields. Debouncing click listeners send the bottom layout to
 * Go_Hec, the title's right view to Go_MedalRule and the back view to Back. Every lookup is
 * required, so any missing id makes bind fail.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class AuthorCard_ListActivity$$ViewBinder<T extends AuthorCard_ListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cardList_lv, "field 'cardList__lv'");
    target.cardList__lv = finder.castView(view, R.id.cardList_lv, "field 'cardList__lv'");
    view = finder.findRequiredView(source, R.id.cardList_refresh, "field 'cardList__refresh'");
    target.cardList__refresh = finder.castView(view, R.id.cardList_refresh, "field 'cardList__refresh'");
    // The empty view is kept as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.cardList_no_data, "field 'empty'");
    target.empty = view;
    // This view is both stored in a field and given a click listener, which is why its description
    // names both.
    view = finder.findRequiredView(source, R.id.cardList_bottom_hec_layout, "field 'cardList_bottom_hec_layout' and method 'Go_Hec'");
    target.cardList_bottom_hec_layout = finder.castView(view, R.id.cardList_bottom_hec_layout, "field 'cardList_bottom_hec_layout'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Go_Hec();
      }
    });
    view = finder.findRequiredView(source, R.id.cardList_title_right_layout, "method 'Go_MedalRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Go_MedalRule();
      }
    });
    view = finder.findRequiredView(source, R.id.cardList_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.Back();
      }
    });
  }

  /**
   * Only the four stored fields are cleared, and the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.cardList__lv = null;
    target.cardList__refresh = null;
    target.empty = null;
    target.cardList_bottom_hec_layout = null;
  }
}
