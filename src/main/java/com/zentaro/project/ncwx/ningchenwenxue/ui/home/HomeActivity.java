/*
 * Runs the app's main screen: five bottom tabs, each backed by a fragment class, whose click
 * handlers switch tab and animate the chosen indicator. Setup also asks the server for its
 * version; if that differs from the installed version name, an update dialog leads to a progress
 * dialog fed by DownloadsManager callbacks and then to an install dialog that opens the downloaded
 * apk. Back exits the app only on a second press within 1.5 seconds. Fragments report themselves
 * through setSelectedFragment.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.app.AppManager;
import com.zentaro.project.ncwx.ningchenwenxue.dialog.TipDialog;
import com.zentaro.project.ncwx.ningchenwenxue.model.LoginData;
import com.zentaro.project.ncwx.ningchenwenxue.model.UpVersonData;
import com.zentaro.project.ncwx.ningchenwenxue.net.DownloadsManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestManager;
import com.zentaro.project.ncwx.ningchenwenxue.net.RequestParams;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseFragment;
import com.zentaro.project.ncwx.ningchenwenxue.utils.CommUtils;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.TabFragmentHost;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeActivity extends BaseActivity implements BaseFragment.BackHandleInterface {
    @Bind(android.R.id.tabhost)
    TabFragmentHost mTabHost;
    @Bind(android.R.id.tabs)
    TabWidget mTabWidget;

    /**
     * Time of the last back press that showed the exit tip; it starts at 0, so the first press
     * always shows the tip.
     */
    private long mExitTime;
    private FragmentManager mFragmentManager;
    /**
     * Receives the TabNum extra of each intent delivered to onNewIntent; the current tab is not
     * changed there.
     */
    String tabNum2;
    private BaseFragment mBaseFragment;
    /**
     * Download address of the new apk, set in onSuccess before the update dialog appears and read
     * when its positive button starts the download.
     */
    public String URL;
    /**
     * Created by downloadProgress before the download begins, because every progress, finish and
     * failure callback writes to or dismisses it.
     */
    private TipDialog mTipProgressDialog;
    private int state = 2;
    String versionContent, versionName;

    @Override
    public void onNewIntent(Intent intent) {
        if (intent != null) {
            tabNum2 = intent.getStringExtra("TabNum");
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_home;
    }

    private LoginData loginData;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // loadAccount runs twice, once to test and once to store, so loginData stays null when no
        // account is saved.
        if (PersistentUtil.loadAccount(mContext) != null) {
            loginData = PersistentUtil.loadAccount(mContext);
        }
        mFragmentManager = getSupportFragmentManager();
        // setup must come before any addTab; tab contents go into the container with the platform
        // tabcontent id.
        mTabHost.setup(this, mFragmentManager, android.R.id.tabcontent);
        // The order of addTab calls fixes the indexes 0 to 4 that the click handlers below use,
        // and getCurrentFragment passes these tags to findFragmentByTag.
        mTabHost.addTab(buildTabSpec("1", R.string.tab_one, R.drawable.home_tab_one), Fragment_One.class, null);
        mTabHost.addTab(buildTabSpec("2", R.string.tab_two, R.drawable.home_tab_two), Fragment_Two.class, null);
        mTabHost.addTab(buildTabSpec("3", R.string.tab_three, R.drawable.home_tab_three), Fragment_Three.class, null);
        mTabHost.addTab(buildTabSpec("4", R.string.tab_four, R.drawable.home_tab_four), Fragment_Four.class, null);
        mTabHost.addTab(buildTabSpec("5", R.string.tab_five, R.drawable.home_tab_five), Fragment_five.class, null);
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {


            }
        });

        // One Animation instance is shared by all five indicators; its field initializer to null
        // runs at construction, before initView, so this assignment is kept.
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.home_anim);
        mAnimation.setInterpolator(new LinearInterpolator());


        // Setting a click listener on the indicator replaces the widget's own tab switching, so
        // each handler calls setCurrentTab itself.
        mTabHost.getTabWidget().getChildTabViewAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                mTabHost.setCurrentTab(0);

                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(0)).startAnimation(mAnimation);

                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(1)).clearAnimation();
                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(2)).clearAnimation();
                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(3)).clearAnimation();
                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(4)).clearAnimation();


            }
        });


        mTabHost.getTabWidget().getChildTabViewAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mTabHost.setCurrentTab(1);

                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(1)).startAnimation(mAnimation);

                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(0)).clearAnimation();
                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(2)).clearAnimation();
                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(3)).clearAnimation();
                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(4)).clearAnimation();

            }
        });


        mTabHost.getTabWidget().getChildTabViewAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mTabHost.setCurrentTab(2);

                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(2)).startAnimation(mAnimation);

                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(0)).clearAnimation();
                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(1)).clearAnimation();
                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(3)).clearAnimation();
                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(4)).clearAnimation();

            }
        });


        mTabHost.getTabWidget().getChildTabViewAt(3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mTabHost.setCurrentTab(3);

                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(3)).startAnimation(mAnimation);

                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(0)).clearAnimation();
                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(1)).clearAnimation();
                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(2)).clearAnimation();
                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(4)).clearAnimation();

            }
        });


        // Same pattern for the last tab, index 4, clearing indexes 0 to 3.
        mTabHost.getTabWidget().getChildTabViewAt(4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mTabHost.setCurrentTab(4);

                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(4)).startAnimation(mAnimation);

                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(0)).clearAnimation();
                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(1)).clearAnimation();
                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(2)).clearAnimation();
                ((ViewGroup) mTabHost.getTabWidget().getChildTabViewAt(3)).clearAnimation();

            }
        });

        // The version check runs once each time initView runs.
        loadata();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    Animation mAnimation = null;

    /**
     * Sends type=android to api/Version, tagging the request with action id 130 so onSuccess can
     * route the reply.
     */
    public void loadata() {
        RequestParams params = new RequestParams();
        params.put("type", "android");
        RequestManager.getInstance().getObject("api/Version", params, this, 130);
    }

    @Override
    public void onSuccess(String result, Map<String, String> headers, String url, int action_id) {
        // Only action 130 is handled; any other id is ignored.
        switch (action_id) {
            case 130:
                UpVersonData bean = new Gson().fromJson(result, UpVersonData.class);
                if (bean.getStatusCode() == 200) {
                    // Any difference from the installed version name prompts, not only a newer
                    // one: installed 1.2 against server 1.1 also shows the dialog.
                    if (!CommUtils.getAppVersionName(mContext).equals(bean.getVersion())) {
                        URL = bean.getUrl();
                        versionName = bean.getVersion();
                        versionContent = bean.getVersion();
                        updateVersion1();
                    }
                }
                break;
        }
    }

    /**
     * Builds the update dialog; its positive button dismisses it, opens the progress dialog and
     * starts the download, while the negative button only dismisses it.
     */
    public void updateVersion1() {
        final TipDialog mTipDialog = new TipDialog(this);
        // This key listener consumes the first back press, and touches outside are ignored, so the
        // dialog's buttons are what close it.
        mTipDialog.setOnKeyListener(mKeyDialogListener);
        mTipDialog.setTitleText("发现新版本");
        mTipDialog.setMessageText("版本号:" + versionName + "\n");
        mTipDialog.setPositiveText("立即更新");
        mTipDialog.setNegativeText("下次再说");
        mTipDialog.setCanceledOnTouchOutside(false);
        mTipDialog.setOnDialogListener(new TipDialog.OnDialogListener() {
            @Override
            public void onPositiveButton() {
                mTipDialog.dismiss();
                // Must run before downLoadApk, since the progress callbacks use
                // mTipProgressDialog.
                downloadProgress();
                //开始下载app
                DownloadsManager.getInstance().downLoadApk(new Handler(), URL, "nc_literature.apk", new DownloadsManager.ProgressListener() {
                    @Override
                    public void onProgress(long hasRead, long totalLength) {
                        // Replacing 0 with -1 makes the ratio negative, which the clamp below
                        // turns into 0 instead of an infinite or NaN value; for example, 512 bytes
                        // read of 1024 gives 51200 / 1024 = 50 percent.
                        if (totalLength == 0) totalLength = -1;
                        // hasRead * 100 is computed as a long and then divided in floating point.
                        double size = (float) (hasRead * 100) / totalLength;
                        if (size < 0) size = 0;
                        mTipProgressDialog.setProgress((int) (size));
                        mTipProgressDialog.setProgressText(CommUtils.getPercent((int) hasRead, (int) totalLength));
                    }

                    @Override
                    public void downloadFinish(final String fileName) {
                        Log.d("updater", "下载完成 fileName = " + fileName);
                        // The install prompt is shown before the progress dialog is dismissed.
                        doInstall(fileName);
                        mTipProgressDialog.dismiss();
                    }

                    @Override
                    public void downloadFailure() {
                        Log.d("updater", "下载失败");
                        // On failure only the progress dialog closes and a toast reports it; no
                        // retry is made.
                        mTipProgressDialog.dismiss();
                        Toast.makeText(HomeActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onNegativeButton() {
                mTipDialog.dismiss();
            }
        });
        mTipDialog.show();
    }

    /**
     * Builds the one-button progress dialog (TipDialog with mode 1) and stores it in
     * mTipProgressDialog; its button cancels the shared download and closes the dialog.
     */
    public void downloadProgress() {
        mTipProgressDialog = new TipDialog(this, 1);
        mTipProgressDialog.setOnKeyListener(mKeyDialogListener);
        mTipProgressDialog.setTitleText("正在下载");
        mTipProgressDialog.setDoneText("取消下载");
        mTipProgressDialog.setCanceledOnTouchOutside(false);
        mTipProgressDialog.setOnOneButtonDialogListener(new TipDialog.OnOneButtonDialogListener() {
            @Override
            public void onPositiveButton() {
                DownloadsManager.getInstance().cancelDownload();
                mTipProgressDialog.dismiss();
            }
        });
        mTipProgressDialog.show();

    }

    /**
     * 安装apk文件
     */
    private void doInstall(final String fileName) {
        // Asks before installing; giving up just closes the dialog and leaves the downloaded file
        // where it is.
        final TipDialog mTipDialog = new TipDialog(this);
        mTipDialog.setOnKeyListener(mKeyDialogListener);
        mTipDialog.setTitleText("提示");
        mTipDialog.setMessageText("开始安装");
        mTipDialog.setPositiveText("安装");
        mTipDialog.setNegativeText("放弃");
        mTipDialog.setCanceledOnTouchOutside(false);
        mTipDialog.setOnDialogListener(new TipDialog.OnDialogListener() {
            @Override
            public void onPositiveButton() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW with the apk MIME type passes the downloaded file to the system's
                // package installer.
                intent.setDataAndType(Uri.fromFile(new File(fileName)), "application/vnd.android.package-archive");
                startActivity(intent);
                mTipDialog.dismiss();
            }

            @Override
            public void onNegativeButton() {
                mTipDialog.dismiss();
            }
        });
        mTipDialog.show();
    }


    /**
     * Returns true, consuming the event, only for the first back key event (repeat count 0); other
     * keys and repeats return false and get the dialog's default handling.
     */
    DialogInterface.OnKeyListener mKeyDialogListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            return keyCode == KeyEvent.KEYCODE_BACK
                    && keyEvent.getRepeatCount() == 0;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: back at t=10000 ms with mExitTime 0 shows the tip and records 10000; back again
        // at t=11000 gives 1000 ≤ 1500 and exits, while a press at t=12000 would show the tip
        // again.
        boolean back = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 1500) {
                Toast.makeText(this, getString(R.string.exit_tip), Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                AppManager.getInstance().exitApp();
            }
            // Returning true consumes back in both cases, so the activity is never finished by the
            // default handling.
            back = true;
            return back;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Returns null when no fragment carries the current tab's tag.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentByTag(mTabHost.getCurrentTabTag());
    }

    /**
     * One spot view per tab, in addTab order, since buildTabSpec appends each indicator's spot
     * here.
     */
    private List<TextView> mSpotList = new ArrayList<>();

    private android.widget.TabHost.TabSpec buildTabSpec(String tag, int textId, int imageId) {
        View view;
        // Tab "3" uses a different indicator layout; the other four share the same one.
        if (tag.equals("3")) {
            view = mInflater.inflate(R.layout.layout_tab_indicator_bottom4, null);
        } else {
            view = mInflater.inflate(R.layout.layout_tab_indicator_bottom3, null);
        }

        TextView tabTitleTv = (TextView) view.findViewById(R.id.tab_title);
        ImageView tabIconIv = (ImageView) view.findViewById(R.id.tab_icon);
        TextView tabSpotIv = (TextView) view.findViewById(R.id.tab_spot);
        // Adding here keeps the list's indexes equal to the tab indexes.
        mSpotList.add(tabSpotIv);
        tabTitleTv.setText(getResources().getString(textId));
        tabIconIv.setImageDrawable(getResources().getDrawable(imageId));
        // The tag becomes the tab's identity, and the inflated view is used as its indicator.
        return mTabHost.newTabSpec(tag).setIndicator(view);
    }

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {
        this.mBaseFragment = selectedFragment;
    }

}
