/*
 * Login screen with two modes chosen by type: phone plus SMS code (1) and account plus password
 * (2). Click_Phone and Click_Name set type and swap which input rows are visible, and Login
 * dispatches on it. sendVerify requests an SMS code (action 903) with a countdown on the button;
 * PhoneLogin and AccountLogin each post MD5-signed fields (905 and 906). On a 200 reply to either
 * login, onSuccess saves the returned user id through PersistentUtil, posts an EventBus event
 * tagged "login", sets result GO_LOGIN_CODE and finishes.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.LoginData;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.CommUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.CountDownUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.MD5Utils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.StringUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

import org.simple.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    /**
     * Result code handed back to the caller only after a successful login; Back finishes without
     * setting it.
     */
    private static final int GO_LOGIN_CODE = 0x379;

    @Bind(R.id.login_userPhone_layout)
    LinearLayout login_userPhone_layout;
    @Bind(R.id.login_userCode_layout)
    LinearLayout login_userCode_layout;
    @Bind(R.id.login_userName_layout)
    LinearLayout login_userName_layout;
    @Bind(R.id.login_userPwd_layout)
    LinearLayout login_userPwd_layout;
    @Bind(R.id.login_img)
    ImageView login_img;
    @Bind(R.id.login_wj_pwd)
    TextView login_wj_pwd;


    /**
     * Phone number input for the phone-code mode; the SMS code itself goes in login_phone_ed.
     */
    @Bind(R.id.login_userPhone_ed)
    EditText login_userPhone_ed;
    @Bind(R.id.login_phone_ed)
    EditText login_phone_ed;
    @Bind(R.id.login_userName_ed)
    EditText login_userName_ed;
    @Bind(R.id.login_userPwd_ed)
    EditText login_userPwd_ed;

    @Override
    protected int initLayout() {
        return R.layout.activity_login2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @OnClick(R.id.login_send_verify_btn)
    void sendVerify(Button btn) {
        // A blank phone and a badly formed phone each get their own toast; only a valid number
        // starts the countdown and sends the request.
        if (StringUtils.isBlank(login_userPhone_ed.getText().toString())) {
            ViewUtils.showShortToast(R.string.phone_null);
        } else {
            if(CommUtils.checkMobile((login_userPhone_ed.getText().toString()))){
                Log.e("aaaaphone",CommUtils.checkMobile((login_userPhone_ed.getText().toString()))+"--");
                countDownUtil = new CountDownUtil(btn, 60, 1);
                countDownUtil.start();
                RequestParams params = new RequestParams();
                // The phone goes under the key "Phone" here, while ForgotPwdActivity sends it to
                // the same endpoint as "phone".
                params.put("Phone", login_userPhone_ed.getText().toString());
                RequestManager.getInstance().getObject("api/user/verification", params, this, 903);
            }else{
                ViewUtils.showShortToast("请输入正确手机号");
            }

        }
    }

    /**
     * Current login mode: 1 for phone and code, 2 for account and password. It starts at 1, so
     * Login uses phone mode until Click_Name runs; any other value makes Login do nothing.
     */
    private int type = 1;

    @OnClick(R.id.login_click_phone)
    void Click_Phone() {
        type = 1;
        login_img.setImageDrawable(getResources().getDrawable(R.mipmap.login_img1));
        // The other mode's rows are hidden only if they are visible, but the chosen mode's rows
        // are set visible unconditionally; the forgot-password link is hidden in phone mode and
        // shown in account mode.
        if (login_userName_layout.getVisibility() == View.VISIBLE) {
            login_userName_layout.setVisibility(View.GONE);
            login_userPwd_layout.setVisibility(View.GONE);
        }
        login_userPhone_layout.setVisibility(View.VISIBLE);
        login_userCode_layout.setVisibility(View.VISIBLE);
        login_wj_pwd.setVisibility(View.GONE);
    }

    @OnClick(R.id.login_click_name)
    void Click_Name() {
        type = 2;
        login_img.setImageDrawable(getResources().getDrawable(R.mipmap.login_img2));
        if (login_userPhone_layout.getVisibility() == View.VISIBLE) {
            login_userPhone_layout.setVisibility(View.GONE);
            login_userCode_layout.setVisibility(View.GONE);
        }
        login_userName_layout.setVisibility(View.VISIBLE);
        login_userPwd_layout.setVisibility(View.VISIBLE);
        login_wj_pwd.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.login_register)
    void Go_Login() {
        Intent intent = new Intent(this, RegistActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.login_wj_pwd)
    void Click_Pwd() {
        Intent intent = new Intent(this, ForgotPwdActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.login_btn)
    void Login() {
        // Each branch runs its own checks and sends a request only if they pass.
        if (type == 1) {
            PhoneLogin();
        } else if (type == 2) {
            AccountLogin();
        }
    }

    private void AccountLogin() {
        // Only blankness is checked here, with no length limits like those in the reset form.
        if (StringUtils.isBlank(login_userName_ed.getText().toString())) {
            ViewUtils.showShortToast(R.string.nukeName_null);
        } else if (StringUtils.isBlank(login_userPwd_ed.getText().toString())) {
            ViewUtils.showShortToast(R.string.new_password_null);
        } else {
            showProgressBar("", true, false);
            RequestParams params = new RequestParams();
            params.put("account", login_userName_ed.getText().toString());
            params.put("password", login_userPwd_ed.getText().toString());
            // The digest covers partner, account and password in this order, with the key appended
            // straight after the password; any change in order or format gives a different sign.
            String sign = MD5Utils.MD5_To32("partner=" + "YOUR_PARTNER_ID" + "&" + "account=" + login_userName_ed.getText().toString() + "&" + "password=" + login_userPwd_ed.getText().toString() + "YOUR_SIGN_KEY");
            RequestManager.getInstance().postObject("api/user/login?partner=" + "YOUR_PARTNER_ID" + "&" + "sign=" + sign, params, this, 906);
        }
    }

    private void PhoneLogin() {
        // The phone format is checked before the code, so a bad number is reported even when the
        // code is also empty.
        if (!CommUtils.checkMobile(login_userPhone_ed.getText().toString())) {
            ViewUtils.showShortToast("手机号码格式错误");
        } else if (StringUtils.isBlank(login_phone_ed.getText().toString())) {
            ViewUtils.showShortToast(R.string.registerCode_hint);
        } else {
            showProgressBar("", true, false);
            RequestParams params = new RequestParams();
            params.put("code", login_phone_ed.getText().toString());
            params.put("phone", login_userPhone_ed.getText().toString());
            // The signed string lists code before phone, matching the order the params are put in.
            String sign = MD5Utils.MD5_To32("partner=" + "YOUR_PARTNER_ID" + "&" + "code=" + login_phone_ed.getText().toString() + "&" + "phone=" + login_userPhone_ed.getText().toString() + "YOUR_SIGN_KEY");
            RequestManager.getInstance().postObject("api/user/login/phone?partner=" + "YOUR_PARTNER_ID" + "&" + "sign=" + sign, params, this, 905);
        }
    }

    /**
     * Set by sendVerify and stopped in onSuccess case 903 when the SMS request fails.
     */
    CountDownUtil countDownUtil;

    @Override
    public void onSuccess(String message, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(message, headers, url, actionId);
        // The progress bar is hidden for every action id here, including 903, which never showed
        // it.
        hideProgressBar();
        switch (actionId) {

            case 903:
                Result_Data register_data = new Gson().fromJson(message, Result_Data.class);
                // A successful SMS request shows nothing; only a failure shows the server's
                // message and stops the countdown.
                if (register_data.getStatusCode() != 200) {
                    ViewUtils.showShortToast("" + register_data.getMessage());
                    countDownUtil.shop();
                }
                break;
            case 905:
                Result_Data register_data2 = new Gson().fromJson(message, Result_Data.class);
                if (register_data2.getStatusCode() == 200) {
                    LoginData data = new LoginData();
                    // The reply's result is stored as the user id through toString, then saved
                    // with PersistentUtil before the screen closes.
                    data.setUserid(register_data2.getResult().toString());
                    PersistentUtil.saveAccount(mContext, data);
                    // Subscribers registered for the "login" tag get "ok"; case 906 posts the same
                    // event, just after setResult instead of before.
                    EventBus.getDefault().post("ok","login");
                    Intent intent = new Intent();
                    setResult(GO_LOGIN_CODE, intent);
                    finish();
                } else {
                    ViewUtils.showShortToast("" + register_data2.getMessage());
                }
                break;
            case 906:
                Result_Data register_data3 = new Gson().fromJson(message, Result_Data.class);
                if (register_data3.getStatusCode() == 200) {
                    LoginData data = new LoginData();
                    data.setUserid(register_data3.getResult().toString());
                    PersistentUtil.saveAccount(mContext, data);
                    Intent intent = new Intent();
                    setResult(GO_LOGIN_CODE, intent);
                    EventBus.getDefault().post("ok","login");
                    finish();
                } else {
                    ViewUtils.showShortToast("" + register_data3.getMessage());
                }
                break;

        }
    }

    @OnClick(R.id.login_back)
    void Back() {
        // Closes without calling setResult, so the caller does not receive GO_LOGIN_CODE.
        finish();
    }
}
