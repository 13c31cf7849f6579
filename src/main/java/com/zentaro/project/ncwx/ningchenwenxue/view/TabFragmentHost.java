/*
 * A FragmentTabHost that switches tabs by hiding and showing fragments in one transaction. addTab
 * records each tag's class and arguments. While attached, onTabChanged hides every other known
 * fragment and shows the target, or creates it if it does not exist. Fragments are looked up first
 * in mFragments and then by tag in the FragmentManager, so instances the manager already holds are
 * reused. The caller's tab-change listener is kept here and called after each switch.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 切换标签时 hide/show 碎片，而不是 FragmentTabHost 默认的 detach/attach，
 * 这样碎片的视图和状态都保留，不会重复 onCreateView。
 */
public class TabFragmentHost extends FragmentTabHost {

    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private OnTabChangeListener mOnTabChangeListener;
    private boolean mAttached;
    /** tag → 碎片类 / 参数 */
    private final Map<String, Class<?>> mTabClasses = new LinkedHashMap<>();
    private final Map<String, Bundle> mTabArgs = new HashMap<>();
    /** 已经建好的碎片 */
    private final Map<String, Fragment> mFragments = new HashMap<>();

    public TabFragmentHost(Context context) {
        super(context);
    }

    public TabFragmentHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run before any tab change, because the fragment manager, context and container id are
     * stored only here.
     */
    @Override
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup(context, manager, containerId);
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        mOnTabChangeListener = l;
    }

    @Override
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        mTabClasses.put(tabSpec.getTag(), clss);
        mTabArgs.put(tabSpec.getTag(), args);
        // super is still called, so the parent adds the tab indicator and its own tab record.
        super.addTab(tabSpec, clss, args);
    }

    @Override
    protected void onAttachedToWindow() {
        // 父类在这里创建并显示当前标签的碎片
        super.onAttachedToWindow();
        // Before attach, tab changes only notify the listener and touch no fragments.
        mAttached = true;
        String current = getCurrentTabTag();
        if (current != null) {
            // The fragment the parent created for the current tab is recorded, so later switches
            // hide it instead of adding a second one.
            Fragment fragment = mFragmentManager.findFragmentByTag(current);
            if (fragment != null) {
                mFragments.put(current, fragment);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        // For an unknown tabId, or when not attached, no transaction runs, but the listener is
        // still called.
        if (mAttached && mTabClasses.containsKey(tabId)) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (String tag : mTabClasses.keySet()) {
                Fragment fragment = findFragment(tag);
                // Only visible fragments are hidden, so fragments that are already hidden are not
                // added to the transaction again.
                if (fragment != null && !tag.equals(tabId) && !fragment.isHidden()) {
                    ft.hide(fragment);
                }
            }
            Fragment target = findFragment(tabId);
            if (target == null) {
                // The fragment is built from the class name and the arguments given to addTab,
                // which may be null.
                target = Fragment.instantiate(mContext, mTabClasses.get(tabId).getName(), mTabArgs.get(tabId));
                ft.add(mContainerId, target, tabId);
                mFragments.put(tabId, target);
            } else {
                // A fragment detached by the parent's own switching is reattached before it is
                // shown.
                if (target.isDetached()) {
                    ft.attach(target);
                }
                ft.show(target);
            }
            // commitAllowingStateLoss does not throw when the activity state has already been
            // saved, but in that case the switch may not survive a restore.
            ft.commitAllowingStateLoss();
        }
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }

    /**
     * Looks in the local map first and then in the manager by tag; the result is null if neither
     * has the fragment.
     */
    private Fragment findFragment(String tag) {
        Fragment fragment = mFragments.get(tag);
        if (fragment == null) {
            fragment = mFragmentManager.findFragmentByTag(tag);
        }
        return fragment;
    }
}
