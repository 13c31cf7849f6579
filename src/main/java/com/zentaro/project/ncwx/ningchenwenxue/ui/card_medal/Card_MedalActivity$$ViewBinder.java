/*
 * Binds the card and medal screen's views to the activity's fields, and connects three handlers: a
 * debounced click on the synthesis row and checked-change listeners on two compound buttons. bind
 * looks up each view by id through the finder and casts it where the field's type needs a cast,
 * then assigns it. unbind clears the eight fields that bind set.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.card_medal;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class Card_MedalActivity$$ViewBinder<T extends Card_MedalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder hides whether source is an activity or a view. The description string names the
   * field or method in the error raised when a required id is absent from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_card_medal_one, "field 'gv_card_medal_one'");
    target.gv_card_medal_one = finder.castView(view, R.id.gv_card_medal_one, "field 'gv_card_medal_one'");
    view = finder.findRequiredView(source, R.id.gv_card_medal_layoutOne, "field 'gv_card_medal_layoutOne'");
    target.gv_card_medal_layoutOne = finder.castView(view, R.id.gv_card_medal_layoutOne, "field 'gv_card_medal_layoutOne'");
    view = finder.findRequiredView(source, R.id.gv_card_medal_layoutOne_empty, "field 'gv_card_medal_layoutOne_empty'");
    // Both empty placeholders are declared as plain View, so they are assigned without a cast.
    target.gv_card_medal_layoutOne_empty = view;
    view = finder.findRequiredView(source, R.id.gv_card_medal_two, "field 'gv_card_medal_two'");
    target.gv_card_medal_two = finder.castView(view, R.id.gv_card_medal_two, "field 'gv_card_medal_two'");
    view = finder.findRequiredView(source, R.id.gv_card_medal_layoutTwo, "field 'gv_card_medal_layoutTwo'");
    target.gv_card_medal_layoutTwo = finder.castView(view, R.id.gv_card_medal_layoutTwo, "field 'gv_card_medal_layoutTwo'");
    view = finder.findRequiredView(source, R.id.gv_card_medal_layoutTwo_empty, "field 'gv_card_medal_layoutTwo_empty'");
    target.gv_card_medal_layoutTwo_empty = view;
    view = finder.findRequiredView(source, R.id.card_medal_right_title, "field 'card_medal_right_title'");
    target.card_medal_right_title = finder.castView(view, R.id.card_medal_right_title, "field 'card_medal_right_title'");
    // The description names both the field and the method because this one view backs the
    // lv_card_medal_hecheng field and also its click handler.
    view = finder.findRequiredView(source, R.id.lv_card_medal_hecheng, "field 'lv_card_medal_hecheng' and method 'lv_card_medal_hecheng'");
    target.lv_card_medal_hecheng = finder.castView(view, R.id.lv_card_medal_hecheng, "field 'lv_card_medal_hecheng'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start the
    // synthesis screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.lv_card_medal_hecheng();
      }
    });
    view = finder.findRequiredView(source, R.id.card_medal_rb_one, "method 'RB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.RB(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.card_medal_rb_two, "method 'RB2'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.RB2(p1);
      }
    });
  }

  /**
   * Only fields are nulled here. The click and checked listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.gv_card_medal_one = null;
    target.gv_card_medal_layoutOne = null;
    target.gv_card_medal_layoutOne_empty = null;
    target.gv_card_medal_two = null;
    target.gv_card_medal_layoutTwo = null;
    target.gv_card_medal_layoutTwo_empty = null;
    target.card_medal_right_title = null;
    target.lv_card_medal_hecheng = null;
  }
}
