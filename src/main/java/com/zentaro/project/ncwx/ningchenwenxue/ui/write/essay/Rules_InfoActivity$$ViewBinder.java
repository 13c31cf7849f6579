/*
 * Connects the rules screen's image, name, state and intro views, its scroll view and its list to
 * the activity's fields, routes taps on the back control to Back(), and nulls those six fields on
 * unbind.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.scroll.MyScrollView;

public class Rules_InfoActivity$$ViewBinder<T extends Rules_InfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field is found by id in source and cast to the field's declared type; a missing view
    // makes the lookup fail with the quoted description naming the field.
    view = finder.findRequiredView(source, R.id.essay_detail_rules_info_img, "field 'essay_detail_rules_info_img'");
    target.essay_detail_rules_info_img = finder.castView(view, R.id.essay_detail_rules_info_img, "field 'essay_detail_rules_info_img'");
    view = finder.findRequiredView(source, R.id.essay_detail_rules_info_name, "field 'essay_detail_rules_info_name'");
    target.essay_detail_rules_info_name = finder.castView(view, R.id.essay_detail_rules_info_name, "field 'essay_detail_rules_info_name'");
    view = finder.findRequiredView(source, R.id.essay_detail_rules_info_state, "field 'essay_detail_rules_info_state'");
    target.essay_detail_rules_info_state = finder.castView(view, R.id.essay_detail_rules_info_state, "field 'essay_detail_rules_info_state'");
    view = finder.findRequiredView(source, R.id.essay_detail_rules_info_content, "field 'essay_detail_rules_info_content'");
    target.essay_detail_rules_info_content = finder.castView(view, R.id.essay_detail_rules_info_content, "field 'essay_detail_rules_info_content'");
    view = finder.findRequiredView(source, R.id.essay_detail_rules_info_sv, "field 'essay_detail_rules_info_sv'");
    target.essay_detail_rules_info_sv = finder.castView(view, R.id.essay_detail_rules_info_sv, "field 'essay_detail_rules_info_sv'");
    view = finder.findRequiredView(source, R.id.essay_detail_rules_info_layout_one_lv, "field 'essay_detail_rules_info_layout_one_lv'");
    target.essay_detail_rules_info_layout_one_lv = finder.castView(view, R.id.essay_detail_rules_info_layout_one_lv, "field 'essay_detail_rules_info_layout_one_lv'");
    // The back control is looked up only to attach its listener and is never stored, so unbind has
    // nothing to clear for it. The debouncing listener drops a click that follows another too
    // closely.
    view = finder.findRequiredView(source, R.id.essay_detail_rules_info_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the six bound fields are cleared; the click listener set in bind stays on its view.
    target.essay_detail_rules_info_img = null;
    target.essay_detail_rules_info_name = null;
    target.essay_detail_rules_info_state = null;
    target.essay_detail_rules_info_content = null;
    target.essay_detail_rules_info_sv = null;
    target.essay_detail_rules_info_layout_one_lv = null;
  }
}
