/*
 * Runs the mall's main screen as three bottom tabs hosted by TabFragmentHost over the support
 * fragment manager: home, address and record. initView sets up the host against
 * android.R.id.tabcontent and only then adds tabs, each built by buildTabSpec from a small
 * inflated indicator view. Fragments register themselves as the selected one through
 * setSelectedFragment. The tab's badge views are collected in mSpotList in the order the tabs are
 * added.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.Bind;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.model.LoginData;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseActivity;
import com.zentaro.project.ncwx.ningchenwenxue.ui.base.BaseFragment;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments.Fragment_Address;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments.Fragment_Home;
import com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments.Fragment_Record;
import com.zentaro.project.ncwx.ningchenwenxue.utils.PersistentUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.TabFragmentHost;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城主页
 */
public class Main_MallActivity extends BaseActivity implements BaseFragment.BackHandleInterface {
    private BaseFragment mBaseFragment;
    /**
     * Set to 2 at construction and not touched again below.
     */
    private int state = 2;
    private LoginData loginData;
    private FragmentManager mFragmentManager;
    String tabNum2;
    @Bind(android.R.id.tabhost) TabFragmentHost mTabHost;
    @Bind(android.R.id.tabs)  TabWidget mTabWidget;
    /**
     * Holds each tab's badge view, in the order the tabs are added: index 0 is home, 1 is address
     * and 2 is record.
     */
    private List<TextView> mSpotList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_main__mall;
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (intent != null) {
            // A relaunch reaching this running activity only records the "TabNum" extra here. The
            // tab selection is not changed.
            tabNum2 = intent.getStringExtra("TabNum");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The account is loaded twice, once to test it and once to keep it, so loginData stays
        // null when nothing is stored.
        if (PersistentUtil.loadAccount(mContext)!=null){
            loginData= PersistentUtil.loadAccount(mContext);
        }

        mFragmentManager = getSupportFragmentManager();
        // setup must come before addTab, so the host has its fragment manager and content
        // container before any tab fragment is attached.
        mTabHost.setup(this, mFragmentManager, android.R.id.tabcontent);
        mTabHost.addTab(buildTabSpec("1", R.string.mall_tab_one, R.drawable.mall_tab_one), Fragment_Home.class, null);
        mTabHost.addTab(buildTabSpec("2", R.string.mall_tab_two, R.drawable.mall_tab_two), Fragment_Address.class, null);
        // The third tab carries tag "4", not "3", so buildTabSpec gives it the standard indicator
        // layout.
        mTabHost.addTab(buildTabSpec("4", R.string.mall_tab_three, R.drawable.mall_tab_three), Fragment_Record.class, null);
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    public Fragment getCurrentFragment() {
        // Returns whatever the support fragment manager holds under the current tab's tag, or null
        // if nothing is registered there.
        return getSupportFragmentManager().findFragmentByTag(mTabHost.getCurrentTabTag());
    }

    private TabHost.TabSpec buildTabSpec(String tag, int res1, int res2) {
        View tab_view = null;
        // Tag "3" selects the bottom4 indicator layout. Every other tag, including all three added
        // in initView, uses bottom3.
        if (tag.equals("3")) {
            tab_view = mInflater.inflate(R.layout.layout_tab_indicator_bottom4, null);
        } else {
            tab_view = mInflater.inflate(R.layout.layout_tab_indicator_bottom3, null);
        }
        TextView tab_title = (TextView) tab_view.findViewById(R.id.tab_title);
        ImageView tab_icon = (ImageView) tab_view.findViewById(R.id.tab_icon);
        TextView spot = (TextView) tab_view.findViewById(R.id.tab_spot);
        // Added before the spec is returned, so list order follows the order of buildTabSpec
        // calls.
        mSpotList.add(spot);
        tab_title.setText(getResources().getString(res1));
        tab_icon.setImageDrawable(getResources().getDrawable(res2));
        return mTabHost.newTabSpec(tag).setIndicator(tab_view);
    }

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {
        // Only stores the reference. Nothing in this activity reads mBaseFragment afterwards.
        this.mBaseFragment = selectedFragment;
    }
}
