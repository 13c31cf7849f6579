/*
 * Covers the app's way in and the home shell: the splash countdown with its account and network
 * checks, login prompts on logged-out tabs, and the lists of logged-in tabs. It also covers the
 * fourth tab's rule dialog and panel, the first tab's sticky search bar, banner, paging grid and
 * message ticker, the update download, the ticker stopping with the screen, and double-back exit.
 * Tests edit server.state before startApp when the app reads it at launch. Robolectric shadows
 * drive time, frames, connectivity, dialogs and started intents. Pull scrolls by dragging in
 * twenty steps, so refresh views see a real gesture.
 */
package com.zentaro.project.ncwx.ningchenwenxue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.dialog.TipDialog;
import com.zentaro.project.ncwx.ningchenwenxue.dialog.WaKuangRuleDialog;
import com.zentaro.project.ncwx.ningchenwenxue.model.LoginData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.SplashActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.about.Main_AboutActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.book.Book_DetailActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.login.LoginActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.ranking.RankingListActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.search.HomeSearch_Activity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.scroll.MyScrollView;
import com.zentaro.project.ncwx.ningchenwenxue.view.viewflow.ViewFlow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import backend.Server;
import backend.State;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash, the five home tabs, the home page's lists and the version check. */
public class HomeTest extends AppTestBase {
    private static final String LIN_MO = "a1000000-0000-4000-8000-000000000001";

    private Context ctx() {
        return AppContext.getInstance().getContext();
    }

    private SplashActivity splash() {
        // Uses the launcher intent a real cold start would send, so the splash sees the same
        // action and category.
        return open(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(ctx().getPackageName(), SplashActivity.class.getName()));
    }

    @Test
    public void splashCountsDownChecksTheAccountAndSendsOfflineUsersToSettings() {
        // an account saved without a user id is cleared when the countdown runs out
        PersistentUtil.saveAccount(ctx(), new LoginData());
        SplashActivity splash = splash();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Idling five seconds of looper time lets the countdown run out, which starts home and
        // clears the incomplete account.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(PersistentUtil.loadAccount(ctx()));

        // a whole account is kept
        login(LIN_MO);
        splash = splash();
        // The enter button skips the countdown and keeps an account that has a user id.
        click(splash, R.id.btn_home_in);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LIN_MO, PersistentUtil.loadAccount(ctx()).getUserid());
        assertTrue(splash.isFinishing());                                 // back does not return to it

        // offline: the wireless settings
        shadowOf((ConnectivityManager) ctx().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash = splash();
        click(splash, R.id.btn_home_in);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedOutTabsTwoThreeFiveOfferTheLogin() {
        HomeActivity home = startApp();
        // Tabs at indexes 1 and 2 each hold their own logged-out panel. Both panels reuse the same
        // inner login button id, so it is looked up inside each panel.
        int[] buttons = {R.id.fragment_two_no_login, R.id.fragment_three_no_login};
        for (int i = 0; i < 2; i++) {
            tab(home, i + 1);
            View noLogin = home.findViewById(buttons[i]);
            assertTrue(noLogin.isShown());
            click(noLogin.findViewById(R.id.no_login_btn));
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Index 4 is the fifth tab, whose logged-out panel has its own go-to-login layout.
        tab(home, 4);
        assertTrue(home.findViewById(R.id.fragment_five_no_login_layout).isShown());
        click(home, R.id.fragment_five_no_login_go_layout);
        follow(home, LoginActivity.class);
    }

    @Test
    public void loggedInTabsTwoThreeFiveLoadTheirListsAndAboutShowsTheVersion() {
        login(LIN_MO);
        HomeActivity home = startApp();
        // No dialog appears at launch for this login.
        assertNull(ShadowDialog.getLatestDialog());
        tab(home, 1);
        // The second radio button of tab two switches to the list that shows the fixture book.
        click(home, R.id.fragment_two_rb_two);
        waitFor(() -> texts(home.findViewById(R.id.fragment_two_lv_layout)).contains("孤剑行"));
        tab(home, 2);
        waitFor(() -> texts(home.findViewById(R.id.fragment_three_layoutOne)).containsAll(Arrays.asList("星河剑主", "万古炼丹师")));
        tab(home, 4);
        waitFor(() -> texts(home.findViewById(R.id.fragment_five_login_layout)).contains("林墨"));
        // The tenth item on the fifth tab opens the about screen, which shows the version string.
        click(home, R.id.fragment_five_login_item_layout10);
        Main_AboutActivity about = follow(home, Main_AboutActivity.class);
        assertEquals("v.1.0.20250601@示例工作室", text(about, R.id.my_about_bbxx));
    }

    @Test
    public void tabFourShowsTheRuleDialogWithTheUserRangeMarked() {
        HomeActivity home = startApp();
        // Index 3 is the fourth tab. Opening it shows a toast and a zeroed timer.
        tab(home, 3);
        assertEquals("正在开发中...", lastToast());
        assertEquals("00:00:00", text(home, R.id.tv_gua_time));
        // the rule markers move back and forth for ever: let frames come at a real pace, not all at once
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        try {
            // One second of paced frames is enough for the rule dialog to appear on its own.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Dialog rule = ShadowDialog.getLatestDialog();
            assertTrue(rule instanceof WaKuangRuleDialog && rule.isShowing());
            TextView marked = rule.findViewById(R.id.tv_rule_data6_2);
            // The row marked for this user shows its range with a highlight background, and only
            // its marker image is visible. The next row down stays invisible.
            assertEquals("5000-9999", marked.getText().toString());
            assertEquals(0xFF2ABE9B, ((ColorDrawable) marked.getBackground()).getColor());
            assertEquals(View.VISIBLE, rule.findViewById(R.id.iv_rule6_1).getVisibility());
            assertEquals(View.INVISIBLE, rule.findViewById(R.id.iv_rule5_1).getVisibility());
            click(rule.findViewById(R.id.rl_rile_back));
            assertFalse(rule.isShowing());

            // The rules button builds a new dialog each time rather than reshowing the closed one.
            click(home, R.id.ll_gua_guize);
            Dialog again = ShadowDialog.getLatestDialog();
            assertTrue(again != rule && again.isShowing());
            again.dismiss();

            // the panel scrolls: its buttons and the records area get room on the default screen
            touch(find(home.findViewById(R.id.rl_fragment_four_one), "暂无挂机记录"));
            // Speeding up and then claiming ends the run, which brings back the start button and
            // hides the claim button.
            click(home, R.id.btn_gua_mfjs);                                 // 加速 ends the run at once
            click(home, R.id.btn_gua_lqhl);                                 // 领取活力
            assertTrue(home.findViewById(R.id.btn_gua_ksgj).isShown());
            assertEquals(View.INVISIBLE, home.findViewById(R.id.btn_gua_lqhl).getVisibility());
        } finally {
            // Unpausing in finally puts frame delivery back for later tests even when an assert
            // fails.
            ShadowChoreographer.setPaused(false);
        }
    }

    @Test
    public void theSearchBarStaysOnTopAndAFingerOpensSearchMoreAndSubscribe() {
        HomeActivity home = startApp();
        MyScrollView sv = (MyScrollView) home.findViewById(R.id.fragment_one_sv);
        View bar = home.findViewById(R.id.main_title_layout_bg);
        // After scrolling far down, the bar's top must sit within one bar height of the scroll
        // view's top, which shows it stays pinned.
        sv.scrollTo(0, 1500);
        settle();
        int[] barAt = new int[2], top = new int[2];
        bar.getLocationInWindow(barAt);
        sv.getLocationInWindow(top);
        assertTrue(barAt[1] - top[1] < bar.getHeight());
        click(bar);
        follow(home, HomeSearch_Activity.class);

        sv.scrollTo(0, 0);
        click(home, R.id.tv_more_DS);                                       // the board's 更多 word
        // The board's more word opens the ranking screen with type "3" in its intent.
        assertEquals("3", follow(home, RankingListActivity.class).getIntent().getStringExtra("type"));
        click(home, R.id.tv_ding);                                          // 订阅, logged out
        follow(home, LoginActivity.class);
    }

    @Test
    public void bannerOpensItsBookAndGuessYouLikePagesOnLoadMoreAndRestartsOnRefresh() {
        State.Book model = server.state.Books.get(0);
        // The three copies get fresh ids ending 1 to 3, new names and Click values of 9, 8 and 7.
        for (int i = 1; i <= 3; i++) {
            State.Book extra = Server.GSON.fromJson(Server.GSON.toJson(model), State.Book.class);
            extra.Id = "b9000000-0000-4000-8000-00000000000" + i;
            extra.Name = "加更" + i;
            extra.Click = 10 - i;
            server.state.Books.add(extra);
        }
        HomeActivity home = startApp();
        ViewFlow flow = (ViewFlow) home.findViewById(R.id.viewflow);
        // The banner adapter holds image addresses, and the first one must end with the first
        // banner file.
        waitFor(() -> flow.getAdapter().getItem(0).toString().endsWith("files/banner_1.png"));
        click(flow.getSelectedView());
        // Clicking the shown banner opens the book named by the first banner's FictionId.
        assertEquals(server.state.Banners.get(0).FictionId, follow(home, Book_DetailActivity.class).getIntent().getStringExtra("id"));

        GridView grid = (GridView) home.findViewById(R.id.main_bottom_gridView);
        waitFor(() -> grid.getCount() == 10);
        MyScrollView sv = (MyScrollView) home.findViewById(R.id.fragment_one_sv);

        // Scrolling past the end clamps to the bottom, where an upward drag (negative dy) loads
        // the next page. That takes the grid from 10 to 12 rows, and the last row is the third
        // copy.
        sv.scrollTo(0, 100000);
        pull(home.findViewById(R.id.refreshView), -400);
        waitFor(() -> grid.getCount() == 12);
        tapRow(grid, 11);
        assertEquals("b9000000-0000-4000-8000-000000000003", follow(home, Book_DetailActivity.class).getIntent().getStringExtra("id"));

        sv.scrollTo(0, 100000);
        pull(home.findViewById(R.id.refreshView), -400);
        // A second load-more finds nothing, shows the no-more toast and leaves the row count at
        // 12.
        waitFor(() -> "无更多书籍".equals(lastToast()));
        assertEquals(12, grid.getCount());

        sv.scrollTo(0, 0);
        // A downward drag at the top refreshes the grid back to its first page of 10.
        pull(home.findViewById(R.id.refreshView), 400);
        waitFor(() -> grid.getCount() == 10);
        // the system-message ticker has started on its timer meanwhile
        waitFor(() -> texts(home.findViewById(R.id.auto_tv_main_one)).contains(server.state.SysMessages.get(0)));
        // and its message reads on the page behind it
        int ink = ((TextView) ((TextSwitcher) home.findViewById(R.id.auto_tv_main_one)).getCurrentView()).getCurrentTextColor();
        int page = ((ColorDrawable) home.getWindow().getDecorView().getBackground()).getColor();
        // The text colour and the page colour must differ in luminance by more than 0.4, so the
        // message is readable on that background.
        assertTrue(Math.abs(Color.luminance(ink) - Color.luminance(page)) > 0.4f);
    }

    @Test
    public void newVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // Raising the server's version makes the app offer an update at launch.
        server.state.Version.Version = "1.1";
        HomeActivity home = startApp();
        TipDialog offer = (TipDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本", ((TextView) offer.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("版本号:1.1", ((TextView) offer.findViewById(R.id.dialog_content)).getText().toString().trim());
        click(offer.findViewById(R.id.positive_button));
        // The offer, the progress dialog and the install prompt add up to three shown dialogs.
        waitFor(() -> ShadowDialog.getShownDialogs().size() == 3);
        TipDialog progress = (TipDialog) ShadowDialog.getShownDialogs().get(1);
        assertEquals("正在下载", ((TextView) progress.findViewById(R.id.dialog_title)).getText().toString());
        // The progress dialog, second in the list, is hidden again once it reaches 100%.
        assertFalse(progress.isShowing());
        assertEquals("100%", ((TextView) progress.findViewById(R.id.update_progresstext)).getText().toString());
        TipDialog install = (TipDialog) ShadowDialog.getLatestDialog();
        assertEquals("开始安装", ((TextView) install.findViewById(R.id.dialog_content)).getText().toString());
        click(install.findViewById(R.id.positive_button));
        // Installing starts a view intent with the package-archive MIME type on the downloaded
        // file.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        File apk = new File(intent.getData().getPath());
        assertEquals("nc_literature.apk", apk.getName());
        try (InputStream served = getClass().getResourceAsStream("/files/app.apk")) {
            // The file on disk must match the served resource byte for byte.
            assertArrayEquals(readAll(served), Files.readAllBytes(apk.toPath()));
        }
    }

    @Test
    public void theTickerTimerEndsWithTheHomeScreen() throws Exception {
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // This handler collects throwables from any thread, so an uncaught exception from the
        // ticker's timer after destroy is recorded instead of lost.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        try {
            ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
            settle();
            home.pause().stop().destroy();
            // The sleep runs in real time, because the timer's thread is not driven by the looper
            // shadows.
            Thread.sleep(3500);                                              // past the ticker's next tick
        } finally {
            // The earlier default handler is restored even if setup or destroy throws.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(Collections.emptyList(), uncaught);
    }

    @Test
    public void doubleBackExits() {
        HomeActivity home = startApp();
        // The first back press only shows the exit hint and keeps the screen.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(home.getString(R.string.exit_tip), lastToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A second press finishes home and kills the process, which ShadowProcess records for this
        // pid.
        assertTrue(home.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** A finger drag of dy pixels (down > 0) on v, in small steps. */
    private void pull(View v, int dy) {
        long t = SystemClock.uptimeMillis();
        // Coordinates are local to v and start at its centre.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            // Each of the 20 moves goes 10 ms later and covers a further twentieth of dy, so the
            // last move reaches the full distance.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        }
        // The finger lifts at the end point 300 ms after the down event. Settling afterwards lets
        // any refresh or load it starts run.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y + dy, 0));
        settle();
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // The loop reads 8 KB chunks until read returns -1, writing only the n bytes each call
        // filled. The caller owns the stream and closes it.
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
