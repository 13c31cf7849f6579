/*
 * Connects a RecommendActivity instance to the views of its layout and to its click handlers. bind
 * looks up each id in source through the Finder, casts the view to the type of the matching target
 * field, and attaches debounced click listeners that call Go_Popup and Back. unbind later clears
 * the same fields so the activity drops its view references. bind must run before the activity
 * touches any of these fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.recommend;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class RecommendActivity$$ViewBinder<T extends RecommendActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from source, so
    // every view bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.recommend_title_text, "field 'recommend_title_text'");
    target.recommend_title_text = finder.castView(view, R.id.recommend_title_text, "field 'recommend_title_text'");
    view = finder.findRequiredView(source, R.id.recommend_title_right_layout, "field 'recommend_title_right_layout' and method 'Go_Popup'");
    target.recommend_title_right_layout = finder.castView(view, R.id.recommend_title_right_layout, "field 'recommend_title_right_layout'");
    // The same view feeds both the field and this listener; the debouncing base class drops taps
    // that arrive before the previous click has settled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.Go_Popup();
      }
    });
    view = finder.findRequiredView(source, R.id.recommend_title_right_LinearLayout, "field 'recommend_title_right_LinearLayout'");
    target.recommend_title_right_LinearLayout = finder.castView(view, R.id.recommend_title_right_LinearLayout, "field 'recommend_title_right_LinearLayout'");
    view = finder.findRequiredView(source, R.id.recommend_title_right_text, "field 'recommend_title_right_text'");
    target.recommend_title_right_text = finder.castView(view, R.id.recommend_title_right_text, "field 'recommend_title_right_text'");
    view = finder.findRequiredView(source, R.id.commend_lv, "field 'commend__lv'");
    target.commend__lv = finder.castView(view, R.id.commend_lv, "field 'commend__lv'");
    view = finder.findRequiredView(source, R.id.commend_refresh, "field 'commend__refresh'");
    target.commend__refresh = finder.castView(view, R.id.commend_refresh, "field 'commend__refresh'");
    // The empty-state view is stored as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.commend_no_data, "field 'empty'");
    target.empty = view;
    // The back view gets only a listener and no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.recommend_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.Back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recommend_title_text = null;
    target.recommend_title_right_layout = null;
    target.recommend_title_right_LinearLayout = null;
    target.recommend_title_right_text = null;
    target.commend__lv = null;
    target.commend__refresh = null;
    target.empty = null;
  }
}
