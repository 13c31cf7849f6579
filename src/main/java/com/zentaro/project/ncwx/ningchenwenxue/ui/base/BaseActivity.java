package com.zentaro.project.ncwx.ningchenwenxue.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.app.AppContext;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.utils.CommUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.ViewUtils;

import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Base for the app's activities. onCreate does everything: it sets the shared fields, shows
 * initLayout(), binds the views, calls initView and then, when the network is up, initData.
 * Subclasses never call setContentView themselves.
 */
public abstract class BaseActivity extends AppCompatActivity implements RequestManager.RequestListener {
    protected final String TAG = this.getClass().getSimpleName();
    /** Application context, used for the network check, preferences and toasts. */
    protected Context mContext;
    protected SharedPreferences mSharePref;
    protected ConnectivityManager mConnectManager;
    protected LayoutInflater mInflater;
    protected Dialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        // The fields are set before initView, because some subclasses use them there without
        // calling super.initView.
        mContext = AppContext.getInstance().getContext();
        mSharePref = AppContext.getInstance().getSharePref();
        mConnectManager = AppContext.getInstance().getConnectManager();
        mInflater = LayoutInflater.from(this);
        AppManager.getInstance().addActivity(this);

        // initLayout may set the theme (the reader does), so it runs before setContentView.
        int layoutId = initLayout();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView(savedInstanceState);
        // With no network, initData is skipped and only a toast is shown.
        if (CommUtils.isNetworkAvailable(mContext)) {
            initData();
        } else {
            Toast.makeText(mContext, "无网络连接", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Window flags set before the content view: a translucent status and navigation bar, as the
     * fragments set on their host.
     */
    protected void setupWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);// 透明导航栏
    }

    /**
     * activity 指定布局
     */
    protected abstract int initLayout();

    /**
     * 初始化 View
     */
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        hideProgressBar();
        ButterKnife.unbind(this);
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    // ------------------------------------------------------------------
    protected void showProgressBar(int resid) {
        showProgressBar(getString(resid), true, true);
    }

    protected void showProgressBar(String messageStr, boolean isCancel, boolean isTransParent) {
        // Each call replaces mProgressDialog, so hideProgressBar only reaches the latest dialog.
        mProgressDialog = ViewUtils.showProgressDialog(this, isCancel, isTransParent, messageStr);
        mProgressDialog.show();
    }

    protected void hideProgressBar() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * RequestListener
     */
    @Override
    public void onRequest() {
    }

    @Override
    public void onSuccess(String rawData, Map<String, String> response_headers, String url, int action) {
    }

    @Override
    public void onFailure(String strErrmsg, String url, int action) {
        // The dialog is dismissed before the toast.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            hideProgressBar();
        }
        Log.e("error", url + "----" + strErrmsg);
        Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
    }
}
