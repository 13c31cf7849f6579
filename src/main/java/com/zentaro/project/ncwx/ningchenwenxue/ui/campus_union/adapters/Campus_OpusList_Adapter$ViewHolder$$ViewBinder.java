/*
 * Fills and clears the six view fields of a holder for a works list row: an image, three text
 * views and two layouts. bind fetches each view by ID from source, failing with the quoted field
 * name if one is missing, and casts it to the field's type. unbind nulls all six.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Campus_OpusList_Adapter$ViewHolder$$ViewBinder<T extends Campus_OpusList_Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field order, so the first missing ID stops binding and the fields after it
    // stay unset.
    view = finder.findRequiredView(source, R.id.campus_opusList_item_img, "field 'campus_opusList_item_img'");
    target.campus_opusList_item_img = finder.castView(view, R.id.campus_opusList_item_img, "field 'campus_opusList_item_img'");
    view = finder.findRequiredView(source, R.id.campus_opusList_item_zuoPin_title, "field 'campus_opusList_item_zuoPin_title'");
    target.campus_opusList_item_zuoPin_title = finder.castView(view, R.id.campus_opusList_item_zuoPin_title, "field 'campus_opusList_item_zuoPin_title'");
    view = finder.findRequiredView(source, R.id.campus_opusList_item_zuoPin_time, "field 'campus_opusList_item_zuoPin_time'");
    target.campus_opusList_item_zuoPin_time = finder.castView(view, R.id.campus_opusList_item_zuoPin_time, "field 'campus_opusList_item_zuoPin_time'");
    view = finder.findRequiredView(source, R.id.campus_opusList_item_zuoPin_info, "field 'campus_opusList_item_zuoPin_info'");
    target.campus_opusList_item_zuoPin_info = finder.castView(view, R.id.campus_opusList_item_zuoPin_info, "field 'campus_opusList_item_zuoPin_info'");
    // Both layout IDs must exist in the row layout, or binding fails before the holder is
    // complete.
    view = finder.findRequiredView(source, R.id.campus_opusList_item_sel_layout, "field 'campus_opusList_item_sel_layout'");
    target.campus_opusList_item_sel_layout = finder.castView(view, R.id.campus_opusList_item_sel_layout, "field 'campus_opusList_item_sel_layout'");
    view = finder.findRequiredView(source, R.id.campus_opusList_item_unSel_layout, "field 'campus_opusList_item_unSel_layout'");
    target.campus_opusList_item_unSel_layout = finder.castView(view, R.id.campus_opusList_item_unSel_layout, "field 'campus_opusList_item_unSel_layout'");
  }

  /**
   * Nulling the fields lets the row's views be released while the holder object itself lives on.
   */
  @Override public void unbind(T target) {
    target.campus_opusList_item_img = null;
    target.campus_opusList_item_zuoPin_title = null;
    target.campus_opusList_item_zuoPin_time = null;
    target.campus_opusList_item_zuoPin_info = null;
    target.campus_opusList_item_sel_layout = null;
    target.campus_opusList_item_unSel_layout = null;
  }
}
