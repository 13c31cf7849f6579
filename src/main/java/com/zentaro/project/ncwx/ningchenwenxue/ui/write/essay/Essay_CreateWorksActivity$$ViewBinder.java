/*
 * Connects the activity's annotated fields and click handlers to views looked up in the given
 * source. bind runs once per inflation and unbind clears the fields afterward. The back view and
 * the create-works button get click handlers only, with no stored field. DebouncingOnClickListener
 * drops rapid repeat taps, so each handler runs once per burst.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zhy.autolayout.AutoLinearLayout;

public class Essay_CreateWorksActivity$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.Essay_CreateWorksActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted description goes
    // into that error message.
    view = finder.findRequiredView(source, R.id.essay_createWorks_lv, "field 'essay_createWorks_lv'");
    target.essay_createWorks_lv = finder.castView(view, R.id.essay_createWorks_lv, "field 'essay_createWorks_lv'");
    view = finder.findRequiredView(source, R.id.essay_createWorks_lv_empty, "field 'essay_createWorks_lv_empty'");
    target.essay_createWorks_lv_empty = finder.castView(view, R.id.essay_createWorks_lv_empty, "field 'essay_createWorks_lv_empty'");
    // This one view is both stored in a field and given the Submit handler.
    view = finder.findRequiredView(source, R.id.essay_releaseWorks_submit_btn, "field 'essay_releaseWorks_submit_btn' and method 'Submit'");
    target.essay_releaseWorks_submit_btn = finder.castView(view, R.id.essay_releaseWorks_submit_btn, "field 'essay_releaseWorks_submit_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Submit();
        }
      });
    view = finder.findRequiredView(source, R.id.essay_createWorks_back_tv, "method 'Back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Back();
        }
      });
    view = finder.findRequiredView(source, R.id.essay_createWorks_submit_btn, "method 'createWorksGo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.createWorksGo();
        }
      });
  }

  /**
   * Only the three fields are cleared, and the click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.essay_createWorks_lv = null;
    target.essay_createWorks_lv_empty = null;
    target.essay_releaseWorks_submit_btn = null;
  }
}
