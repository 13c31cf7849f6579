/*
 * Connects a Mall_HomeActivity instance to its inflated layout. bind looks up each required view
 * by id, casts it into the matching field of the target, and attaches click listeners that forward
 * to the activity's handler methods; unbind clears the view fields again. The fields stay null
 * until bind has run, so the activity must not touch them before binding or after unbind.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall.main_activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.viewflow.CircleFlowIndicator;
import com.zentaro.project.ncwx.ningchenwenxue.view.viewflow.ViewFlow;
import com.zhy.autolayout.AutoFrameLayout;

public class Mall_HomeActivity$$ViewBinder<T extends Mall_HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted text names the
    // field or method in that error, so a layout missing any of these ids stops binding at the
    // first one missing.
    view = finder.findRequiredView(source, R.id.mall_two_viewflow, "field 'mViewFlow'");
    // castView converts the found view to the field's declared type, so a view whose type differs
    // from the field fails here rather than at first use.
    target.mViewFlow = finder.castView(view, R.id.mall_two_viewflow, "field 'mViewFlow'");
    view = finder.findRequiredView(source, R.id.mall_two_framelayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.mall_two_framelayout, "field 'framelayout'");
    view = finder.findRequiredView(source, R.id.fragment_two_viewflowindic, "field 'mFlowIndicator'");
    target.mFlowIndicator = finder.castView(view, R.id.fragment_two_viewflowindic, "field 'mFlowIndicator'");
    view = finder.findRequiredView(source, R.id.mall_home_recyclerView_one, "field 'mall_home_recyclerView_one'");
    target.mall_home_recyclerView_one = finder.castView(view, R.id.mall_home_recyclerView_one, "field 'mall_home_recyclerView_one'");
    view = finder.findRequiredView(source, R.id.mall_home_recyclerView_two, "field 'mall_home_recyclerView_two'");
    target.mall_home_recyclerView_two = finder.castView(view, R.id.mall_home_recyclerView_two, "field 'mall_home_recyclerView_two'");
    view = finder.findRequiredView(source, R.id.mall_home_recyclerView_three, "field 'mall_home_recyclerView_three'");
    target.mall_home_recyclerView_three = finder.castView(view, R.id.mall_home_recyclerView_three, "field 'mall_home_recyclerView_three'");
    view = finder.findRequiredView(source, R.id.mall_one_card_layout, "method 'Go_MoreCard'");
    // DebouncingOnClickListener filters rapid repeated taps so they don't each reach Go_MoreCard;
    // the four listeners below follow the same pattern for their own ids and methods.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Go_MoreCard();
        }
      });
    view = finder.findRequiredView(source, R.id.mall_two_goods_layout, "method 'Go_MoreGoods'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Go_MoreGoods();
        }
      });
    view = finder.findRequiredView(source, R.id.mall_three_virtual_layout, "method 'Go_MoreVirtual'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Go_MoreVirtual();
        }
      });
    view = finder.findRequiredView(source, R.id.mall_one_setup, "method 'Administration'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Administration();
        }
      });
    view = finder.findRequiredView(source, R.id.mall_one_back_tv, "method 'Back'");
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

  @Override
  public void unbind(T target) {
    target.mViewFlow = null;
    target.framelayout = null;
    target.mFlowIndicator = null;
    target.mall_home_recyclerView_one = null;
    target.mall_home_recyclerView_two = null;
    target.mall_home_recyclerView_three = null;
  }
}
