/*
 * Wires the activity's views and listeners for ButterKnife. bind looks up each view by its id in
 * the source, casts it straight into the matching field of the target, and then attaches listeners
 * that call the target's handler methods. The three check-change listeners pass on only the new
 * checked state. The three click listeners go through a debouncing base class, which calls
 * doClick. unbind nulls the twelve view fields but leaves the listeners on the views, so bind must
 * run again before the fields are used after an unbind.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * The binder is generic over T, so one binder serves the activity and any subclass of it. It
 * assigns the fields and calls the handlers directly, so none of them can be private.
 */
public class Campus_MainActivityTwo$$ViewBinder<T extends Campus_MainActivityTwo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each view in turn. Each view is cast into its field right away, so a layout
    // element whose type does not match its field fails here at bind time rather than on first
    // use.
    View view;
    // The quoted description names the field or method in the error that findRequiredView raises
    // when the id is missing from the source. Every lookup here is required, so a layout without
    // any one of these ids cannot be bound.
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
    view = finder.findRequiredView(source, R.id.ll_campus_main_one, "field 'll_campus_main_one'");
    target.ll_campus_main_one = finder.castView(view, R.id.ll_campus_main_one, "field 'll_campus_main_one'");
    view = finder.findRequiredView(source, R.id.ll_campus_main_two, "field 'll_campus_main_two'");
    target.ll_campus_main_two = finder.castView(view, R.id.ll_campus_main_two, "field 'll_campus_main_two'");
    view = finder.findRequiredView(source, R.id.ll_campus_main_three, "field 'll_campus_main_three'");
    target.ll_campus_main_three = finder.castView(view, R.id.ll_campus_main_three, "field 'll_campus_main_three'");
    view = finder.findRequiredView(source, R.id.campus_main_one_lv, "field 'campus_main_one_lv'");
    target.campus_main_one_lv = finder.castView(view, R.id.campus_main_one_lv, "field 'campus_main_one_lv'");
    view = finder.findRequiredView(source, R.id.campus_main_two_lv, "field 'campus_main_two_lv'");
    target.campus_main_two_lv = finder.castView(view, R.id.campus_main_two_lv, "field 'campus_main_two_lv'");
    view = finder.findRequiredView(source, R.id.campus_main_three_lv, "field 'campus_main_three_lv'");
    target.campus_main_three_lv = finder.castView(view, R.id.campus_main_three_lv, "field 'campus_main_three_lv'");
    view = finder.findRequiredView(source, R.id.campus_main_create_sheT, "field 'campus_main_create_sheT'");
    target.campus_main_create_sheT = finder.castView(view, R.id.campus_main_create_sheT, "field 'campus_main_create_sheT'");
    // The view is cast to CompoundButton, so the element with this id must be a CompoundButton
    // subclass. The listener fires on both check and uncheck, and the target method decides what
    // to do with each.
    view = finder.findRequiredView(source, R.id.campus_main_one, "method 'Campus_Main_One'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // p1 is the new checked state. p0, the button itself, is not passed on, so the handler
          // cannot tell which button fired except by which handler runs.
          target.Campus_Main_One(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.campus_main_two, "method 'Campus_Main_Two'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.Campus_Main_Two(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.campus_main_three, "method 'Campus_Main_Three'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.Campus_Main_Three(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.campus_main_title_search, "method 'Go_Search'");
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself, so a
    // fast double tap does not run the target method twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.Go_Search();
        }
      });
    view = finder.findRequiredView(source, R.id.campus_main_my_sheT_layout, "method 'GO_SheT'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.GO_SheT();
        }
      });
    view = finder.findRequiredView(source, R.id.campus_main_back_tv, "method 'Back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.Back();
        }
      });
  }

  /**
   * unbind clears only the fields. The anonymous listeners set in bind still hold the target, so
   * the views keep a reference to it until they are released.
   */
  @Override
  public void unbind(T target) {
    target.pullToRefreshView = null;
    target.campus_main_sv = null;
    target.mViewFlow = null;
    target.framelayout = null;
    target.mFlowIndicator = null;
    target.ll_campus_main_one = null;
    target.ll_campus_main_two = null;
    target.ll_campus_main_three = null;
    target.campus_main_one_lv = null;
    target.campus_main_two_lv = null;
    target.campus_main_three_lv = null;
    target.campus_main_create_sheT = null;
  }
}
