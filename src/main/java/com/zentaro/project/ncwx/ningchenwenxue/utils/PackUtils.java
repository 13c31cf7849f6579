/*
 * Implements press-twice-to-exit. The first call shows a toast and opens a time window, and a
 * second call inside that window finishes every activity through AppManager.
 */
package com.zentaro.project.ncwx.ningchenwenxue.utils;

import android.app.Activity;
import android.widget.Toast;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppManager;

import java.util.Timer;
import java.util.TimerTask;

/***********************************************
 *@文件名称: PackUtils
 *@包   名: com.zentaro.project.ncwx.ningchenwenxue.utils
 *@描   述: 双击退出工具类
 ***********************************************/
public class PackUtils {

    private Activity mContext;

    /**
     * Both flags are reset from the Timer's own background thread, hence volatile.
     */
    private volatile Boolean mIsExit = false;
    private volatile Boolean mHasTask = false;

    public PackUtils(Activity context) {
        mContext = context;
    }

    /**
     * @param tip 双击后显示的内容
     * @param waitTime 双击间隔周期:毫秒
     * @return
     */
    public boolean dClickExit(int tip,int waitTime) {
        // With a 200 ms window, presses at 0 and 150 ms exit the app, while presses at 0 and 300
        // ms show the toast twice.
        if (!mIsExit) {
            mIsExit = true;
            Toast.makeText(mContext, tip,
                    Toast.LENGTH_SHORT).show();
            if (!mHasTask) {
                mHasTask = true;
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        mIsExit = false;
                        mHasTask = false;
                        // Cancelling the Timer after its single run ends its background thread.
                        timer.cancel();
                    }
                }, waitTime);
            }
        } else {
            AppManager.getInstance().finishAllActivity();
        }
        // Always reports the event as handled.
        return true;
    }

    /**
     *双击间隔固定周期
     * @return
     */
    public boolean doubleClickExit() {
        return dClickExit(R.string.exit_tip, 200);
    }
}
