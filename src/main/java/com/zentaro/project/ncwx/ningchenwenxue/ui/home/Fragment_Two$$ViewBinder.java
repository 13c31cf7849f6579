/*
 * Binds a Fragment_Two to its views and wires its two tab buttons. bind looks up each required
 * view in the source by resource id, casts it to the field's type and stores it on the target. It
 * then routes both radio buttons' checked-change events to the fragment's RB_One and RB_Two
 * handlers. unbind clears the same nine fields, so bind has to run before the fragment touches any
 * of them. The quoted strings name the field or method in the error ButterKnife raises when an id
 * is missing from the layout.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Fragment_Two$$ViewBinder<T extends Fragment_Two> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_two_lv_layout, "field 'fragment_two_lv_layout'");
    target.fragment_two_lv_layout = finder.castView(view, R.id.fragment_two_lv_layout, "field 'fragment_two_lv_layout'");
    view = finder.findRequiredView(source, R.id.fragment_two_no_login, "field 'fragment_two_no_login'");
    // fragment_two_no_login and empty are declared as plain View, so the found view is stored
    // without a cast.
    target.fragment_two_no_login = view;
    view = finder.findRequiredView(source, R.id.fragment_two_viewflow, "field 'mViewFlow'");
    target.mViewFlow = finder.castView(view, R.id.fragment_two_viewflow, "field 'mViewFlow'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.framelayout, "field 'framelayout'");
    view = finder.findRequiredView(source, R.id.fragment_two_viewflowindic, "field 'mFlowIndicator'");
    target.mFlowIndicator = finder.castView(view, R.id.fragment_two_viewflowindic, "field 'mFlowIndicator'");
    view = finder.findRequiredView(source, R.id.fragment_two_lv, "field 'fragment_two_lv'");
    target.fragment_two_lv = finder.castView(view, R.id.fragment_two_lv, "field 'fragment_two_lv'");
    view = finder.findRequiredView(source, R.id.fragment_two_no_data, "field 'empty'");
    target.empty = view;
    view = finder.findRequiredView(source, R.id.fragment_two_rb_two, "field 'fragment_two_rb_two' and method 'RB_Two'");
    // The same view is kept in the field and, through the cast to CompoundButton, also receives
    // the checked-change listener.
    target.fragment_two_rb_two = finder.castView(view, R.id.fragment_two_rb_two, "field 'fragment_two_rb_two'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          // Only the new checked state is forwarded, and the listener fires on both check and
          // uncheck. RB_Two's own isClicked test is what ignores the uncheck.
          target.RB_Two(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_two_rb_one, "field 'fragment_two_rb_one' and method 'RB_One'");
    target.fragment_two_rb_one = finder.castView(view, R.id.fragment_two_rb_one, "field 'fragment_two_rb_one'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.RB_One(p1);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets the fragment outlive its views, and any delayed work has to
    // null-check these fields before use.
    target.fragment_two_lv_layout = null;
    target.fragment_two_no_login = null;
    target.mViewFlow = null;
    target.framelayout = null;
    target.mFlowIndicator = null;
    target.fragment_two_lv = null;
    target.empty = null;
    target.fragment_two_rb_two = null;
    target.fragment_two_rb_one = null;
  }
}
