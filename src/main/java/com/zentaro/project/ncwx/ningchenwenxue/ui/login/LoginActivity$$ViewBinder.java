/*
 * Connects a LoginActivity to its layout. bind looks up each required view by id in source, casts
 * the ones the activity keeps into its fields (the four mode rows, the mode image, the
 * forgot-password link and four text inputs), and gives the clickable views debounced listeners
 * that call the activity's handlers. The two tab views, the send, register, login and back
 * controls are looked up only for their listeners. unbind nulls the stored fields again.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.login;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class LoginActivity$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_userPhone_layout, "field 'login_userPhone_layout'");
    target.login_userPhone_layout = finder.castView(view, R.id.login_userPhone_layout, "field 'login_userPhone_layout'");
    view = finder.findRequiredView(source, R.id.login_userCode_layout, "field 'login_userCode_layout'");
    target.login_userCode_layout = finder.castView(view, R.id.login_userCode_layout, "field 'login_userCode_layout'");
    view = finder.findRequiredView(source, R.id.login_userName_layout, "field 'login_userName_layout'");
    target.login_userName_layout = finder.castView(view, R.id.login_userName_layout, "field 'login_userName_layout'");
    view = finder.findRequiredView(source, R.id.login_userPwd_layout, "field 'login_userPwd_layout'");
    target.login_userPwd_layout = finder.castView(view, R.id.login_userPwd_layout, "field 'login_userPwd_layout'");
    view = finder.findRequiredView(source, R.id.login_img, "field 'login_img'");
    target.login_img = finder.castView(view, R.id.login_img, "field 'login_img'");
    // The forgot-password link is both kept in a field, so the activity can show or hide it, and
    // wired to Click_Pwd.
    view = finder.findRequiredView(source, R.id.login_wj_pwd, "field 'login_wj_pwd' and method 'Click_Pwd'");
    target.login_wj_pwd = finder.castView(view, R.id.login_wj_pwd, "field 'login_wj_pwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click_Pwd();
      }
    });
    // Two text fields with similar names: login_userPhone_ed receives the phone number and
    // login_phone_ed receives the SMS code, as their use in PhoneLogin shows.
    view = finder.findRequiredView(source, R.id.login_userPhone_ed, "field 'login_userPhone_ed'");
    target.login_userPhone_ed = finder.castView(view, R.id.login_userPhone_ed, "field 'login_userPhone_ed'");
    view = finder.findRequiredView(source, R.id.login_phone_ed, "field 'login_phone_ed'");
    target.login_phone_ed = finder.castView(view, R.id.login_phone_ed, "field 'login_phone_ed'");
    view = finder.findRequiredView(source, R.id.login_userName_ed, "field 'login_userName_ed'");
    target.login_userName_ed = finder.castView(view, R.id.login_userName_ed, "field 'login_userName_ed'");
    view = finder.findRequiredView(source, R.id.login_userPwd_ed, "field 'login_userPwd_ed'");
    target.login_userPwd_ed = finder.castView(view, R.id.login_userPwd_ed, "field 'login_userPwd_ed'");
    view = finder.findRequiredView(source, R.id.login_send_verify_btn, "method 'sendVerify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam hands the clicked view to sendVerify as a Button so the countdown can run on
        // it.
        target.sendVerify(finder.<Button>castParam(p0, "doClick", 0, "sendVerify", 0));
      }
    });
    // The two tab views switch between phone-code login (Click_Phone) and account-password login
    // (Click_Name).
    view = finder.findRequiredView(source, R.id.login_click_phone, "method 'Click_Phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click_Phone();
      }
    });
    view = finder.findRequiredView(source, R.id.login_click_name, "method 'Click_Name'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click_Name();
      }
    });
    // The login_register view calls Go_Login, which opens the registration screen, not a login.
    view = finder.findRequiredView(source, R.id.login_register, "method 'Go_Login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_Login();
      }
    });
    // Login reads the activity's current mode and runs the matching login request.
    view = finder.findRequiredView(source, R.id.login_btn, "method 'Login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login();
      }
    });
    view = finder.findRequiredView(source, R.id.login_back, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the ten stored fields are cleared; the views that were only given listeners have no
    // field to null.
    target.login_userPhone_layout = null;
    target.login_userCode_layout = null;
    target.login_userName_layout = null;
    target.login_userPwd_layout = null;
    target.login_img = null;
    target.login_wj_pwd = null;
    target.login_userPhone_ed = null;
    target.login_phone_ed = null;
    target.login_userName_ed = null;
    target.login_userPwd_ed = null;
  }
}
