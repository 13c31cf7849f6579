package com.zentaro.project.ncwx.ningchenwenxue;

import android.view.View;

import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AccountTest extends AppTestBase {
    static final String LIN_MO = "a1000000-0000-4000-8000-000000000001";

    /** Home → tab 5 → the no-login entry → LoginActivity. */
    private LoginActivity openLogin(HomeActivity home) {
        tab(home, 4);
        click(home, R.id.fragment_five_no_login_go_layout);
        return follow(home, LoginActivity.class);
    }

    private boolean loggedInAs(HomeActivity home, String name) {
        return home.findViewById(R.id.fragment_five_login_layout).getVisibility() == View.VISIBLE
                && name.equals(text(home, R.id.fragment_five_login_name));
    }

    @Test
    public void phoneLoginWithTheTextedCode() {
        HomeActivity home = startApp();
        LoginActivity login = openLogin(home);
        type(login, R.id.login_userPhone_ed, "13800000002");
        click(login, R.id.login_send_verify_btn);
        String code = server.state.Codes.get("13800000002");
        assertTrue(code != null);
        type(login, R.id.login_phone_ed, code);
        click(login, R.id.login_btn);
        assertTrue(login.isFinishing());
        assertEquals("a1000000-0000-4000-8000-000000000002",
                PersistentUtil.loadAccount(AppContext.getInstance().getContext()).getUserid());
        waitFor(() -> loggedInAs(home, "苏晚晴"));
    }
}
