/*
 * Connects Create_AssociationActivity's annotated fields and click handlers to the views of its
 * inflated layout. bind runs first. For each of 21 view ids it finds the view in source through
 * the ButterKnife Finder, casts it to the field's declared type and stores it on target. It then
 * attaches debouncing click listeners to four more ids, which forward to GO_TX, GO_ChangeSchool,
 * Create and Back. unbind later clears those 21 fields and leaves the four listeners attached.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * The binder reaches the activity's package-private fields and methods only because it is declared
 * in the same package. The type bound lets one binder serve the activity and any subclass of it.
 */
public class Create_AssociationActivity$$ViewBinder<T extends Create_AssociationActivity>
        implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id has no view under source, so a layout that lacks any of
   * these ids fails during binding rather than later through a null field. The quoted description
   * only feeds that error message and the one from castView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair reuses the local view: look it up, then cast and assign. castView fails if the
    // layout declares a widget type that differs from the field's type.
    view = finder.findRequiredView(source, R.id.create_association_main_layout, "field 'create_association_main_layout'");
    target.create_association_main_layout = finder.castView(view, R.id.create_association_main_layout, "field 'create_association_main_layout'");
    view = finder.findRequiredView(source, R.id.create_sheT_ll_ssxx, "field 'create_sheT_ll_ssxx'");
    target.create_sheT_ll_ssxx = finder.castView(view, R.id.create_sheT_ll_ssxx, "field 'create_sheT_ll_ssxx'");
    view = finder.findRequiredView(source, R.id.create_sheT_line_ssxx, "field 'create_sheT_line_ssxx'");
    target.create_sheT_line_ssxx = finder.castView(view, R.id.create_sheT_line_ssxx, "field 'create_sheT_line_ssxx'");
    view = finder.findRequiredView(source, R.id.create_sheT_edit_0, "field 'create_sheT_edit_0'");
    target.create_sheT_edit_0 = finder.castView(view, R.id.create_sheT_edit_0, "field 'create_sheT_edit_0'");
    view = finder.findRequiredView(source, R.id.create_sheT_tv_1, "field 'create_sheT_tv_1'");
    target.create_sheT_tv_1 = finder.castView(view, R.id.create_sheT_tv_1, "field 'create_sheT_tv_1'");
    view = finder.findRequiredView(source, R.id.create_sheT_edit_2, "field 'create_sheT_edit_2'");
    target.create_sheT_edit_2 = finder.castView(view, R.id.create_sheT_edit_2, "field 'create_sheT_edit_2'");
    view = finder.findRequiredView(source, R.id.create_sheT_edit_3, "field 'create_sheT_edit_3'");
    target.create_sheT_edit_3 = finder.castView(view, R.id.create_sheT_edit_3, "field 'create_sheT_edit_3'");
    view = finder.findRequiredView(source, R.id.create_sheT_img_3, "field 'create_sheT_img_3'");
    target.create_sheT_img_3 = finder.castView(view, R.id.create_sheT_img_3, "field 'create_sheT_img_3'");
    view = finder.findRequiredView(source, R.id.create_sheT_edit_4, "field 'create_sheT_edit_4'");
    target.create_sheT_edit_4 = finder.castView(view, R.id.create_sheT_edit_4, "field 'create_sheT_edit_4'");
    view = finder.findRequiredView(source, R.id.create_sheT_edit_5, "field 'create_sheT_edit_5'");
    target.create_sheT_edit_5 = finder.castView(view, R.id.create_sheT_edit_5, "field 'create_sheT_edit_5'");
    view = finder.findRequiredView(source, R.id.create_sheT_edit_6, "field 'create_sheT_edit_6'");
    target.create_sheT_edit_6 = finder.castView(view, R.id.create_sheT_edit_6, "field 'create_sheT_edit_6'");
    view = finder.findRequiredView(source, R.id.create_sheT_edit_7, "field 'create_sheT_edit_7'");
    target.create_sheT_edit_7 = finder.castView(view, R.id.create_sheT_edit_7, "field 'create_sheT_edit_7'");
    view = finder.findRequiredView(source, R.id.create_sheT_edit_8, "field 'create_sheT_edit_8'");
    target.create_sheT_edit_8 = finder.castView(view, R.id.create_sheT_edit_8, "field 'create_sheT_edit_8'");
    view = finder.findRequiredView(source, R.id.create_sheT_edit_9, "field 'create_sheT_edit_9'");
    target.create_sheT_edit_9 = finder.castView(view, R.id.create_sheT_edit_9, "field 'create_sheT_edit_9'");
    view = finder.findRequiredView(source, R.id.create_sheT_edit_10, "field 'create_sheT_edit_10'");
    target.create_sheT_edit_10 = finder.castView(view, R.id.create_sheT_edit_10, "field 'create_sheT_edit_10'");
    view = finder.findRequiredView(source, R.id.create_sheT_edit_11, "field 'create_sheT_edit_11'");
    target.create_sheT_edit_11 = finder.castView(view, R.id.create_sheT_edit_11, "field 'create_sheT_edit_11'");
    view = finder.findRequiredView(source, R.id.create_sheT_edit_12, "field 'create_sheT_edit_12'");
    target.create_sheT_edit_12 = finder.castView(view, R.id.create_sheT_edit_12, "field 'create_sheT_edit_12'");
    view = finder.findRequiredView(source, R.id.create_sheT_init_tv, "field 'create_sheT_init_tv'");
    target.create_sheT_init_tv = finder.castView(view, R.id.create_sheT_init_tv, "field 'create_sheT_init_tv'");
    view = finder.findRequiredView(source, R.id.create_sheT_type_rg, "field 'create_sheT_type_rg'");
    target.create_sheT_type_rg = finder.castView(view, R.id.create_sheT_type_rg, "field 'create_sheT_type_rg'");
    view = finder.findRequiredView(source, R.id.create_sheT_type_one, "field 'create_sheT_type_one'");
    target.create_sheT_type_one = finder.castView(view, R.id.create_sheT_type_one, "field 'create_sheT_type_one'");
    view = finder.findRequiredView(source, R.id.create_sheT_type_two, "field 'create_sheT_type_two'");
    target.create_sheT_type_two = finder.castView(view, R.id.create_sheT_type_two, "field 'create_sheT_type_two'");
    // Views that only carry a click handler are looked up here but never kept in a field, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.create_sheT_TX_layout, "method 'GO_TX'");
    // DebouncingOnClickListener ignores a click that arrives before its re-enable step, posted to
    // the clicked view, has run, so a quick double tap reaches target.GO_TX only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.GO_TX();
      }
    });
    view = finder.findRequiredView(source, R.id.create_sheT_ssxx_go, "method 'GO_ChangeSchool'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.GO_ChangeSchool();
      }
    });
    // The submit button leads into the activity's Create, which validates the form and starts the
    // upload.
    view = finder.findRequiredView(source, R.id.create_sheT_submit_btn, "method 'Create'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.Create();
      }
    });
    view = finder.findRequiredView(source, R.id.create_association_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.Back();
      }
    });
  }

  /**
   * Nulls exactly the 21 fields that bind assigned, so the activity stops holding those views. The
   * four click listeners stay on their views and still reference target.
   */
  @Override public void unbind(T target) {
    target.create_association_main_layout = null;
    target.create_sheT_ll_ssxx = null;
    target.create_sheT_line_ssxx = null;
    target.create_sheT_edit_0 = null;
    target.create_sheT_tv_1 = null;
    target.create_sheT_edit_2 = null;
    target.create_sheT_edit_3 = null;
    target.create_sheT_img_3 = null;
    target.create_sheT_edit_4 = null;
    target.create_sheT_edit_5 = null;
    target.create_sheT_edit_6 = null;
    target.create_sheT_edit_7 = null;
    target.create_sheT_edit_8 = null;
    target.create_sheT_edit_9 = null;
    target.create_sheT_edit_10 = null;
    target.create_sheT_edit_11 = null;
    target.create_sheT_edit_12 = null;
    target.create_sheT_init_tv = null;
    target.create_sheT_type_rg = null;
    target.create_sheT_type_one = null;
    target.create_sheT_type_two = null;
  }
}
