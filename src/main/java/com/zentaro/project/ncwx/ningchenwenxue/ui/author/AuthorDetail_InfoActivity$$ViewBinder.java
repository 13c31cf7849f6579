/*
 * Wires the author profile screen's views to its fields through ButterKnife. bind looks up each
 * required view by resource id in the source, casts it to the field's declared type and stores it
 * on the target. It then attaches a debounced click listener to the back view that calls Back.
 * unbind clears the seven view fields so the target no longer holds those views.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class AuthorDetail_InfoActivity$$ViewBinder<T extends AuthorDetail_InfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent from the source,
    // so the layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.authorDetail_info_refresh, "field 'authorDetail_info_refresh'");
    target.authorDetail_info_refresh = finder.castView(view, R.id.authorDetail_info_refresh, "field 'authorDetail_info_refresh'");
    view = finder.findRequiredView(source, R.id.authorDetail_info_name, "field 'authorDetail_info_name'");
    target.authorDetail_info_name = finder.castView(view, R.id.authorDetail_info_name, "field 'authorDetail_info_name'");
    view = finder.findRequiredView(source, R.id.authorDetail_info_sex, "field 'authorDetail_info_sex'");
    target.authorDetail_info_sex = finder.castView(view, R.id.authorDetail_info_sex, "field 'authorDetail_info_sex'");
    view = finder.findRequiredView(source, R.id.authorDetail_info_time, "field 'authorDetail_info_time'");
    target.authorDetail_info_time = finder.castView(view, R.id.authorDetail_info_time, "field 'authorDetail_info_time'");
    view = finder.findRequiredView(source, R.id.authorDetail_info_qianMing, "field 'authorDetail_info_qianMing'");
    target.authorDetail_info_qianMing = finder.castView(view, R.id.authorDetail_info_qianMing, "field 'authorDetail_info_qianMing'");
    view = finder.findRequiredView(source, R.id.authorDetail_info_renZheng, "field 'authorDetail_info_renZheng'");
    target.authorDetail_info_renZheng = finder.castView(view, R.id.authorDetail_info_renZheng, "field 'authorDetail_info_renZheng'");
    view = finder.findRequiredView(source, R.id.authorDetail_info_lv, "field 'authorDetail_info_lv'");
    target.authorDetail_info_lv = finder.castView(view, R.id.authorDetail_info_lv, "field 'authorDetail_info_lv'");
    view = finder.findRequiredView(source, R.id.authorDetail_info_back_tv, "method 'Back'");
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap on the
    // back view calls Back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Back();
      }
    });
  }

  /**
   * Only the field references are cleared; the back view keeps its listener, which still refers to
   * target.
   */
  @Override public void unbind(T target) {
    target.authorDetail_info_refresh = null;
    target.authorDetail_info_name = null;
    target.authorDetail_info_sex = null;
    target.authorDetail_info_time = null;
    target.authorDetail_info_qianMing = null;
    target.authorDetail_info_renZheng = null;
    target.authorDetail_info_lv = null;
  }
}
