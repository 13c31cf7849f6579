/*
 * Fills and clears the five view fields of a holder for a community list row. bind fetches each
 * view by its ID from source, failing with the quoted field name if one is absent, and casts it to
 * the field's declared type. unbind nulls the same five fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Campus_MyList_Adapter$ViewHolder$$ViewBinder<T extends Campus_MyList_Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These lookups run once per inflated row, when the holder is built, and not on every getView
    // call.
    view = finder.findRequiredView(source, R.id.campus_main_listItem_img, "field 'campus_main_listItem_img'");
    target.campus_main_listItem_img = finder.castView(view, R.id.campus_main_listItem_img, "field 'campus_main_listItem_img'");
    view = finder.findRequiredView(source, R.id.campus_main_listItem_bookName, "field 'campus_main_listItem_bookName'");
    target.campus_main_listItem_bookName = finder.castView(view, R.id.campus_main_listItem_bookName, "field 'campus_main_listItem_bookName'");
    view = finder.findRequiredView(source, R.id.campus_main_listItem_xueX, "field 'campus_main_listItem_xueX'");
    target.campus_main_listItem_xueX = finder.castView(view, R.id.campus_main_listItem_xueX, "field 'campus_main_listItem_xueX'");
    view = finder.findRequiredView(source, R.id.campus_main_listItem_bookNumber, "field 'campus_main_listItem_bookNumber'");
    target.campus_main_listItem_bookNumber = finder.castView(view, R.id.campus_main_listItem_bookNumber, "field 'campus_main_listItem_bookNumber'");
    view = finder.findRequiredView(source, R.id.campus_main_listItem_personNumber, "field 'campus_main_listItem_personNumber'");
    target.campus_main_listItem_personNumber = finder.castView(view, R.id.campus_main_listItem_personNumber, "field 'campus_main_listItem_personNumber'");
  }

  /**
   * After unbind the holder's fields are null, so the holder must not be used to set text or
   * images until it is bound again.
   */
  @Override public void unbind(T target) {
    target.campus_main_listItem_img = null;
    target.campus_main_listItem_bookName = null;
    target.campus_main_listItem_xueX = null;
    target.campus_main_listItem_bookNumber = null;
    target.campus_main_listItem_personNumber = null;
  }
}
