package com.zentaro.project.ncwx.ningchenwenxue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.model.LoginData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.SplashActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import backend.Server;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in for each test, points the app at it, and drives the app's looper until the
 * answers have arrived, as a user waiting on the screen would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Server server;

    @Before
    public void startServer() throws Exception {
        server = new Server();
        server.start();
        AppContant.SERVER_HOST = server.base();
    }

    /** The activities this test opened: destroyed afterwards, so none is left listening for the next test's events. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void stopServer() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the app itself
            }
        }
        PersistentUtil.loginOut(AppContext.getInstance().getContext());
        server.stop();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) return;
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not reached");
    }

    /** Lets the pending requests come back and the main looper settle. */
    protected void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The start as a user makes it: the launcher activity, its enter button, then the home screen it opens. */
    protected HomeActivity startApp() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(AppContext.getInstance().getPackageName(), SplashActivity.class.getName());
        SplashActivity splash = open(SplashActivity.class, launcher);
        click(splash, R.id.btn_home_in);
        return follow(splash, HomeActivity.class);
    }

    /** Taps the n-th (0-based) tab of the home screen. */
    protected void tab(HomeActivity home, int n) {
        click(((TabHost) home.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(n));
    }

    protected <T extends Activity> T open(Class<T> c, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
        opened.add(controller);
        settle();
        return controller.get();
    }

    protected <T extends Activity> T open(Class<T> c) {
        return open(c, new Intent(AppContext.getInstance().getContext(), c));
    }

    /** Opens the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) fail("nothing was started from " + from.getClass().getSimpleName());
        if (!next.getComponent().getClassName().equals(expected.getName()))
            fail("started " + next.getComponent().getClassName() + ", not " + expected.getName());
        return open(expected, next);
    }

    /** Scrolls a pull-to-refresh screen's content to its end and drags it up, as a user asks for the next page. */
    protected void pullUp(View refresh) {
        View content = ((ViewGroup) refresh).getChildAt(0);
        if (content instanceof ScrollView) {
            content.scrollTo(0, ((ViewGroup) content).getChildAt(0).getHeight());
        } else if (content instanceof AbsListView) {
            ((AbsListView) content).setSelection(((AbsListView) content).getCount() - 1);
            settle();
        }
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() - 10;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 30, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y - 600, 0));
        settle();
    }

    protected void login(String userId) {
        LoginData data = new LoginData();
        data.setUserid(userId);
        PersistentUtil.saveAccount(AppContext.getInstance().getContext(), data);
    }

    protected void click(View v) {
        touch(v);
        settle();
    }

    /**
     * A finger tap at the view's centre, through its window: the view is scrolled into sight first, clear of a bar
     * that floats over the top of a page.
     */
    protected static void touch(View v) {
        if (!v.isShown()) fail("not on screen: " + v);
        // the screen settles first: a scroll still in flight takes a touch for itself
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        int above = (int) (96 * v.getResources().getDisplayMetrics().density);
        v.requestRectangleOnScreen(new Rect(0, -above, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        if (v.getWidth() == 0 || v.getHeight() == 0 || x >= root.getWidth() || y >= root.getHeight() || x < 0 || y < 0)
            fail("out of the window: " + v);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // a list's row answers once its pressed state has shown for a moment
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    protected void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The list's row at this adapter position (headers count), brought into sight first. */
    protected static View shownRow(AdapterView<?> list, int position) {
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);    // the list lays the row out on a frame
        }
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** A finger tap on the list's row at this adapter position. */
    protected static void touchRow(AdapterView<?> list, int position) {
        touch(shownRow(list, position));
    }

    protected void tapRow(AdapterView<?> list, int position) {
        touchRow(list, position);
        settle();
    }

    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected void waitText(Activity a, int id, String expected) {
        waitFor(() -> expected.equals(text(a, id)));
    }

    protected void waitToast(String expected) {
        waitFor(() -> expected.equals(lastToast()));
    }

    /** The list position of the row that shows the text. */
    protected static int row(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getFirstVisiblePosition() + i;
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    /** The first view below v that shows exactly this text, or null. */
    protected static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Every text shown by visible views below v, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
