/*
 * Binds one row of the selectable member list to Community_memberAdapter2.ViewHolder: an avatar,
 * two text views, and the unselected and selected layouts. Ids ending in 2 fill fields named
 * without that suffix, and the quoted descriptions use the field names. unbind nulls all five
 * fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Community_memberAdapter2$ViewHolder$$ViewBinder<T extends Community_memberAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if an id is absent from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.communityMember_listItem_img2, "field 'communityMember_listItem_img'");
    target.communityMember_listItem_img = finder.castView(view, R.id.communityMember_listItem_img2, "field 'communityMember_listItem_img'");
    view = finder.findRequiredView(source, R.id.communityMember_listItem_bookName2, "field 'communityMember_listItem_bookName'");
    target.communityMember_listItem_bookName = finder.castView(view, R.id.communityMember_listItem_bookName2, "field 'communityMember_listItem_bookName'");
    view = finder.findRequiredView(source, R.id.communityMember_listItem_book2, "field 'communityMember_listItem_book'");
    target.communityMember_listItem_book = finder.castView(view, R.id.communityMember_listItem_book2, "field 'communityMember_listItem_book'");
    // castView fails if the view found under either of these ids is not a RelativeLayout.
    view = finder.findRequiredView(source, R.id.communityMember_listItem_unSel_layout, "field 'communityMember_listItem_unSel_layout'");
    target.communityMember_listItem_unSel_layout = finder.castView(view, R.id.communityMember_listItem_unSel_layout, "field 'communityMember_listItem_unSel_layout'");
    view = finder.findRequiredView(source, R.id.communityMember_listItem_sel_layout, "field 'communityMember_listItem_sel_layout'");
    target.communityMember_listItem_sel_layout = finder.castView(view, R.id.communityMember_listItem_sel_layout, "field 'communityMember_listItem_sel_layout'");
  }

  /**
   * Clears the same five fields that bind set, so the holder drops its references to the row.
   */
  @Override public void unbind(T target) {
    target.communityMember_listItem_img = null;
    target.communityMember_listItem_bookName = null;
    target.communityMember_listItem_book = null;
    target.communityMember_listItem_unSel_layout = null;
    target.communityMember_listItem_sel_layout = null;
  }
}
