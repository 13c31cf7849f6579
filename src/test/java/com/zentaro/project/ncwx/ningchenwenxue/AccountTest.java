/*
 * Drives the account screens as a user would under Robolectric, against the backend the base class
 * starts for each test. The flows covered are phone-code login, name-and-password login,
 * registration into the first profile, password reset, logout from the fifth home tab, and the
 * checks the screens make before sending. Each test reads results three ways: toasts and views on
 * screen, the account PersistentUtil stores (null when logged out), and the server's state or its
 * printed request log. The log tap is set before and removed after each test, because it replaces
 * the process-wide System.out.
 */
package com.zentaro.project.ncwx.ningchenwenxue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.model.LoginData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.ForgotPwdActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.RegistActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.Person_ChangeInfoActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.my.Person_Change_ItemActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.Code;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {
    /**
     * This is a fresh buffer for each test, since JUnit builds a new test instance for every test
     * method.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream out;

    /** Keeps a copy of the stand-in's log, to see which requests were sent. */
    @Before
    public void tapLog() {
        out = System.out;
        // Every byte still goes to the original stream and is also copied into the buffer that
        // sent() searches.
        System.setOut(new PrintStream(out) {
            @Override
            public void write(byte[] b, int off, int len) {
                super.write(b, off, len);
                log.write(b, off, len);
            }
        });
    }

    @After
    public void untapLog() {
        // Restoring the original stream stops later tests from writing into this instance's
        // buffer.
        System.setOut(out);
    }

    private boolean sent(String path) {
        // This is a substring match, so a path given without its parameters matches any request to
        // it. For example, "GET api/user/verification" matches the call for any phone.
        return log.toString().contains("[backend] " + path);
    }

    private LoginData account() {
        return PersistentUtil.loadAccount(AppContext.getInstance().getContext());
    }

    /** Home → tab 5 → the no-login entry → LoginActivity. */
    private LoginActivity openLogin(HomeActivity home) {
        tab(home, 4);
        click(home, R.id.fragment_five_no_login_go_layout);
        return follow(home, LoginActivity.class);
    }

    private void accountLogin(LoginActivity login, String name, String password) {
        click(login, R.id.login_click_name);
        type(login, R.id.login_userName_ed, name);
        type(login, R.id.login_userPwd_ed, password);
        click(login, R.id.login_btn);
    }

    private boolean shows(HomeActivity home, String name) {
        // True only when the logged-in layout is visible, the logged-out one is gone and the shown
        // name matches exactly.
        return home.findViewById(R.id.fragment_five_login_layout).getVisibility() == View.VISIBLE
                && home.findViewById(R.id.fragment_five_no_login_layout).getVisibility() == View.GONE
                && name.equals(text(home, R.id.fragment_five_login_name));
    }

    @Test
    public void phoneLoginWithTheTextedCode() {
        HomeActivity home = startApp();
        LoginActivity login = openLogin(home);
        type(login, R.id.login_userPhone_ed, "13800000002");
        click(login, R.id.login_send_verify_btn);
        // A disabled send button shows the request was accepted and the countdown began.
        assertFalse(login.findViewById(R.id.login_send_verify_btn).isEnabled());   // the countdown runs
        assertTrue(sent("GET api/user/verification {phone=13800000002}"));
        String code = server.state.Codes.get("13800000002");
        // Picks a code that surely differs from the one the server issued: if that code is
        // "000000" it types "111111", otherwise "000000".
        type(login, R.id.login_phone_ed, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.login_btn);
        assertEquals("验证码错误", lastToast());   // the server's answer; still logged out
        // A rejected code leaves no stored account.
        assertNull(account());
        type(login, R.id.login_phone_ed, code);
        click(login, R.id.login_btn);
        assertTrue(login.isFinishing());
        // Once the right code is accepted, the stored account carries the server's user id.
        assertEquals("a1000000-0000-4000-8000-000000000002", account().getUserid());
        // The fifth tab's profile fills in asynchronously, so the test waits instead of checking
        // at once.
        waitFor(() -> shows(home, "苏晚晴"));
        assertEquals("人间烟火，字里乾坤。", text(home, R.id.fragment_five_login_sign));
    }

    /** The sign is an MD5 over the raw values; a Chinese name must reach the server as the app signed it. */
    @Test
    public void accountLoginIsSignedOverTheValuesTheServerReads() {
        HomeActivity home = startApp();
        LoginActivity login = openLogin(home);
        accountLogin(login, "林墨", "123456");
        assertTrue(login.isFinishing());
        waitFor(() -> shows(home, "林墨"));
    }

    @Test
    public void registerOpensTheFirstProfileWithoutLoggingIn() {
        HomeActivity home = startApp();
        LoginActivity login = openLogin(home);
        click(login, R.id.login_register);
        RegistActivity reg = follow(login, RegistActivity.class);
        type(reg, R.id.register_userName_ed, "青衫客");
        type(reg, R.id.register_phone_ed, "13900000009");
        // Registration still succeeds with the lowercased captcha, so the check ignores case.
        type(reg, R.id.register_code_ed, Code.getInstance().getCode().toLowerCase());
        type(reg, R.id.register_pwdOne_ed, "a&b+c=1");   // form-encoded as typed, or the sign fails
        type(reg, R.id.register_pwdTwo_ed, "a&b+c=1");
        click(reg, R.id.register_btn);
        assertEquals("注册成功！", lastToast());
        State.User u = server.state.userByName("青衫客");
        // The server stored the password character for character, so &, + and = were not split or
        // turned into spaces on the way.
        assertEquals("a&b+c=1", u.Password);
        Person_ChangeInfoActivity first = follow(reg, Person_ChangeInfoActivity.class);
        // The first profile opens with type "1" and the new user's id, while no account is saved.
        assertEquals("1", first.getIntent().getStringExtra("type"));
        assertEquals(u.Id, first.getIntent().getStringExtra("id"));
        assertNull(account());
        click(first, R.id.my_personInfo_change_sign_layout);   // the first profile edits the new user
        Person_Change_ItemActivity sign = follow(first, Person_Change_ItemActivity.class);
        type(sign, R.id.my_personInfo_change_info_ed, "初来乍到");
        click(sign, R.id.my_personInfo_change_info_ok);
        // The sign edit reached the server for the new user, even though nobody is logged in.
        assertEquals("初来乍到", u.Sign);
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneWorks() {
        HomeActivity home = startApp();
        LoginActivity login = openLogin(home);
        // Switches to the name-and-password form before the forgotten-password link is tapped.
        click(login, R.id.login_click_name);
        click(login, R.id.login_wj_pwd);
        ForgotPwdActivity forgot = follow(login, ForgotPwdActivity.class);
        type(forgot, R.id.forgot_userName_ed, "江湖客");
        type(forgot, R.id.forgot_phone_ed, "13800000003");
        type(forgot, R.id.forgot_code_ed, Code.getInstance().getCode());
        type(forgot, R.id.forgot_pwdOne_ed, "newpass1");
        click(forgot, R.id.forgot_btn);
        assertEquals("密码修改成功", lastToast());
        assertTrue(forgot.isFinishing());

        // The same login screen is reused after the reset screen closes. The old password is now
        // refused and nothing is stored.
        accountLogin(login, "江湖客", "123456");
        assertEquals("用户名或密码错误", lastToast());
        assertNull(account());
        accountLogin(login, "江湖客", "newpass1");
        assertTrue(login.isFinishing());
        waitFor(() -> shows(home, "江湖客"));
    }

    @Test
    public void logOutFromTabFive() {
        // Saves an account holding only a user id, so the app starts already logged in without
        // passing the login screen.
        login("a1000000-0000-4000-8000-000000000001");
        HomeActivity home = startApp();
        tab(home, 4);
        waitFor(() -> shows(home, "林墨"));
        click(home, R.id.fragment_five_login_item_layout9);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出吗？", shadowOf(dialog).getMessage().toString());
        // Confirming the dialog both clears the stored account and flips tab five back to its
        // logged-out layout.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(account());
        assertEquals("退出成功！", lastToast());
        assertEquals(View.VISIBLE, home.findViewById(R.id.fragment_five_no_login_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.fragment_five_login_layout).getVisibility());
    }

    /** Wrong input the screens check themselves shows its toast and sends nothing. */
    @Test
    public void wrongInputIsRefusedBeforeSending() {
        // Opened directly, without the home screen, since only the form's own checks are
        // exercised.
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.login_send_verify_btn);
        assertEquals("请输入手机号", lastToast());
        // Ten digits, one short of a phone number.
        type(login, R.id.login_userPhone_ed, "1380000000");
        click(login, R.id.login_send_verify_btn);
        assertEquals("请输入正确手机号", lastToast());
        // A refused number starts no countdown, so the button stays enabled.
        assertTrue(login.findViewById(R.id.login_send_verify_btn).isEnabled());
        click(login, R.id.login_btn);
        assertEquals("手机号码格式错误", lastToast());
        type(login, R.id.login_userPhone_ed, "13800000001");
        click(login, R.id.login_btn);
        assertEquals("请输入验证码", lastToast());
        // The account-mode checks follow: an empty name, then an empty password.
        click(login, R.id.login_click_name);
        click(login, R.id.login_btn);
        assertEquals("请输入用户名", lastToast());
        type(login, R.id.login_userName_ed, "林墨");
        click(login, R.id.login_btn);
        assertEquals("请输入密码", lastToast());

        RegistActivity reg = open(RegistActivity.class);
        // Thirteen characters, one over the limit of twelve.
        type(reg, R.id.register_userName_ed, "一二三四五六七八九十甲乙丙");
        click(reg, R.id.register_btn);
        assertEquals("用户名不能超过12个字符", lastToast());
        type(reg, R.id.register_userName_ed, "青衫客");
        type(reg, R.id.register_phone_ed, "13900000009");
        // A prefixed captcha can never match.
        type(reg, R.id.register_code_ed, "x" + Code.getInstance().getCode());
        click(reg, R.id.register_btn);
        assertEquals("验证码错误", lastToast());
        type(reg, R.id.register_code_ed, Code.getInstance().getCode());
        type(reg, R.id.register_pwdOne_ed, "123456");
        type(reg, R.id.register_pwdTwo_ed, "123457");
        click(reg, R.id.register_btn);
        assertEquals("两次输入的密码不一致", lastToast());
        // Five characters, one under the minimum of six.
        type(reg, R.id.register_pwdOne_ed, "12345");
        type(reg, R.id.register_pwdTwo_ed, "12345");
        click(reg, R.id.register_btn);
        assertEquals("密码长度为6到12位", lastToast());
        // None of the refusals reached the server, and none stored an account.
        assertFalse(sent("GET api/user/verification") || sent("POST api/user/login") || sent("POST api/user/register"));
        assertNull(account());
    }
}
