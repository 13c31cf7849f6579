package com.zentaro.project.ncwx.ningchenwenxue.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppContant;
import com.zentaro.project.ncwx.ningchenwenxue.model.LoginData;

/**
 * 本地存储: the logged-in account (JSON in the app's SHAREPREF_NAME preferences) and simple
 * key/value data such as the search history, kept in a separate file so that clear() never logs
 * the user out.
 */
public class PersistentUtil {

    private static final String KEY_ACCOUNT = "account";
    /** 普通数据 (search history) */
    private static final String DATA_FILE_NAME = "NingChenWenXue_data";

    private static SharedPreferences accountPrefs(Context context) {
        return context.getSharedPreferences(AppContant.SHAREPREF_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences dataPrefs(Context context) {
        return context.getSharedPreferences(DATA_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return the saved account, or null when nobody is logged in
     */
    public static LoginData loadAccount(Context context) {
        String json = accountPrefs(context).getString(KEY_ACCOUNT, null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, LoginData.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void saveAccount(Context context, LoginData data) {
        accountPrefs(context).edit().putString(KEY_ACCOUNT, new Gson().toJson(data)).commit();
    }

    /**
     * 退出登录: loadAccount returns null afterwards.
     */
    public static void loginOut(Context context) {
        accountPrefs(context).edit().remove(KEY_ACCOUNT).commit();
    }

    /**
     * Saves a String, Integer, Boolean, Float or Long; anything else is saved as its toString().
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = dataPrefs(context).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.commit();
    }

    /**
     * Reads the value saved under key; the type of defaultObject says which type to read.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = dataPrefs(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.contains(key) ? sp.getAll().get(key) : defaultObject;
    }

    /**
     * 清除 the key/value data (not the account).
     */
    public static void clear(Context context) {
        dataPrefs(context).edit().clear().commit();
    }
}
