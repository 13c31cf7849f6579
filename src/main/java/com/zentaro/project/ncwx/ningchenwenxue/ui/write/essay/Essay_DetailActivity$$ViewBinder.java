/*
 * Connects an Essay_DetailActivity to its layout. bind looks up each required view by resource id
 * from source and stores the cast view in the matching field of target. It also attaches debounced
 * click listeners that call the activity's handler methods. unbind clears the same thirteen view
 * fields so the activity no longer holds them. bind must run once the layout is in place, because
 * every lookup is required and fails when a view is absent.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * The binder is typed on the activity so that bind can assign its package-private fields and call
 * its handler methods directly.
 */
public class Essay_DetailActivity$$ViewBinder<T extends Essay_DetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, and each findRequiredView result is used before the
    // next lookup overwrites it.
    View view;
    // findRequiredView fails with the quoted description when the id is not found in source, so a
    // layout that lacks any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.essay_detail_RefreshLayout, "field 'essay_detail_RefreshLayout'");
    target.essay_detail_RefreshLayout = finder.castView(view, R.id.essay_detail_RefreshLayout, "field 'essay_detail_RefreshLayout'");
    view = finder.findRequiredView(source, R.id.essay_detail_sv, "field 'essay_detail_sv'");
    target.essay_detail_sv = finder.castView(view, R.id.essay_detail_sv, "field 'essay_detail_sv'");
    view = finder.findRequiredView(source, R.id.essay_detail_img, "field 'essay_detail_img'");
    target.essay_detail_img = finder.castView(view, R.id.essay_detail_img, "field 'essay_detail_img'");
    view = finder.findRequiredView(source, R.id.essay_detail_name, "field 'essay_detail_name'");
    target.essay_detail_name = finder.castView(view, R.id.essay_detail_name, "field 'essay_detail_name'");
    view = finder.findRequiredView(source, R.id.essay_detail_state, "field 'essay_detail_state'");
    target.essay_detail_state = finder.castView(view, R.id.essay_detail_state, "field 'essay_detail_state'");
    view = finder.findRequiredView(source, R.id.essay_detail_content, "field 'essay_detail_content'");
    target.essay_detail_content = finder.castView(view, R.id.essay_detail_content, "field 'essay_detail_content'");
    // The submit button is both a field and a click target, so one lookup serves both the cast
    // assignment and the listener below, and the description names both uses.
    view = finder.findRequiredView(source, R.id.essay_detail_submit_btn, "field 'essay_detail_submit_btn' and method 'Submit'");
    target.essay_detail_submit_btn = finder.castView(view, R.id.essay_detail_submit_btn, "field 'essay_detail_submit_btn'");
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables itself,
    // so a quick double tap does not open the create screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Submit();
      }
    });
    view = finder.findRequiredView(source, R.id.essay_detail_works_layout2_bookName, "field 'essay_detail_works_layout2_bookName'");
    target.essay_detail_works_layout2_bookName = finder.castView(view, R.id.essay_detail_works_layout2_bookName, "field 'essay_detail_works_layout2_bookName'");
    view = finder.findRequiredView(source, R.id.essay_detail_layout_one, "field 'essay_detail_layout_one'");
    target.essay_detail_layout_one = finder.castView(view, R.id.essay_detail_layout_one, "field 'essay_detail_layout_one'");
    view = finder.findRequiredView(source, R.id.essay_detail_layout_one_lv, "field 'essay_detail_layout_one_lv'");
    target.essay_detail_layout_one_lv = finder.castView(view, R.id.essay_detail_layout_one_lv, "field 'essay_detail_layout_one_lv'");
    view = finder.findRequiredView(source, R.id.essay_detail_layout_two, "field 'essay_detail_layout_two'");
    target.essay_detail_layout_two = finder.castView(view, R.id.essay_detail_layout_two, "field 'essay_detail_layout_two'");
    view = finder.findRequiredView(source, R.id.essay_detail_layout_two_lv, "field 'essay_detail_layout_two_lv'");
    target.essay_detail_layout_two_lv = finder.castView(view, R.id.essay_detail_layout_two_lv, "field 'essay_detail_layout_two_lv'");
    view = finder.findRequiredView(source, R.id.essay_detail_works_layout, "field 'essay_detail_works_layout'");
    target.essay_detail_works_layout = finder.castView(view, R.id.essay_detail_works_layout, "field 'essay_detail_works_layout'");
    // The ranking, rules, works_out and back views are looked up only to attach listeners. No
    // field keeps them, which is why unbind does not touch them.
    view = finder.findRequiredView(source, R.id.essay_detail_ranking_layout, "method 'GoRanking'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.GoRanking();
      }
    });
    view = finder.findRequiredView(source, R.id.essay_detail_rules_layout, "method 'GoSules'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.GoSules();
      }
    });
    view = finder.findRequiredView(source, R.id.essay_detail_works_out, "method 'OutWorks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OutWorks();
      }
    });
    view = finder.findRequiredView(source, R.id.essay_detail_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.Back();
      }
    });
  }

  /**
   * Clears only the thirteen view fields. The click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.essay_detail_RefreshLayout = null;
    target.essay_detail_sv = null;
    target.essay_detail_img = null;
    target.essay_detail_name = null;
    target.essay_detail_state = null;
    target.essay_detail_content = null;
    target.essay_detail_submit_btn = null;
    target.essay_detail_works_layout2_bookName = null;
    target.essay_detail_layout_one = null;
    target.essay_detail_layout_one_lv = null;
    target.essay_detail_layout_two = null;
    target.essay_detail_layout_two_lv = null;
    target.essay_detail_works_layout = null;
  }
}
