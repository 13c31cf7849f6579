/*
 * Connects a ForgotPwdActivity to its layout. bind looks up each required view by id in source,
 * casts it into the matching field on target, and gives the clickable views debounced listeners
 * that call the activity's handler methods. unbind later clears the stored view fields; the
 * listeners stay attached to the views themselves.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.login;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class ForgotPwdActivity$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.login.ForgotPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forgot_userName_ed, "field 'forgot_userName_ed'");
    target.forgot_userName_ed = finder.castView(view, R.id.forgot_userName_ed, "field 'forgot_userName_ed'");
    view = finder.findRequiredView(source, R.id.forgot_phone_ed, "field 'forgot_phone_ed'");
    target.forgot_phone_ed = finder.castView(view, R.id.forgot_phone_ed, "field 'forgot_phone_ed'");
    view = finder.findRequiredView(source, R.id.forgot_code_ed, "field 'forgot_code_ed'");
    target.forgot_code_ed = finder.castView(view, R.id.forgot_code_ed, "field 'forgot_code_ed'");
    view = finder.findRequiredView(source, R.id.forgot_pwdOne_ed, "field 'forgot_pwdOne_ed'");
    target.forgot_pwdOne_ed = finder.castView(view, R.id.forgot_pwdOne_ed, "field 'forgot_pwdOne_ed'");
    // This view is both stored in a field and made clickable, so the same lookup result is cast
    // into forgot_send_verify_iv and then given the listener that calls sendVerifyIv.
    view = finder.findRequiredView(source, R.id.forgot_send_verify_iv, "field 'forgot_send_verify_iv' and method 'sendVerifyIv'");
    target.forgot_send_verify_iv = finder.castView(view, R.id.forgot_send_verify_iv, "field 'forgot_send_verify_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVerifyIv();
      }
    });
    // The send button is never stored in a field; it is only looked up to attach its listener.
    view = finder.findRequiredView(source, R.id.forgot_send_verify_btn, "method 'sendVerify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to Button, so sendVerify gets the button itself and can
        // run its countdown on it.
        target.sendVerify(finder.<Button>castParam(p0, "doClick", 0, "sendVerify", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.forgot_btn, "method 'register_go'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register_go();
      }
    });
    view = finder.findRequiredView(source, R.id.forgot_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the five stored fields are cleared; the send, submit and back views were never kept in
    // fields, so there is nothing of theirs to null.
    target.forgot_userName_ed = null;
    target.forgot_phone_ed = null;
    target.forgot_code_ed = null;
    target.forgot_pwdOne_ed = null;
    target.forgot_send_verify_iv = null;
  }
}
