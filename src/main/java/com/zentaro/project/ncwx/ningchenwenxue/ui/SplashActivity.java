/*
 * Shows a splash screen with a five-second countdown, then sends the user on to HomeActivity.
 * initView schedules a Timer tick every second; each tick moves to the UI thread, lowers miao and
 * posts message 1 to handler1, which redraws the label. Separately, a Handler runnable fires once
 * after 5000 ms. Either that runnable or a tap on the entry button checks the network, then runs
 * checkAccount or opens wireless settings, and stops the countdown. Every checkAccount branch
 * opens HomeActivity and finishes this screen.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.model.LoginData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.home.HomeActivity;
import com.zentaro.project.ncwx.ningchenwenxue.utils.CommUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity {
    private static final int SPLASH_MSG_WAIT = 100;
    private static final int DJS_MSG_WAIT = 200;
    private Runnable runnable;
    private Handler handler;
    /**
     * Seconds left on the label: the first tick, one second in, turns 5 into 4, and the fifth tick
     * reaches 0.
     */
    private int miao=5;
    Timer timer = new Timer();
    private LoginData loginData;
    @Bind(R.id.tv_home_djs)
    TextView tv_home_djs;
    /**
     * Redraws the label for message 1, so miao 3 shows "3秒". At 0 or below it cancels the timer
     * and removes the label from the layout with GONE.
     */
    final Handler handler1 = new Handler(){
        @Override
        public void handleMessage(Message msg){
            switch (msg.what){
                case 1:
                    tv_home_djs.setText(miao + "秒");
                    if(miao<=0) {
                        timer.cancel();
                        tv_home_djs.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };
    TimerTask task = new TimerTask() {
        @Override
        public void run() {

            // The decrement runs on the UI thread, so miao changes on the same thread that
            // handler1 reads it from.
            runOnUiThread(new Runnable() {     // UI thread
                @Override
                public void run() {
                    miao--;
                    Message message = new Message();
                    message.what = 1;
                    handler1.sendMessage(message);
                }
            });
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // When the activity is not the root of its task and was started by a launcher MAIN intent,
        // it closes at once. It returns before any timer or delayed runnable is set up, so the
        // existing task is shown instead of a new splash.
        if (!isTaskRoot()) {
            Intent intent1 = getIntent();
            if (intent1 != null) {
                String action = intent1.getAction();

                if (intent1.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    timer.cancel();
                    finish();
                    return;
                }
            }
        }
        mContext = AppContext.getInstance().getContext();
        mSharePref = AppContext.getInstance().getSharePref();
        mConnectManager = AppContext.getInstance().getConnectManager();
        handler = new Handler();
        // 5秒后自动进入，并停止倒计时
        handler.postDelayed(runnable=new Runnable() {
            @Override
            public void run() {
                if (CommUtils.isNetworkAvailable(mContext)) {
                    checkAccount();
                } else {
                    ViewUtils.showShortToast(R.string.net_status_fail);
                    Intent mIntent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                    startActivity(mIntent);
                    finish();
                }
                timer.cancel();
                tv_home_djs.setVisibility(View.GONE);
            }
        },5000);

        // The first tick comes after 1000 ms and then one every 1000 ms, so the label counts down
        // in step with the 5000 ms delay.
        timer.schedule(task, 1000, 1000);   // 每秒倒计时一次
    }

    /**
     * The loadAccount result picks the branch: null goes to toMain, a stored userid opens
     * HomeActivity directly, and an account without a userid is logged out first. All three
     * branches end on HomeActivity.
     */
    private void checkAccount() {
        loginData = PersistentUtil.loadAccount(mContext);
        if (loginData == null) {
            toMain();
        } else if (loginData.getUserid() != null) {
            Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            PersistentUtil.loginOut(mContext);
            toMain();
        }
    }

    private void toMain() {
        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * A failed request also moves on to HomeActivity instead of leaving the splash open.
     */
    @Override
    public void onFailure(String errorStr, String url, int actionId) {
        super.onFailure(errorStr, url, actionId);
        toMain();
    }
    @OnClick(R.id.btn_home_in) void btn_home_in() {
        if (CommUtils.isNetworkAvailable(mContext)) {
            checkAccount();
        } else {
            ViewUtils.showShortToast(R.string.net_status_fail);
            Intent mIntent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
            startActivity(mIntent);
            finish();
        }
        // Removing the delayed runnable stops the 5000 ms path from running checkAccount a second
        // time. runnable is null only when initView returned early.
        if (runnable!=null) {
            handler.removeCallbacks(runnable);
        }
        timer.cancel();
        tv_home_djs.setVisibility(View.GONE);
    }
}
