/*
 * Binds the first bank screen: two check images become fields of the activity, and taps on two pay
 * rows and the back arrow call GoPay, GoPlatformPay and back. Each view must exist in the layout,
 * or bind throws. The clicks go through debouncing listeners. unbind clears only the two image
 * fields, since the listeners are not stored in fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.uu_bank;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class UUBank_OneActivity$$ViewBinder<T extends UUBank_OneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_uubank_one_weixin, "field 'iv_uubank_one_weixin'");
    target.iv_uubank_one_weixin = finder.castView(view, R.id.iv_uubank_one_weixin, "field 'iv_uubank_one_weixin'");
    view = finder.findRequiredView(source, R.id.iv_uubank_one_zhifubao, "field 'iv_uubank_one_zhifubao'");
    target.iv_uubank_one_zhifubao = finder.castView(view, R.id.iv_uubank_one_zhifubao, "field 'iv_uubank_one_zhifubao'");
    // The click target is the whole row, whose id differs from the check image inside it.
    view = finder.findRequiredView(source, R.id.lv_uubank_one_weiixn_pay, "method 'GoPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.GoPay();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_uubank_one_zhifubao_pay, "method 'GoPlatformPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.GoPlatformPay();
      }
    });
    view = finder.findRequiredView(source, R.id.uubank_one_back_tv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Only the two bound image fields are nulled here.
   */
  @Override public void unbind(T target) {
    target.iv_uubank_one_weixin = null;
    target.iv_uubank_one_zhifubao = null;
  }
}
