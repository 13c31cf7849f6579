/*
 * Keeps reader settings in the private "config" SharedPreferences behind a process-wide instance:
 * createConfig must run once before getInstance returns anything but null. Font size is read from
 * disk on first use and then served from memory, and setFontSize updates memory and disk together.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.page.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * 阅读器设置，保存在 SharedPreferences "config" 里。进程单例，AppContext.onCreate 中创建。
 */
public class Config {

    private static final String SP_NAME = "config";
    private static final String FONT_SIZE_KEY = "fontsize";
    private static final String NIGHT_KEY = "night";

    private static Config config;

    private final Context mContext;
    private final SharedPreferences sp;
    /** 字体大小（px），-1 表示还没读过 */
    private float mFontSize = -1;

    private Config(Context context) {
        // The application context is kept so the long-lived instance does not hold on to an
        // Activity.
        mContext = context.getApplicationContext();
        sp = mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call builds the instance; later calls ignore their context and return the
     * same object, and synchronized stops two threads from each creating one.
     */
    public static synchronized Config createConfig(Context context) {
        if (config == null) {
            config = new Config(context);
        }
        return config;
    }

    public static synchronized Config getInstance() {
        return config;
    }

    /**
     * 字体大小（px），默认 20sp，与 Book_ReadActivity.defaultFontSize 一致。
     */
    public float getFontSize() {
        // A negative cache value means not loaded yet, so a negative size passed to setFontSize
        // would be reread from disk on the next call.
        if (mFontSize < 0) {
            // getDimension returns the 20sp size already converted to pixels, for example 40 px
            // when the scaled density is 2.
            mFontSize = sp.getFloat(FONT_SIZE_KEY, mContext.getResources().getDimension(R.dimen.textsize_20sp));
        }
        return mFontSize;
    }

    public void setFontSize(float fontSize) {
        mFontSize = fontSize;
        // apply() changes the in-memory preferences at once and writes to disk in the background.
        sp.edit().putFloat(FONT_SIZE_KEY, fontSize).apply();
    }

    /**
     * 页面背景：false 白天（默认），true 夜间。
     */
    public boolean getDayOrNight() {
        // Not cached, so every call reads from SharedPreferences.
        return sp.getBoolean(NIGHT_KEY, false);
    }
}
