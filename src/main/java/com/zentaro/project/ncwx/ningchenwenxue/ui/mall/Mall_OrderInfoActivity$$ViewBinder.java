/*
 * Connects Mall_OrderInfoActivity's annotated fields and click handlers to the views of its
 * layout. bind looks up each view by resource id in the source, casts it into the matching field
 * of the target, and attaches debouncing click listeners that forward to the activity's methods.
 * unbind clears the fields again. bind must run after the layout has been set: findRequiredView
 * fails when an id is absent, and the description string it is given names the field or method in
 * that failure message.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Mall_OrderInfoActivity$$ViewBinder<T extends Mall_OrderInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up every required view once, in a fixed order: the fifteen field views first, then the
   * five clickable views. A single local view variable is reused for each lookup. castView casts
   * to the declared field type on the target, so a layout element of the wrong class fails here
   * during binding rather than later inside the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lllll, "field 'lllll'");
    target.lllll = finder.castView(view, R.id.lllll, "field 'lllll'");
    view = finder.findRequiredView(source, R.id.ll_qrdd, "field 'll_qrdd'");
    target.ll_qrdd = finder.castView(view, R.id.ll_qrdd, "field 'll_qrdd'");
    view = finder.findRequiredView(source, R.id.mall_order_info_name, "field 'mall_order_info_name'");
    target.mall_order_info_name = finder.castView(view, R.id.mall_order_info_name, "field 'mall_order_info_name'");
    view = finder.findRequiredView(source, R.id.mall_order_info_phone, "field 'mall_order_info_phone'");
    target.mall_order_info_phone = finder.castView(view, R.id.mall_order_info_phone, "field 'mall_order_info_phone'");
    view = finder.findRequiredView(source, R.id.mall_order_info_address, "field 'mall_order_info_address'");
    target.mall_order_info_address = finder.castView(view, R.id.mall_order_info_address, "field 'mall_order_info_address'");
    view = finder.findRequiredView(source, R.id.mall_order_info_img, "field 'mall_order_info_img'");
    target.mall_order_info_img = finder.castView(view, R.id.mall_order_info_img, "field 'mall_order_info_img'");
    view = finder.findRequiredView(source, R.id.mall_order_info_goods_name, "field 'mall_order_info_goods_name'");
    target.mall_order_info_goods_name = finder.castView(view, R.id.mall_order_info_goods_name, "field 'mall_order_info_goods_name'");
    view = finder.findRequiredView(source, R.id.mall_detail_info_price, "field 'mall_detail_info_price'");
    target.mall_detail_info_price = finder.castView(view, R.id.mall_detail_info_price, "field 'mall_detail_info_price'");
    view = finder.findRequiredView(source, R.id.mall_order_info_number, "field 'mall_order_info_number'");
    target.mall_order_info_number = finder.castView(view, R.id.mall_order_info_number, "field 'mall_order_info_number'");
    view = finder.findRequiredView(source, R.id.mall_order_info_price, "field 'mall_order_info_price'");
    target.mall_order_info_price = finder.castView(view, R.id.mall_order_info_price, "field 'mall_order_info_price'");
    view = finder.findRequiredView(source, R.id.mall_detail_info_number, "field 'mall_detail_info_number'");
    target.mall_detail_info_number = finder.castView(view, R.id.mall_detail_info_number, "field 'mall_detail_info_number'");
    view = finder.findRequiredView(source, R.id.mall_detail_info_message, "field 'mall_detail_info_message'");
    target.mall_detail_info_message = finder.castView(view, R.id.mall_detail_info_message, "field 'mall_detail_info_message'");
    view = finder.findRequiredView(source, R.id.mall_detail_info_price_xJ, "field 'mall_detail_info_price_xJ'");
    target.mall_detail_info_price_xJ = finder.castView(view, R.id.mall_detail_info_price_xJ, "field 'mall_detail_info_price_xJ'");
    view = finder.findRequiredView(source, R.id.mall_detail_info_price_yf, "field 'mall_detail_info_price_yf'");
    target.mall_detail_info_price_yf = finder.castView(view, R.id.mall_detail_info_price_yf, "field 'mall_detail_info_price_yf'");
    view = finder.findRequiredView(source, R.id.mall_detail_info_price_he, "field 'mall_detail_info_price_he'");
    target.mall_detail_info_price_he = finder.castView(view, R.id.mall_detail_info_price_he, "field 'mall_detail_info_price_he'");
    // The five clickable views are looked up only to attach listeners. No field keeps them, so
    // unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.mall_order_info_add, "method 'AddGoodsNumber'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread. A rapid double tap on plus therefore calls AddGoodsNumber once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.AddGoodsNumber();
      }
    });
    view = finder.findRequiredView(source, R.id.mall_order_info_jiAn, "method 'JianGoodsNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.JianGoodsNumber();
      }
    });
    // The pay view calls LiJiZhiFu, which posts the order. The same debouncing keeps a rapid
    // repeat tap from posting it twice in one cycle.
    view = finder.findRequiredView(source, R.id.mall_order_info_bottom_pay_go, "method 'LiJiZhiFu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.LiJiZhiFu();
      }
    });
    view = finder.findRequiredView(source, R.id.mall_order_info_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.Back();
      }
    });
    view = finder.findRequiredView(source, R.id.mall_order_address, "method 'OrderAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OrderAddress();
      }
    });
  }

  /**
   * Sets to null only the fields that bind assigned, so the activity drops its references to the
   * view hierarchy. The listeners set on the five clickable views are not removed here.
   */
  @Override public void unbind(T target) {
    target.lllll = null;
    target.ll_qrdd = null;
    target.mall_order_info_name = null;
    target.mall_order_info_phone = null;
    target.mall_order_info_address = null;
    target.mall_order_info_img = null;
    target.mall_order_info_goods_name = null;
    target.mall_detail_info_price = null;
    target.mall_order_info_number = null;
    target.mall_order_info_price = null;
    target.mall_detail_info_number = null;
    target.mall_detail_info_message = null;
    target.mall_detail_info_price_xJ = null;
    target.mall_detail_info_price_yf = null;
    target.mall_detail_info_price_he = null;
  }
}
