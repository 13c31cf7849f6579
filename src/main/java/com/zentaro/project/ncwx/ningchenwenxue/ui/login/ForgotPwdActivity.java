/*
 * Password-reset screen: the user types a user name, phone number, the characters shown in an
 * image code, and a new password. The image comes from the Code singleton, and its text is kept in
 * getCode, which is refreshed every time the image is redrawn. sendVerify asks the server for an
 * SMS code (action 903) while a countdown runs on the button. register_go validates the form
 * locally, MD5-signs the fields and posts them (action 907). onSuccess routes each reply by action
 * id, stopping the countdown on a failed SMS request and closing the screen after a successful
 * reset.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.login;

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
import com.zentaro.project.ncwx.ningchenwenxue.utils.Code;
import com.zentaro.project.ncwx.ningchenwenxue.utils.CommUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.CountDownUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.MD5Utils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.StringUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

public class ForgotPwdActivity extends BaseActivity {

    @Bind(R.id.forgot_userName_ed)
    EditText forgot_userName_ed;
    @Bind(R.id.forgot_phone_ed)
    EditText forgot_phone_ed;
    @Bind(R.id.forgot_code_ed)
    EditText forgot_code_ed;
    @Bind(R.id.forgot_pwdOne_ed)
    EditText forgot_pwdOne_ed;

    @Bind(R.id.forgot_send_verify_iv)
    ImageView forgot_send_verify_iv;

    /**
     * Signature of the most recent submit, used only to build the update URL in register_go.
     */
    private String sign;

    @Override
    protected int initLayout() {
        return R.layout.activity_forgot_pwd2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Each refresh draws a new image and then reads getCode, the same order used in
        // sendVerifyIv and register_go, so getCode stays paired with the image on screen.
        forgot_send_verify_iv.setImageBitmap(Code.getInstance().createBitmap());
        getCode = Code.getInstance().getCode();

    }

    /**
     * Created anew for each accepted SMS request and read in onSuccess case 903 to stop the
     * countdown when the server rejects the request.
     */
    CountDownUtil countDownUtil;

    @OnClick(R.id.forgot_send_verify_btn)
    void sendVerify(Button btn) {
        // A blank phone and a badly formed phone each get their own toast; only a number that
        // passes checkMobile starts a countdown and sends a request.
        if (StringUtils.isBlank(forgot_phone_ed.getText().toString())) {
            ViewUtils.showShortToast(R.string.phone_null);
        } else {
            if (CommUtils.checkMobile((forgot_phone_ed.getText().toString()))) {
                // The countdown starts before the request goes out, so onSuccess can stop it if
                // the reply is not 200.
                countDownUtil = new CountDownUtil(btn, 60, 1);
                countDownUtil.start();
                RequestParams params = new RequestParams();
                params.put("phone", forgot_phone_ed.getText().toString());
                // Action id 903 comes back to onSuccess and selects the SMS-request branch there.
                RequestManager.getInstance().getObject("api/user/verification", params, this, 903);
            }else{
                ViewUtils.showShortToast("请输入正确手机号");
            }
        }
    }

    /**
     * Tapping the image gives the user a new code when the current one is hard to read.
     */
    @OnClick(R.id.forgot_send_verify_iv)
    void sendVerifyIv() {
        forgot_send_verify_iv.setImageBitmap(Code.getInstance().createBitmap());
        getCode = Code.getInstance().getCode();
    }

    @OnClick(R.id.forgot_btn)
    void register_go() {
        // The checks run in order and stop at the first failure, each with its own toast: the user
        // name must be non-blank and at most 12 characters, the phone must pass checkMobile, the
        // code must match the image, and the password must be 6 to 12 characters.
        if (StringUtils.isBlank(forgot_userName_ed.getText().toString())) {
            ViewUtils.showShortToast(R.string.nukeName_null);
        } else if (forgot_userName_ed.getText().toString().length() > 12) {
            ViewUtils.showShortToast(R.string.userName_number);
        } else if (!CommUtils.checkMobile(forgot_phone_ed.getText().toString())) {
            ViewUtils.showShortToast(R.string.phone_false);
        } else if (StringUtils.isBlank(forgot_code_ed.getText().toString())) {
            // A blank or wrong code also redraws the image, so the next attempt must use the new
            // code.
            ViewUtils.showShortToast(R.string.registerCode_hint);
            forgot_send_verify_iv.setImageBitmap(Code.getInstance().createBitmap());
            getCode = Code.getInstance().getCode();
        } else if (!forgot_code_ed.getText().toString().toUpperCase().equals(getCode.toUpperCase())) {
            ViewUtils.showShortToast("验证码错误");
            forgot_send_verify_iv.setImageBitmap(Code.getInstance().createBitmap());
            getCode = Code.getInstance().getCode();
        } else if (StringUtils.isBlank(forgot_pwdOne_ed.getText().toString())) {
            ViewUtils.showShortToast(R.string.new_password_null);
        } else if (forgot_pwdOne_ed.getText().toString().length() > 12 || forgot_pwdOne_ed.getText().toString().length() < 6) {
            ViewUtils.showShortToast(R.string.passWord_number);
        } else {
            // The progress bar stays up until onSuccess calls hideProgressBar for action 907.
            showProgressBar("", true, false);
            RequestParams params = new RequestParams();
            params.put("UserName", forgot_userName_ed.getText().toString());
            params.put("Code", forgot_code_ed.getText().toString());
            params.put("NewPassword", forgot_pwdOne_ed.getText().toString());
            params.put("Phone", forgot_phone_ed.getText().toString());
            // The digest covers partner, Code, NewPassword, Phone and UserName in exactly this
            // order, with the key appended straight after the user name and no separator; changing
            // the order or format changes the digest.
            sign = MD5Utils.MD5_To32("partner=" + "YOUR_PARTNER_ID" + "&" + "Code=" + forgot_code_ed.getText().toString() + "&" + "NewPassword=" + forgot_pwdOne_ed.getText().toString() + "&"
                    + "Phone=" + forgot_phone_ed.getText().toString() + "&" + "UserName=" + forgot_userName_ed.getText().toString() + "YOUR_SIGN_KEY");
            // partner and sign travel in the query string, and the four form fields go in the
            // posted params.
            RequestManager.getInstance().postObject("api/user/updatePwd?partner=" + "YOUR_PARTNER_ID" + "&" + "sign=" + sign, params, this, 907);
        }
    }

    @OnClick(R.id.forgot_back_tv)
    void Back() {
        finish();
    }

    /**
     * Text of the image code now on screen; it is empty until initView draws the first image.
     */
    String getCode = "";

    @Override
    public void onSuccess(String message, Map<String, String> headers, String url, int actionId) {
        super.onSuccess(message, headers, url, actionId);
        switch (actionId) {
            case 903:
                hideProgressBar();
                Result_Data register_data = new Gson().fromJson(message, Result_Data.class);
                // Both branches show the server's message ("" + null gives "null"); only a non-200
                // reply stops the countdown started in sendVerify.
                if (register_data.getStatusCode() == 200) {
                    ViewUtils.showShortToast("" + register_data.getMessage());
                } else {
                    ViewUtils.showShortToast("" + register_data.getMessage());
                    countDownUtil.shop();
                }

                break;
            case 907:
                hideProgressBar();
                Result_Data register_data1 = new Gson().fromJson(message, Result_Data.class);
                // On 200 the screen shows the forgot_ok text and closes; otherwise it shows the
                // server's message and stays open so the user can fix the form.
                if (register_data1.getStatusCode() == 200) {
                    ViewUtils.showShortToast(getResources().getString(R.string.forgot_ok));
                    finish();
                } else {
                    ViewUtils.showShortToast("" + register_data1.getMessage());
                }
                break;
        }
    }
}
