/*
 * Connects the click handlers of VariousRecordsActivity to the views in its inflated layout. bind
 * looks up five required views by id. It attaches a debouncing listener to each one that forwards
 * the tap to the matching target method: four list entries and the back control. No fields are
 * assigned, so unbind has nothing to clear.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.various_records;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class VariousRecordsActivity$$ViewBinder<T extends VariousRecordsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the method in the description string if the
    // layout lacks this id, so the layout and this binder must keep the same ids.
    view = finder.findRequiredView(source, R.id.vr_item_layout1, "method 'Go_vr_item1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_vr_item1();
      }
    });
    view = finder.findRequiredView(source, R.id.vr_item_layout2, "method 'Go_vr_item2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_vr_item2();
      }
    });
    view = finder.findRequiredView(source, R.id.vr_item_layout3, "method 'Go_vr_item3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_vr_item3();
      }
    });
    view = finder.findRequiredView(source, R.id.vr_item_layout4, "method 'Go_vr_item4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_vr_item4();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_back_tv, "method 'rv_back_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_back_tv();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
