package com.zentaro.project.ncwx.ningchenwenxue.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown like android.os.CountDownTimer whose onTick also reports how far it has got
 * (elapsed * 100 / total). Callbacks run on the main thread.
 */
public abstract class AdvancedCountdownTimer {

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;
    private boolean mCancelled = false;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            synchronized (AdvancedCountdownTimer.this) {
                if (mCancelled) {
                    return;
                }
                long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                    return;
                }
                long tickStart = SystemClock.elapsedRealtime();
                onTick(millisLeft, percent(millisLeft));
                if (mCancelled) {
                    return;
                }
                if (millisLeft < mCountdownInterval) {
                    // 最后一段: finish when the time is up
                    mHandler.postDelayed(this, millisLeft);
                } else {
                    // Keep the ticks on the interval even if onTick took a while.
                    long delay = mCountdownInterval - (SystemClock.elapsedRealtime() - tickStart);
                    while (delay < 0) {
                        delay += mCountdownInterval;
                    }
                    mHandler.postDelayed(this, delay);
                }
            }
        }
    };

    public AdvancedCountdownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    private int percent(long millisLeft) {
        if (mMillisInFuture <= 0) {
            return 100;
        }
        return (int) ((mMillisInFuture - millisLeft) * 100 / mMillisInFuture);
    }

    public final synchronized AdvancedCountdownTimer start() {
        mCancelled = false;
        mHandler.removeCallbacks(mTick);
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.post(mTick);
        return this;
    }

    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeCallbacks(mTick);
    }

    /**
     * @param millisUntilFinished time left
     * @param percent             elapsed share of the whole time, 0 to 100
     */
    public abstract void onTick(long millisUntilFinished, int percent);

    public abstract void onFinish();
}
