/*
 * Process-wide Application object that prepares shared services and global state once, before any
 * activity runs. onCreate caches the application context, a private SharedPreferences file, the
 * layout inflater and the connectivity manager. It then publishes itself as the singleton, forces
 * night mode, and initializes LitePal, Config, PageFactory and RequestManager. Finally it starts a
 * background HandlerThread and records screen metrics. Static fields act as app-wide flags and
 * values read and written directly by other classes; getInstance returns null until onCreate has
 * run.
 */
package com.zentaro.project.ncwx.ningchenwenxue.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v7.app.AppCompatDelegate;
import android.view.LayoutInflater;

import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.view.page.PageFactory;
import com.zentaro.project.ncwx.ningchenwenxue.view.page.utils.Config;

import org.litepal.LitePalApplication;

public class AppContext extends Application {

	public static String UMtoken;
	private String UserID;
	private String userName;
	private String passWord;
	private LayoutInflater mLayoutInflater;
	private SharedPreferences mSharePref;
	private ConnectivityManager mConnectManager;
	private Context mContext;
	/**
	 * Assigned only in onCreate, so any caller of getInstance before application creation receives
	 * null.
	 */
	private static AppContext mInstance;

	public String getUserID() {
		return UserID;
	}

	public void setUserID(String userID) {
		this.UserID = userID;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public static AppContext getInstance() {
		return mInstance;
	}

	public Context getContext() {
		return mContext;
	}

	public SharedPreferences getSharePref() {
		return mSharePref;
	}

	public LayoutInflater getLayoutInflater() {
		return mLayoutInflater;
	}

	public ConnectivityManager getConnectManager() {
		return mConnectManager;
	}

	public static boolean sMainCreate = false;

	public static boolean getMainActivityState() {
		return sMainCreate;
	}

	public static void setMainActivityState(boolean create) {
		sMainCreate = create;
	}

	public static int sEmojiMonkey = 0;
	public static int sEmojiNormal = 0;

	public static float sScale = 0;
	public static int sWidthPix = 0;
	public static int sHeightPix = 0;
	public static int sWidthDp = 0;

	/**
	 * Bound to the looper of handlerThread in onCreate, so runnables posted here run off the main
	 * thread.
	 */
	private static Handler handler = null;

	private HandlerThread handlerThread = null;

	public static boolean isOrderManage = true;

	public static int CAR_TYPE;

	public static String orderId;

	private static boolean sCanCountdown = true;

	public static void setCanCountdown(boolean can) {
		sCanCountdown = can;
	}

	public static boolean getCanCountdown() {
		return sCanCountdown;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mContext = getApplicationContext();
		mSharePref = getSharedPreferences("NingChenWenXue_sharepref",
				MODE_PRIVATE);
		mLayoutInflater = (LayoutInflater) mContext
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		mConnectManager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Published before the Config, PageFactory and RequestManager setup below, after the
		// cached services are filled in.
		mInstance = this;

		// Applies the dark AppCompat theme to the whole app whatever the system setting is.
		AppCompatDelegate
				.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

		LitePalApplication.initialize(this);

		Config.createConfig(this);

		PageFactory.createPageFactory(this);

		RequestManager.getInstance().init(this);

		// The thread must be started before getLooper is called, because HandlerThread hands out
		// its looper only once the thread is running.
		handlerThread = new HandlerThread("NC_WenXue");
		handlerThread.start();

		handler = new Handler(handlerThread.getLooper());

		sScale = getResources().getDisplayMetrics().density;

		sWidthPix = getResources().getDisplayMetrics().widthPixels;
		sHeightPix = getResources().getDisplayMetrics().heightPixels;

		// Converts pixel width to density-independent pixels, truncating; e.g. 1080 px at density
		// 3.0 gives 360 dp, and 1080 at 2.75 gives 392.
		sWidthDp = (int) (sWidthPix / sScale);
	}

	/**
	 * Runs r on the NC_WenXue background thread after millis milliseconds, not on the UI thread;
	 * it relies on onCreate having created the handler.
	 */
	public void postRunnable(Runnable r, long millis) {
		handler.postDelayed(r, millis);
	}
}
