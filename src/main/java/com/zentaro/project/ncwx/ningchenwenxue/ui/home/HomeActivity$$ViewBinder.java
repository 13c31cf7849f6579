/*
 * Binds the home activity's tab host and tab widget fields to the views with the platform tabhost
 * and tabs ids, failing through ButterKnife's Finder if either view is absent.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home;

import android.view.View;
import android.widget.TabWidget;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.view.TabFragmentHost;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'mTabHost'");
    target.mTabHost = finder.castView(view, android.R.id.tabhost, "field 'mTabHost'");
    view = finder.findRequiredView(source, android.R.id.tabs, "field 'mTabWidget'");
    target.mTabWidget = finder.castView(view, android.R.id.tabs, "field 'mTabWidget'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields on unbind stops the activity from keeping references to the released
    // views.
    target.mTabHost = null;
    target.mTabWidget = null;
  }
}
