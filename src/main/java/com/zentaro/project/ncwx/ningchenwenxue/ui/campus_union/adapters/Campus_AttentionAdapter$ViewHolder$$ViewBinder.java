/*
 * Binds the five views of one attention list row into a Campus_AttentionAdapter.ViewHolder and
 * clears them in unbind. Three of the ids end in "2" while their fields do not, so the description
 * strings name the fields and not the ids.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Campus_AttentionAdapter$ViewHolder$$ViewBinder<T extends Campus_AttentionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The avatar id is communityMember_listItem_img2, but it is stored in the field without the
    // suffix. An error message quotes the field name, so search for the id with the suffix added.
    view = finder.findRequiredView(source, R.id.communityMember_listItem_img2, "field 'communityMember_listItem_img'");
    target.communityMember_listItem_img = finder.castView(view, R.id.communityMember_listItem_img2, "field 'communityMember_listItem_img'");
    view = finder.findRequiredView(source, R.id.communityMember_listItem_bookName2, "field 'communityMember_listItem_bookName'");
    target.communityMember_listItem_bookName = finder.castView(view, R.id.communityMember_listItem_bookName2, "field 'communityMember_listItem_bookName'");
    // The bookName2 id holds the author's name and book2 holds the fiction name, as set in the
    // adapter.
    view = finder.findRequiredView(source, R.id.communityMember_listItem_book2, "field 'communityMember_listItem_book'");
    target.communityMember_listItem_book = finder.castView(view, R.id.communityMember_listItem_book2, "field 'communityMember_listItem_book'");
    // These two label views are the role badges that the adapter shows or hides one at a time.
    view = finder.findRequiredView(source, R.id.communityMember_listItem_labelOne, "field 'communityMember_listItem_labelOne'");
    target.communityMember_listItem_labelOne = finder.castView(view, R.id.communityMember_listItem_labelOne, "field 'communityMember_listItem_labelOne'");
    view = finder.findRequiredView(source, R.id.communityMember_listItem_labelTwo, "field 'communityMember_listItem_labelTwo'");
    target.communityMember_listItem_labelTwo = finder.castView(view, R.id.communityMember_listItem_labelTwo, "field 'communityMember_listItem_labelTwo'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so the holder keeps no view references after
    // unbinding.
    target.communityMember_listItem_img = null;
    target.communityMember_listItem_bookName = null;
    target.communityMember_listItem_book = null;
    target.communityMember_listItem_labelOne = null;
    target.communityMember_listItem_labelTwo = null;
  }
}
