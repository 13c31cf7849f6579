/*
 * Connects a Fragment_Three instance to the views of its inflated layout, and later releases them.
 * bind looks up eight views in source by id. It casts the ones whose fields are narrower than View
 * and stores all eight in the fragment's package-private fields. It then adds listeners that pass
 * the checked state of the two compound buttons to RB and RB2, and a click on the create-book area
 * to GoCtrateBook. unbind clears the eight view fields, so the fragment must not use them after
 * that call.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.home;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.xlistview.XListView;
import com.zhy.autolayout.AutoRelativeLayout;

public class Fragment_Three$$ViewBinder<T extends Fragment_Three> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required, so binding fails if the layout lacks one of these ids. The quoted
    // string names the field or method for that failure message.
    View view = (View) finder.findRequiredView(source, R.id.fragment_three_no_login, "field 'fragment_three_no_login'");
    target.fragment_three_no_login = view;
    View view1 = (View) finder.findRequiredView(source, R.id.fragment_three_layoutOne, "field 'fragment_three_layoutOne'");
    // castView converts the raw view to the field's declared type, so an element of another class
    // fails here instead of being stored. Plain View fields, such as the no-login panel, skip this
    // step.
    target.fragment_three_layoutOne = (AutoRelativeLayout) finder.castView(view1, R.id.fragment_three_layoutOne, "field 'fragment_three_layoutOne'");
    View view2 = (View) finder.findRequiredView(source, R.id.fragment_three_layoutOne_title, "field 'fragment_three_layoutOne_title'");
    target.fragment_three_layoutOne_title = (TextView) finder.castView(view2, R.id.fragment_three_layoutOne_title, "field 'fragment_three_layoutOne_title'");
    View view3 = (View) finder.findRequiredView(source, R.id.fragment_three_layoutOne_lv, "field 'fragment_three_layoutOne_lv'");
    target.fragment_three_layoutOne_lv = (XListView) finder.castView(view3, R.id.fragment_three_layoutOne_lv, "field 'fragment_three_layoutOne_lv'");
    View view4 = (View) finder.findRequiredView(source, R.id.fragment_three_layoutOne_empty, "field 'fragment_three_layoutOne_empty'");
    target.fragment_three_layoutOne_empty = view4;
    View view5 = (View) finder.findRequiredView(source, R.id.fragment_three_layoutTwo, "field 'fragment_three_layoutTwo'");
    target.fragment_three_layoutTwo = (AutoRelativeLayout) finder.castView(view5, R.id.fragment_three_layoutTwo, "field 'fragment_three_layoutTwo'");
    View view6 = (View) finder.findRequiredView(source, R.id.fragment_three_layoutTwo_lv, "field 'fragment_three_layoutTwo_lv'");
    target.fragment_three_layoutTwo_lv = (XListView) finder.castView(view6, R.id.fragment_three_layoutTwo_lv, "field 'fragment_three_layoutTwo_lv'");
    View view7 = (View) finder.findRequiredView(source, R.id.fragment_three_layoutTwo_empty, "field 'fragment_three_layoutTwo_empty'");
    target.fragment_three_layoutTwo_empty = view7;

    View view8 = (View) finder.findRequiredView(source, R.id.fragment_three_rb_one, "method 'RB'");
    ((CompoundButton) view8).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.RB(p1);
      }
    });

    View view9 = (View) finder.findRequiredView(source, R.id.fragment_three_rb_two, "method 'RB2'");
    ((CompoundButton) view9).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.RB2(p1);
      }
    });

    View view10 = (View) finder.findRequiredView(source, R.id.fragment_three_createBook_layout, "method 'GoCtrateBook'");
    // The debouncing listener merges rapid repeat clicks into one doClick, so a double tap calls
    // GoCtrateBook once.
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GoCtrateBook();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fragment_three_no_login = null;
    target.fragment_three_layoutOne = null;
    target.fragment_three_layoutOne_title = null;
    target.fragment_three_layoutOne_lv = null;
    target.fragment_three_layoutOne_empty = null;
    target.fragment_three_layoutTwo = null;
    target.fragment_three_layoutTwo_lv = null;
    target.fragment_three_layoutTwo_empty = null;
  }
}
