/*
 * Binds the six views of one community ranking row into a Campus_List_Adapter.ViewHolder and nulls
 * them in unbind. Each field is filled by finding its id in the source row and casting it to the
 * field's type.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Campus_List_Adapter$ViewHolder$$ViewBinder<T extends Campus_List_Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The position view is the rank badge, which the adapter restyles on each call.
    view = finder.findRequiredView(source, R.id.campus_list_listItem_position, "field 'campus_list_listItem_position'");
    target.campus_list_listItem_position = finder.castView(view, R.id.campus_list_listItem_position, "field 'campus_list_listItem_position'");
    view = finder.findRequiredView(source, R.id.campus_list_listItem_img, "field 'campus_list_listItem_img'");
    target.campus_list_listItem_img = finder.castView(view, R.id.campus_list_listItem_img, "field 'campus_list_listItem_img'");
    view = finder.findRequiredView(source, R.id.campus_list_listItem_bookName, "field 'campus_list_listItem_bookName'");
    target.campus_list_listItem_bookName = finder.castView(view, R.id.campus_list_listItem_bookName, "field 'campus_list_listItem_bookName'");
    // Every required id must be present in campus_list_list_item, or binding fails with the quoted
    // field name.
    view = finder.findRequiredView(source, R.id.campus_list_listItem_xueX, "field 'campus_list_listItem_xueX'");
    target.campus_list_listItem_xueX = finder.castView(view, R.id.campus_list_listItem_xueX, "field 'campus_list_listItem_xueX'");
    view = finder.findRequiredView(source, R.id.campus_list_listItem_bookNumber, "field 'campus_list_listItem_bookNumber'");
    target.campus_list_listItem_bookNumber = finder.castView(view, R.id.campus_list_listItem_bookNumber, "field 'campus_list_listItem_bookNumber'");
    view = finder.findRequiredView(source, R.id.campus_list_listItem_personNumber, "field 'campus_list_listItem_personNumber'");
    target.campus_list_listItem_personNumber = finder.castView(view, R.id.campus_list_listItem_personNumber, "field 'campus_list_listItem_personNumber'");
  }

  @Override
  public void unbind(T target) {
    // Each field assigned in bind is cleared here, so the two lists must stay in step.
    target.campus_list_listItem_position = null;
    target.campus_list_listItem_img = null;
    target.campus_list_listItem_bookName = null;
    target.campus_list_listItem_xueX = null;
    target.campus_list_listItem_bookNumber = null;
    target.campus_list_listItem_personNumber = null;
  }
}
