package com.zentaro.project.ncwx.ningchenwenxue.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 常用工具: network and storage checks, saving a bitmap for upload, phone-number check, time and
 * percent formatting, and the app version.
 */
public class CommUtils {

    /** 中国大陆手机号 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Writes the bitmap as a JPEG named fileName into AppContant.IMAGESAVEPATH.
     *
     * @return the written file, or null when the bitmap is null or the write fails
     */
    public static File saveBitmapFile(Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(AppContant.IMAGESAVEPATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 是否有SD卡 (external storage mounted)
     */
    public static boolean hasSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 验证手机号
     */
    public static boolean checkMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static String getMillisSecsDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 显示用时间, e.g. "06-18 20:30"
     */
    public static String getFormatTime(long millis) {
        return getMillisSecsDate(millis, "MM-dd HH:mm");
    }

    /**
     * @return done/total as a whole percent such as "45%"; "0%" when total is not positive
     */
    public static String getPercent(int done, int total) {
        if (total <= 0) {
            return "0%";
        }
        return ((long) done * 100 / total) + "%";
    }

    /**
     * @return the versionName from the manifest, or "" when it cannot be read
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
