/*
 * Wires eight tappable views of the bank menu screen to handler methods on the activity. bind
 * finds each view by id and throws if it is missing. It then sets a DebouncingOnClickListener that
 * calls the matching method on the target. The debouncing ignores further clicks until it is
 * re-enabled on the main thread, so a quick double tap does not run a handler twice. unbind is
 * empty because no fields are assigned, and the listeners stay on the views.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.uu_bank;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class UUBankActivity$$ViewBinder<T extends UUBankActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back arrow is bound first, and then the seven entries, each to its own handler.
    view = finder.findRequiredView(source, R.id.mall_uubank_back_tv, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.uu_bank_one, "method 'go_uuBank_One'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.go_uuBank_One();
      }
    });
    view = finder.findRequiredView(source, R.id.uu_bank_two, "method 'go_uuBank_Two'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.go_uuBank_Two();
      }
    });
    view = finder.findRequiredView(source, R.id.uu_bank_three, "method 'go_uuBank_Three'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.go_uuBank_Three();
      }
    });
    view = finder.findRequiredView(source, R.id.uu_bank_four, "method 'go_uuBank_Four'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.go_uuBank_Four();
      }
    });
    view = finder.findRequiredView(source, R.id.uu_bank_five, "method 'go_uuBank_Five'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.go_uuBank_Five();
      }
    });
    view = finder.findRequiredView(source, R.id.uu_bank_six, "method 'go_uuBank_Six'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.go_uuBank_Six();
      }
    });
    view = finder.findRequiredView(source, R.id.uu_bank_seven, "method 'go_uuBank_Seven'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.go_uuBank_Seven();
      }
    });
  }

  /**
   * Nothing to clear: bind stores no views in fields, it only attaches listeners.
   */
  @Override public void unbind(T target) {
  }
}
