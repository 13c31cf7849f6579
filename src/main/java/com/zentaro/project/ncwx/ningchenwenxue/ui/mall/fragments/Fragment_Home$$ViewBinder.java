/*
 * Connects Fragment_Home to its inflated layout. bind looks up six views by resource id, casts
 * each to the type of the matching field and stores it on the target. It then attaches debounced
 * click listeners that call the target's four handler methods. unbind clears only the six view
 * fields; the click listeners set in bind stay on their views. bind must run before any code on
 * the target touches those fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Fragment_Home$$ViewBinder<T extends Fragment_Home> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is missing from source, so
    // binding stops at the first absent view. The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.mall_two_viewflow, "field 'mViewFlow'");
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
    // DebouncingOnClickListener drops a click that comes right after one it already handled, so a
    // quick double tap calls Go_MoreCard once. The clicked view passed to doClick is ignored; the
    // same holds for the three listeners below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.Go_MoreCard();
      }
    });
    view = finder.findRequiredView(source, R.id.mall_two_goods_layout, "method 'Go_MoreGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.Go_MoreGoods();
      }
    });
    view = finder.findRequiredView(source, R.id.mall_three_virtual_layout, "method 'Go_MoreVirtual'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.Go_MoreVirtual();
      }
    });
    view = finder.findRequiredView(source, R.id.mall_one_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.Back();
      }
    });
  }

  /**
   * Clears the view references so the target stops holding these views. Any target method that
   * uses these fields after this call meets null.
   */
  @Override public void unbind(T target) {
    target.mViewFlow = null;
    target.framelayout = null;
    target.mFlowIndicator = null;
    target.mall_home_recyclerView_one = null;
    target.mall_home_recyclerView_two = null;
    target.mall_home_recyclerView_three = null;
  }
}
