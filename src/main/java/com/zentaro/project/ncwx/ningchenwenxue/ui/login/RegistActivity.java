/*
 * Runs the sign-up screen: a locally drawn image captcha, an SMS code request and the final
 * registration post. Replies to both requests come back through onSuccess, told apart by action
 * id: 903 for the SMS send and 902 for registration. getCode holds the text of the captcha image
 * currently shown, and every path that redraws the image reloads it right after. Input is checked
 * client-side in a fixed order before any request is sent. A successful registration hands the
 * returned result to the profile editor and closes this screen.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.Result_Data;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.Person_ChangeInfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.Code;
import com.zentaro.project.ncwx.ningchenwenxue.utils.CommUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.CountDownUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.MD5Utils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.StringUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

/**
 * 注册
 */
public class RegistActivity extends BaseActivity {
    /**
     * Digest sent in the register URL, recomputed on each registration attempt.
     */
    private String sign;
    /**
     * Created per SMS request, so the failure branch of onSuccess reaches the countdown from the
     * latest send.
     */
    CountDownUtil countDownUtil;
    /**
     * Starts empty and is replaced in initView before any comparison can run.
     */
    String getCode="";

    @Bind(R.id.register_phone_ed) EditText register_phone_ed;
    @Bind(R.id.register_userName_ed) EditText register_userName_ed;
    @Bind(R.id.register_code_ed) EditText register_code_ed;
    @Bind(R.id.register_pwdOne_ed) EditText register_pwdOne_ed;
    @Bind(R.id.register_pwdTwo_ed) EditText register_pwdTwo_ed;
    @Bind(R.id.register_send_verify_btn) Button send_btn;
    @Bind(R.id.register_send_verify_iv) ImageView register_send_verify_iv;

    @Override
    protected int initLayout() {
        return R.layout.activity_regist2;
    }

    @Override
    protected void initView(Bundle state) {
        super.initView(state);
        register_send_verify_iv.setImageBitmap(Code.getInstance().createBitmap());
        // Read straight after createBitmap, the same pairing used wherever the image is refreshed.
        // This keeps getCode matched to the visible picture.
        getCode=Code.getInstance().getCode();
    }

    @OnClick(R.id.regist_back_tv)
    void backRegist() {
        finish();
    }

    //发送验证码
    @OnClick(R.id.register_send_verify_btn)
    void sendVerify(Button view) {
        // The blank check runs first so an empty field gets its own message rather than the format
        // error.
        if (StringUtils.isBlank(register_phone_ed.getText().toString())) {
            ViewUtils.showShortToast( R.string.phone_null);
        }else if(!CommUtils.checkMobile(register_phone_ed.getText().toString())){
            ViewUtils.showShortToast( "请输入正确手机号");
        }else {
            // The button counts down from 60 in steps of 1 while the request is in flight.
            // onSuccess can halt the countdown if the send fails.
            countDownUtil = new CountDownUtil(view, 60, 1);
            countDownUtil.start();

            RequestParams request = new RequestParams();
            request.put("phone", register_phone_ed.getText().toString());
            RequestManager.getInstance().getObject("api/user/verification", request, this, 903);
        }
    }

    //图形验证码
    @OnClick(R.id.register_send_verify_iv)
    void sendVerifyIv() {
        register_send_verify_iv.setImageBitmap(Code.getInstance().createBitmap());
        getCode=Code.getInstance().getCode();
    }

    //注册
    @OnClick(R.id.register_btn)
    void register_go() {
        // Checks run in order and only the first failure is reported. For example, a matching but
        // 5-character password passes the equality check and is then rejected by the length check.
        if (StringUtils.isBlank(register_userName_ed.getText().toString())) {
            ViewUtils.showShortToast( R.string.nukeName_null);
        }else if(register_userName_ed.getText().toString().length()>12){
            ViewUtils.showShortToast( R.string.userName_number);
        }else if (!CommUtils.checkMobile(register_phone_ed.getText().toString())) {
            ViewUtils.showShortToast( R.string.phone_false);
        }else if (StringUtils.isBlank(register_code_ed.getText().toString())) {
            ViewUtils.showShortToast( R.string.registerCode_hint);
            // A blank captcha also redraws the image, so the user always answers a fresh one.
            register_send_verify_iv.setImageBitmap(Code.getInstance().createBitmap());
            getCode=Code.getInstance().getCode();
        }else if (!register_code_ed.getText().toString().toUpperCase().equals(getCode.toUpperCase())) {
            ViewUtils.showShortToast( "验证码错误");
            register_send_verify_iv.setImageBitmap(Code.getInstance().createBitmap());
            getCode=Code.getInstance().getCode();
        }else if (StringUtils.isBlank(register_pwdOne_ed.getText().toString())) {
            ViewUtils.showShortToast( R.string.new_password_null);
        }else if (StringUtils.isBlank(register_pwdTwo_ed.getText().toString())) {
            ViewUtils.showShortToast( R.string.new_password_null);
        }else if (!register_pwdTwo_ed.getText().toString().equals(register_pwdOne_ed.getText().toString())) {
            ViewUtils.showShortToast( R.string.password_different);
        }else if (register_pwdOne_ed.getText().toString().length()>12||register_pwdOne_ed.getText().toString().length()<6) {
            ViewUtils.showShortToast( R.string.passWord_number);
        }else {
            showProgressBar("", true, false);
            RequestParams request = new RequestParams();
            request.put("account", register_userName_ed.getText().toString());
            request.put("code", register_code_ed.getText().toString());
            request.put("password", register_pwdOne_ed.getText().toString());
            request.put("phone", register_phone_ed.getText().toString());
            // sign = md5(partner + request params + salt)
            sign = MD5Utils.MD5_To32("partner=YOUR_PARTNER_ID&account="+register_userName_ed.getText().toString()+"&code="+register_code_ed.getText().toString()+"&password="+register_pwdOne_ed.getText().toString()+"&phone="+register_phone_ed.getText().toString()+"YOUR_SIGN_SALT");
            RequestManager.getInstance().postObject("api/user/register"+"?partner=YOUR_PARTNER_ID&sign="+sign, request, this, 902);
        }
    }

    @Override
    public void onSuccess(String response, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(response, headers, url, actionId);
        // Any other action id falls through with no handling beyond the base class call.
        switch (actionId) {
            case 902:
                hideProgressBar();
                Result_Data register_data2 = new Gson().fromJson(response, Result_Data.class);
                if (register_data2.getStatusCode() == 200) {
                    ViewUtils.showShortToast("注册成功！");
                    Intent intent = new Intent(RegistActivity.this,Person_ChangeInfoActivity.class);
                    // type "1" and the result's string form are handed to the profile editor.
                    // finish then removes this screen from the back stack.
                    intent.putExtra("type","1");intent.putExtra("id",""+register_data2.getResult().toString());
                    startActivity(intent);
                    finish();
                } else {
                    ViewUtils.showShortToast("" + register_data2.getMessage());
                }
                break;
            case 903:
                hideProgressBar();
                Result_Data register_data = new Gson().fromJson(response, Result_Data.class);
                if (register_data.getStatusCode() == 200) {
                    ViewUtils.showShortToast("" + register_data.getMessage());
                } else {
                    ViewUtils.showShortToast("" + register_data.getMessage());
                    // Only a failed send stops the countdown, so the user does not have to wait
                    // out the 60 seconds before retrying.
                    countDownUtil.shop();
                }
                break;
        }
    }

}
