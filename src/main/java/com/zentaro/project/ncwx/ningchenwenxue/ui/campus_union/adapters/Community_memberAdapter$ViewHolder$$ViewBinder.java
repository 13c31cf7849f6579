/*
 * Binds the five views of one community member row to the matching
 * Community_memberAdapter.ViewHolder fields: an avatar, two text views and two role labels. Each
 * id is looked up in the source and cast to its field's type, and unbind nulls all five fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Community_memberAdapter$ViewHolder$$ViewBinder<T extends Community_memberAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field name, so
    // community_member_list_item must contain every one of these views.
    view = finder.findRequiredView(source, R.id.communityMember_listItem_img, "field 'communityMember_listItem_img'");
    target.communityMember_listItem_img = finder.castView(view, R.id.communityMember_listItem_img, "field 'communityMember_listItem_img'");
    view = finder.findRequiredView(source, R.id.communityMember_listItem_bookName, "field 'communityMember_listItem_bookName'");
    target.communityMember_listItem_bookName = finder.castView(view, R.id.communityMember_listItem_bookName, "field 'communityMember_listItem_bookName'");
    view = finder.findRequiredView(source, R.id.communityMember_listItem_book, "field 'communityMember_listItem_book'");
    target.communityMember_listItem_book = finder.castView(view, R.id.communityMember_listItem_book, "field 'communityMember_listItem_book'");
    view = finder.findRequiredView(source, R.id.communityMember_listItem_labelOne, "field 'communityMember_listItem_labelOne'");
    target.communityMember_listItem_labelOne = finder.castView(view, R.id.communityMember_listItem_labelOne, "field 'communityMember_listItem_labelOne'");
    view = finder.findRequiredView(source, R.id.communityMember_listItem_labelTwo, "field 'communityMember_listItem_labelTwo'");
    target.communityMember_listItem_labelTwo = finder.castView(view, R.id.communityMember_listItem_labelTwo, "field 'communityMember_listItem_labelTwo'");
  }

  /**
   * Clears exactly the fields set in bind, so none of them keeps a reference to the row.
   */
  @Override public void unbind(T target) {
    target.communityMember_listItem_img = null;
    target.communityMember_listItem_bookName = null;
    target.communityMember_listItem_book = null;
    target.communityMember_listItem_labelOne = null;
    target.communityMember_listItem_labelTwo = null;
  }
}
