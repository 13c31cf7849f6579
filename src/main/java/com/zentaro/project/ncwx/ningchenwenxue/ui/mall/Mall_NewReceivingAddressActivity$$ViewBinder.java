/*
 * Connects the address form screen's views and click handlers to its fields and methods. bind
 * looks up each view by resource id in source and stores it in the matching field on target, then
 * attaches click listeners that call Back, Save and ChangeLxdz. unbind later clears the nine view
 * fields. The text passed with each lookup names the field or method it serves, so a failed lookup
 * reports which one was affected.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zhy.autolayout.AutoLinearLayout;

public class Mall_NewReceivingAddressActivity$$ViewBinder<T extends Mall_NewReceivingAddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when an id is not found in source, so every
   * id looked up here must exist in the bound layout before bind runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.newaddress_main_layout, "field 'newaddress_main_layout'");
    target.newaddress_main_layout = finder.castView(view, R.id.newaddress_main_layout, "field 'newaddress_main_layout'");
    view = finder.findRequiredView(source, R.id.mall_xzshdz_title, "field 'mall_xzshdz_title'");
    target.mall_xzshdz_title = finder.castView(view, R.id.mall_xzshdz_title, "field 'mall_xzshdz_title'");
    view = finder.findRequiredView(source, R.id.mall_xzshdz_zsxm, "field 'mall_xzshdz_zsxm'");
    target.mall_xzshdz_zsxm = finder.castView(view, R.id.mall_xzshdz_zsxm, "field 'mall_xzshdz_zsxm'");
    view = finder.findRequiredView(source, R.id.mall_xzshdz_phone, "field 'mall_xzshdz_phone'");
    target.mall_xzshdz_phone = finder.castView(view, R.id.mall_xzshdz_phone, "field 'mall_xzshdz_phone'");
    view = finder.findRequiredView(source, R.id.mall_xzshdz_email, "field 'mall_xzshdz_email'");
    target.mall_xzshdz_email = finder.castView(view, R.id.mall_xzshdz_email, "field 'mall_xzshdz_email'");
    view = finder.findRequiredView(source, R.id.mall_xzshdz_fxzfzh, "field 'mall_xzshdz_fxzfzh'");
    target.mall_xzshdz_fxzfzh = finder.castView(view, R.id.mall_xzshdz_fxzfzh, "field 'mall_xzshdz_fxzfzh'");
    view = finder.findRequiredView(source, R.id.mall_xzshdz_change_lxdz_tv, "field 'mall_xzshdz_change_lxdz_tv'");
    target.mall_xzshdz_change_lxdz_tv = finder.castView(view, R.id.mall_xzshdz_change_lxdz_tv, "field 'mall_xzshdz_change_lxdz_tv'");
    view = finder.findRequiredView(source, R.id.mall_xzshdz_xxdz, "field 'mall_xzshdz_xxdz'");
    target.mall_xzshdz_xxdz = finder.castView(view, R.id.mall_xzshdz_xxdz, "field 'mall_xzshdz_xxdz'");
    view = finder.findRequiredView(source, R.id.mall_xzshdz_swmr, "field 'mall_xzshdz_swmr'");
    target.mall_xzshdz_swmr = finder.castView(view, R.id.mall_xzshdz_swmr, "field 'mall_xzshdz_swmr'");
    view = finder.findRequiredView(source, R.id.mall_xzshdz_back_ly, "method 'Back'");
    // ButterKnife's debouncing listener ignores extra clicks that arrive in quick succession, so a
    // fast double tap on these controls triggers the target method once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.Back();
        }
      });
    // The save button leads to Save on the target, which may post a network request, so debouncing
    // here also limits duplicate submissions.
    view = finder.findRequiredView(source, R.id.mall_xzshdz_save, "method 'Save'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.Save();
        }
      });
    view = finder.findRequiredView(source, R.id.mall_xzshdz_change_lxdz, "method 'ChangeLxdz'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.ChangeLxdz();
        }
      });
  }

  /**
   * Only the view fields are cleared; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.newaddress_main_layout = null;
    target.mall_xzshdz_title = null;
    target.mall_xzshdz_zsxm = null;
    target.mall_xzshdz_phone = null;
    target.mall_xzshdz_email = null;
    target.mall_xzshdz_fxzfzh = null;
    target.mall_xzshdz_change_lxdz_tv = null;
    target.mall_xzshdz_xxdz = null;
    target.mall_xzshdz_swmr = null;
  }
}
