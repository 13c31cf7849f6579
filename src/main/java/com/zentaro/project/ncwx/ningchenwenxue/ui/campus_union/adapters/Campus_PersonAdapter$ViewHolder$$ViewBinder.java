/*
 * Fills a Campus_PersonAdapter.ViewHolder with the avatar image and the two label text views of
 * one person grid item. It looks each view up by id inside the given source and casts it to the
 * field's type; unbind clears the same three fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Campus_PersonAdapter$ViewHolder$$ViewBinder<T extends Campus_PersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so the item layout must contain all three views.
    view = finder.findRequiredView(source, R.id.campus_detail_person_listItem_img, "field 'campus_detail_person_listItem_img'");
    target.campus_detail_person_listItem_img = finder.castView(view, R.id.campus_detail_person_listItem_img, "field 'campus_detail_person_listItem_img'");
    view = finder.findRequiredView(source, R.id.campus_detail_person_listItem_labelOne, "field 'campus_detail_person_listItem_labelOne'");
    target.campus_detail_person_listItem_labelOne = finder.castView(view, R.id.campus_detail_person_listItem_labelOne, "field 'campus_detail_person_listItem_labelOne'");
    view = finder.findRequiredView(source, R.id.campus_detail_person_listItem_labelTwo, "field 'campus_detail_person_listItem_labelTwo'");
    target.campus_detail_person_listItem_labelTwo = finder.castView(view, R.id.campus_detail_person_listItem_labelTwo, "field 'campus_detail_person_listItem_labelTwo'");
  }

  /**
   * Sets every field assigned in bind back to null, so the holder no longer keeps the item's
   * views.
   */
  @Override public void unbind(T target) {
    target.campus_detail_person_listItem_img = null;
    target.campus_detail_person_listItem_labelOne = null;
    target.campus_detail_person_listItem_labelTwo = null;
  }
}
