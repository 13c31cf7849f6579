/*
 * Wires a Campus_MainActivity to its layout for ButterKnife. bind looks up each annotated view in
 * source by resource id through the given Finder, casts it to the target field's type and stores
 * it. It then attaches click listeners that call the activity's handler methods. unbind is meant
 * to run after bind and clears the stored view references so the activity stops holding them.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * Assigns the activity's fields and calls its handler methods directly, so those members must stay
 * visible from this package. They are package-private in the activity.
 */
public class Campus_MainActivity$$ViewBinder<T extends Campus_MainActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the layout, so
    // each of these views must exist. castView then casts to the field's declared type.
    view = finder.findRequiredView(source, R.id.campus_main_refresh, "field 'pullToRefreshView'");
    target.pullToRefreshView = finder.castView(view, R.id.campus_main_refresh, "field 'pullToRefreshView'");
    view = finder.findRequiredView(source, R.id.campus_main_sv, "field 'campus_main_sv'");
    target.campus_main_sv = finder.castView(view, R.id.campus_main_sv, "field 'campus_main_sv'");
    view = finder.findRequiredView(source, R.id.campus_mainViewFlow, "field 'mViewFlow'");
    target.mViewFlow = finder.castView(view, R.id.campus_mainViewFlow, "field 'mViewFlow'");
    view = finder.findRequiredView(source, R.id.campus_mainFrameLayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.campus_mainFrameLayout, "field 'framelayout'");
    view = finder.findRequiredView(source, R.id.campus_mainViewFlowIndicator, "field 'mFlowIndicator'");
    target.mFlowIndicator = finder.castView(view, R.id.campus_mainViewFlowIndicator, "field 'mFlowIndicator'");
    view = finder.findRequiredView(source, R.id.campus_main_FlowDown_layout, "field 'campus_main_FlowDown_layout'");
    target.campus_main_FlowDown_layout = finder.castView(view, R.id.campus_main_FlowDown_layout, "field 'campus_main_FlowDown_layout'");
    view = finder.findRequiredView(source, R.id.campus_main_FlowDown_textOne, "field 'campus_main_FlowDown_textOne'");
    target.campus_main_FlowDown_textOne = finder.castView(view, R.id.campus_main_FlowDown_textOne, "field 'campus_main_FlowDown_textOne'");
    view = finder.findRequiredView(source, R.id.campus_main_FlowDown_textTwo, "field 'campus_main_FlowDown_textTwo'");
    target.campus_main_FlowDown_textTwo = finder.castView(view, R.id.campus_main_FlowDown_textTwo, "field 'campus_main_FlowDown_textTwo'");
    view = finder.findRequiredView(source, R.id.campus_main_FlowDown_textThree, "field 'campus_main_FlowDown_textThree'");
    target.campus_main_FlowDown_textThree = finder.castView(view, R.id.campus_main_FlowDown_textThree, "field 'campus_main_FlowDown_textThree'");
    view = finder.findRequiredView(source, R.id.campus_main_FlowDown_textFour, "field 'campus_main_FlowDown_textFour'");
    target.campus_main_FlowDown_textFour = finder.castView(view, R.id.campus_main_FlowDown_textFour, "field 'campus_main_FlowDown_textFour'");
    view = finder.findRequiredView(source, R.id.campus_main_lv, "field 'campus_main_lv'");
    target.campus_main_lv = finder.castView(view, R.id.campus_main_lv, "field 'campus_main_lv'");
    view = finder.findRequiredView(source, R.id.campus_main_lv_wangluo, "field 'campus_main_lv_wangluo'");
    target.campus_main_lv_wangluo = finder.castView(view, R.id.campus_main_lv_wangluo, "field 'campus_main_lv_wangluo'");
    view = finder.findRequiredView(source, R.id.campus_main_create_sheT, "field 'campus_main_create_sheT'");
    target.campus_main_create_sheT = finder.castView(view, R.id.campus_main_create_sheT, "field 'campus_main_create_sheT'");
    // Click views are looked up the same way but not stored. The quoted method name only feeds the
    // error message.
    view = finder.findRequiredView(source, R.id.campus_main_title_search, "method 'Go_Search'");
    // DebouncingOnClickListener ignores a click on any debounced view that arrives before the
    // re-enable posted by the previous click has run. A fast double tap therefore calls Go_Search
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Go_Search();
        }
      });
    view = finder.findRequiredView(source, R.id.campus_main_go_all, "method 'Go_All'");
    // Same debounced pattern for the remaining four click views, each forwarding to one activity
    // method.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Go_All();
        }
      });
    view = finder.findRequiredView(source, R.id.campus_main_go_all_wangluo, "method 'Go_All_wangluo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Go_All_wangluo();
        }
      });
    view = finder.findRequiredView(source, R.id.campus_main_my_sheT_layout, "method 'GO_SheT'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.GO_SheT();
        }
      });
    view = finder.findRequiredView(source, R.id.campus_main_back_tv, "method 'Back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Back();
        }
      });
  }

  /**
   * Clears only the thirteen view fields set in bind. The click listeners attached in bind stay on
   * their views.
   */
  @Override
  public void unbind(T target) {
    target.pullToRefreshView = null;
    target.campus_main_sv = null;
    target.mViewFlow = null;
    target.framelayout = null;
    target.mFlowIndicator = null;
    target.campus_main_FlowDown_layout = null;
    target.campus_main_FlowDown_textOne = null;
    target.campus_main_FlowDown_textTwo = null;
    target.campus_main_FlowDown_textThree = null;
    target.campus_main_FlowDown_textFour = null;
    target.campus_main_lv = null;
    target.campus_main_lv_wangluo = null;
    target.campus_main_create_sheT = null;
  }
}
