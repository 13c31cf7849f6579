/*
 * Binds the five views of a campus_main row into a Campus_Main_Adapter.ViewHolder and clears them
 * on unbind. It uses the same ids as the search adapter's holder binder because both adapters
 * inflate campus_main_list_item. ButterKnife.bind, called from the holder's constructor, invokes
 * bind with the row as source.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Campus_Main_Adapter$ViewHolder$$ViewBinder<T extends Campus_Main_Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView fails with the quoted field text if the id is missing from
   * source. castView then casts the view to the field's declared type, with the same text in its
   * error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
   * Setting every bound field back to null lets the holder outlive the row without keeping its
   * views.
   */
  @Override public void unbind(T target) {
    target.campus_main_listItem_img = null;
    target.campus_main_listItem_bookName = null;
    target.campus_main_listItem_xueX = null;
    target.campus_main_listItem_bookNumber = null;
    target.campus_main_listItem_personNumber = null;
  }
}
