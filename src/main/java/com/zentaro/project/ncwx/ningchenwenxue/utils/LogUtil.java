/*
 * Wraps android.util.Log so that every call is skipped while the static isOpen switch is false,
 * and null tags or messages are passed on as empty strings. Each method returns 0 when logging is
 * off, and otherwise the value returned by the matching Log call.
 */
package com.zentaro.project.ncwx.ningchenwenxue.utils;

public class LogUtil {

	private LogUtil() {}

	public final static int VERBOSE = 0;
	public final static int DEBUG = 1;
	public final static int INFO = 2;
	public final static int WARN = 3;
	public final static int ERROR = 4;
	public static final int ASSERT = 5;

	/**
	 * One switch shared by all methods and checked on every call. It is public and mutable, so any
	 * code can turn logging on or off at runtime.
	 */
	public static boolean isOpen = true;

	public static int v(String tag, String msg) {
		return !isOpen ? 0 : android.util.Log.v((tag == null ? "" : tag), (msg==null ? "" : msg));
	}

	public static int v(String tag, String msg, Throwable tr) {
		return !isOpen ? 0 : android.util.Log.v((tag==null ? "" : tag), (msg==null ? "" : msg), tr);
	}

	public static int d(String tag, String msg) {
		return !isOpen ? 0 : android.util.Log.d((tag==null ? "" : tag), (msg==null ? "" : msg));
	}

	public static int d(String tag, String msg, Throwable tr) {
		return !isOpen ? 0 : android.util.Log.d((tag==null ? "" : tag), (msg==null ? "" : msg), tr);
	}

	public static int i(String tag, String msg) {
		return !isOpen ? 0 : android.util.Log.i((tag==null ? "" : tag), (msg==null ? "" : msg));
	}

	public static int i(String tag, String msg, Throwable tr) {
		return !isOpen ? 0 : android.util.Log.i((tag==null ? "" : tag), (msg==null ? "" : msg), tr);
	}

	public static int w(String tag, String msg) {
		return !isOpen ? 0 : android.util.Log.w((tag==null ? "" : tag), (msg==null ? "" : msg));
	}

	public static int w(String tag, String msg, Throwable tr) {
		return !isOpen ? 0 : android.util.Log.w((tag==null ? "" : tag), (msg==null ? "" : msg), tr);
	}

	public static int w(String tag, Throwable tr) {
		return !isOpen ? 0 : android.util.Log.w((tag==null ? "" : tag), tr);
	}

	public static int e(String tag, String msg) {
		return !isOpen ? 0 : android.util.Log.e((tag==null ? "" : tag), (msg==null ? "" : msg));
	}

	public static int e(String tag, String msg, Throwable tr) {
		return !isOpen ? 0 : android.util.Log.e((tag==null ? "" : tag), (msg==null ? "" : msg), tr);
	}

	/**
	 * Returns 0 for a null exception as well as when logging is off. Otherwise it prints the stack
	 * trace to standard error and logs the exception's toString under an empty tag.
	 */
	public static int e(Exception exception) {
		if (!isOpen || exception == null)
			return 0;

		exception.printStackTrace();
		return android.util.Log.e("", exception+"");
	}
}
