/*
 * Binds RegistActivity's widgets and click handlers from a view source, through the ButterKnife
 * Finder. bind looks up each required view by id, casts it into the matching target field, and
 * wraps the click handlers in DebouncingOnClickListener. unbind later clears only the fields. The
 * back text and the register button get a listener but no field, so unbind leaves them alone. bind
 * must run after the layout is inflated, or the lookups fail.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class RegistActivity$$ViewBinder<T extends RegistActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with a message naming the field or method when an id is absent from the
   * source. So a layout missing any of these nine ids breaks binding instead of leaving a null
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.register_phone_ed, "field 'register_phone_ed'");
    target.register_phone_ed = finder.castView(view, R.id.register_phone_ed, "field 'register_phone_ed'");
    view = finder.findRequiredView(source, R.id.register_userName_ed, "field 'register_userName_ed'");
    target.register_userName_ed = finder.castView(view, R.id.register_userName_ed, "field 'register_userName_ed'");
    view = finder.findRequiredView(source, R.id.register_code_ed, "field 'register_code_ed'");
    target.register_code_ed = finder.castView(view, R.id.register_code_ed, "field 'register_code_ed'");
    view = finder.findRequiredView(source, R.id.register_pwdOne_ed, "field 'register_pwdOne_ed'");
    target.register_pwdOne_ed = finder.castView(view, R.id.register_pwdOne_ed, "field 'register_pwdOne_ed'");
    view = finder.findRequiredView(source, R.id.register_pwdTwo_ed, "field 'register_pwdTwo_ed'");
    target.register_pwdTwo_ed = finder.castView(view, R.id.register_pwdTwo_ed, "field 'register_pwdTwo_ed'");
    // This one view serves as both the send_btn field and the sendVerify target, so the lookup
    // message names both.
    view = finder.findRequiredView(source, R.id.register_send_verify_btn, "field 'send_btn' and method 'sendVerify'");
    target.send_btn = finder.castView(view, R.id.register_send_verify_btn, "field 'send_btn'");
    // DebouncingOnClickListener suppresses rapid repeat taps. A double tap therefore starts only
    // one verification request and one countdown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // castParam casts the clicked View to Button, because sendVerify takes the button so it
        // can drive the countdown on it.
        target.sendVerify(
          finder.<Button>castParam(p0, "doClick", 0, "sendVerify", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.register_send_verify_iv, "field 'register_send_verify_iv' and method 'sendVerifyIv'");
    target.register_send_verify_iv = finder.castView(view, R.id.register_send_verify_iv, "field 'register_send_verify_iv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The captcha image both fills a field and refreshes itself when tapped. The handler
        // ignores the clicked view.
        target.sendVerifyIv(
        );
      }
    });
    // Back and register need only click handling, so no field is assigned and unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.regist_back_tv, "method 'backRegist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.backRegist(
        );
      }
    });
    view = finder.findRequiredView(source, R.id.register_btn, "method 'register_go'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.register_go(
        );
      }
    });
  }

  /**
   * Only the seven field references are nulled. Listeners stay on the views, which leave with the
   * activity.
   */
  @Override public void unbind(T target) {
    target.register_phone_ed = null;
    target.register_userName_ed = null;
    target.register_code_ed = null;
    target.register_pwdOne_ed = null;
    target.register_pwdTwo_ed = null;
    target.send_btn = null;
    target.register_send_verify_iv = null;
  }
}
