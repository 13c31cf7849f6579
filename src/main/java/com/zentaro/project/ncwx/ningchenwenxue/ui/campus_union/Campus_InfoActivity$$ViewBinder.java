/*
 * Connects the campus info screen's views to its activity. bind finds each required view by id in
 * the source, casts it into the matching target field, and gives the back text a debounced click
 * listener that calls Back. unbind later clears the five view fields, which stay null until bind
 * has run.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Campus_InfoActivity$$ViewBinder<T extends Campus_InfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the layout has no view of that id, so the
    // layout and these fields must stay in step.
    view = finder.findRequiredView(source, R.id.campus_info_img, "field 'campus_info_img'");
    target.campus_info_img = finder.castView(view, R.id.campus_info_img, "field 'campus_info_img'");
    view = finder.findRequiredView(source, R.id.campus_info_name, "field 'campus_info_name'");
    target.campus_info_name = finder.castView(view, R.id.campus_info_name, "field 'campus_info_name'");
    view = finder.findRequiredView(source, R.id.campus_info_school, "field 'campus_info_school'");
    target.campus_info_school = finder.castView(view, R.id.campus_info_school, "field 'campus_info_school'");
    view = finder.findRequiredView(source, R.id.campus_info_time, "field 'campus_info_time'");
    target.campus_info_time = finder.castView(view, R.id.campus_info_time, "field 'campus_info_time'");
    view = finder.findRequiredView(source, R.id.campus_info_introduction, "field 'campus_info_introduction'");
    target.campus_info_introduction = finder.castView(view, R.id.campus_info_introduction, "field 'campus_info_introduction'");
    // The back view is only given a listener and is not kept in a field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.campus_info_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.campus_info_img = null;
    target.campus_info_name = null;
    target.campus_info_school = null;
    target.campus_info_time = null;
    target.campus_info_introduction = null;
  }
}
