/*
 * Connects Person_ChangeInfoActivity to its layout. bind looks up six views by id in source and
 * stores each in its matching activity field. It also gives six other views click listeners that
 * call the activity's ChangeTX, ChangeSign, ChangeName, ChangeSex, ChangeTime and Back handlers.
 * unbind clears only the six stored fields, so the click listeners stay attached to their views.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.My_CirImg;
import com.zhy.autolayout.AutoLinearLayout;

public class Person_ChangeInfoActivity$$ViewBinder<T extends Person_ChangeInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per binding, before any of the activity's click handlers or field reads can work.
   * source is the root the finder searches, normally the activity itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout, and castView fails if the view's
    // type differs from the field's declared type, so a layout change can break binding here.
    view = finder.findRequiredView(source, R.id.my_personInfo_change_main_layout, "field 'my_personInfo_change_main_layout'");
    target.my_personInfo_change_main_layout = finder.castView(view, R.id.my_personInfo_change_main_layout, "field 'my_personInfo_change_main_layout'");
    view = finder.findRequiredView(source, R.id.my_personInfo_change_img, "field 'my_personInfo_change_img'");
    target.my_personInfo_change_img = finder.castView(view, R.id.my_personInfo_change_img, "field 'my_personInfo_change_img'");
    view = finder.findRequiredView(source, R.id.my_personInfo_change_sign, "field 'my_personInfo_change_sign'");
    target.my_personInfo_change_sign = finder.castView(view, R.id.my_personInfo_change_sign, "field 'my_personInfo_change_sign'");
    view = finder.findRequiredView(source, R.id.my_personInfo_change_name, "field 'my_personInfo_change_name'");
    target.my_personInfo_change_name = finder.castView(view, R.id.my_personInfo_change_name, "field 'my_personInfo_change_name'");
    view = finder.findRequiredView(source, R.id.my_personInfo_change_sex, "field 'my_personInfo_change_sex'");
    target.my_personInfo_change_sex = finder.castView(view, R.id.my_personInfo_change_sex, "field 'my_personInfo_change_sex'");
    view = finder.findRequiredView(source, R.id.my_personInfo_change_time, "field 'my_personInfo_change_time'");
    target.my_personInfo_change_time = finder.castView(view, R.id.my_personInfo_change_time, "field 'my_personInfo_change_time'");
    // The click targets are looked up but never stored, so only the listener keeps a link to them.
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap opens a screen or popup only once.
    view = finder.findRequiredView(source, R.id.my_personInfo_change_TX_layout, "method 'ChangeTX'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.ChangeTX();
        }
      });
    view = finder.findRequiredView(source, R.id.my_personInfo_change_sign_layout, "method 'ChangeSign'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.ChangeSign();
        }
      });
    view = finder.findRequiredView(source, R.id.my_personInfo_change_name_layout, "method 'ChangeName'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.ChangeName();
        }
      });
    view = finder.findRequiredView(source, R.id.my_personInfo_change_sex_layout, "method 'ChangeSex'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.ChangeSex();
        }
      });
    view = finder.findRequiredView(source, R.id.my_personInfo_change_time_layout, "method 'ChangeTime'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.ChangeTime();
        }
      });
    view = finder.findRequiredView(source, R.id.my_personInfo_change_back_tv, "method 'Back'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.Back();
        }
      });
  }

  /**
   * Nulls the six view fields so the activity no longer holds the views, but the listeners still
   * reference target.
   */
  @Override public void unbind(T target) {
    target.my_personInfo_change_main_layout = null;
    target.my_personInfo_change_img = null;
    target.my_personInfo_change_sign = null;
    target.my_personInfo_change_name = null;
    target.my_personInfo_change_sex = null;
    target.my_personInfo_change_time = null;
  }
}
