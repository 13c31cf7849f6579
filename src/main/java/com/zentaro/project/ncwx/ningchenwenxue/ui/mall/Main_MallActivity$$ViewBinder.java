/*
 * Binds Main_MallActivity's tab host and tab strip by the platform ids android.R.id.tabhost and
 * android.R.id.tabs. unbind clears both fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall;

import android.view.View;
import android.widget.TabWidget;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.view.TabFragmentHost;

public class Main_MallActivity$$ViewBinder<T extends Main_MallActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with a message naming the field if the layout lacks that platform id.
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'mTabHost'");
    target.mTabHost = finder.castView(view, android.R.id.tabhost, "field 'mTabHost'");
    view = finder.findRequiredView(source, android.R.id.tabs, "field 'mTabWidget'");
    target.mTabWidget = finder.castView(view, android.R.id.tabs, "field 'mTabWidget'");
  }

  @Override public void unbind(T target) {
    target.mTabHost = null;
    target.mTabWidget = null;
  }
}
