/*
 * Connects the detail screen's view fields to the views in its layout, and routes six clickable
 * views to that screen's handler methods. bind looks up each id with findRequiredView and then
 * converts it with castView to the field's declared type. The quoted text names the field or
 * method that needs the view, for the error raised when the view is missing or has the wrong type.
 * Two of the clickable views are also stored in fields. The other four only get a listener. unbind
 * clears the same 22 field references that bind filled.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * Typed on the activity subclass so it can assign the activity's package-private fields and call
 * its package-private handlers directly.
 */
public class Campus_DetailActivity$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union.Campus_DetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is resolved inside source with findRequiredView, so a layout without one of
   * these ids fails during bind rather than later on first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call acts on whichever view
    // was found just before it.
    View view;
    // castView returns the field's own type, for example TextView here and CircleImageView for
    // campus_detail_img below, so no cast appears at the assignment.
    view = finder.findRequiredView(source, R.id.campus_detail_title_text, "field 'campus_detail_title_text'");
    target.campus_detail_title_text = finder.castView(view, R.id.campus_detail_title_text, "field 'campus_detail_title_text'");
    view = finder.findRequiredView(source, R.id.campus_detail_img, "field 'campus_detail_img'");
    target.campus_detail_img = finder.castView(view, R.id.campus_detail_img, "field 'campus_detail_img'");
    view = finder.findRequiredView(source, R.id.campus_detail_bookName, "field 'campus_detail_bookName'");
    target.campus_detail_bookName = finder.castView(view, R.id.campus_detail_bookName, "field 'campus_detail_bookName'");
    view = finder.findRequiredView(source, R.id.campus_detail_xueX, "field 'campus_detail_xueX'");
    target.campus_detail_xueX = finder.castView(view, R.id.campus_detail_xueX, "field 'campus_detail_xueX'");
    view = finder.findRequiredView(source, R.id.campus_detail_sheT_wxxLayout, "field 'campus_detail_sheT_wxxLayout'");
    target.campus_detail_sheT_wxxLayout = finder.castView(view, R.id.campus_detail_sheT_wxxLayout, "field 'campus_detail_sheT_wxxLayout'");
    view = finder.findRequiredView(source, R.id.campus_detail_bookNumber, "field 'campus_detail_bookNumber'");
    target.campus_detail_bookNumber = finder.castView(view, R.id.campus_detail_bookNumber, "field 'campus_detail_bookNumber'");
    view = finder.findRequiredView(source, R.id.campus_detail_info, "field 'campus_detail_info'");
    target.campus_detail_info = finder.castView(view, R.id.campus_detail_info, "field 'campus_detail_info'");
    view = finder.findRequiredView(source, R.id.campus_detail_sheT_Number, "field 'campus_detail_sheT_Number'");
    target.campus_detail_sheT_Number = finder.castView(view, R.id.campus_detail_sheT_Number, "field 'campus_detail_sheT_Number'");
    view = finder.findRequiredView(source, R.id.campus_detail_sheT_personNumber, "field 'campus_detail_sheT_personNumber'");
    target.campus_detail_sheT_personNumber = finder.castView(view, R.id.campus_detail_sheT_personNumber, "field 'campus_detail_sheT_personNumber'");
    view = finder.findRequiredView(source, R.id.campus_detail_sheT_personGV, "field 'campus_detail_sheT_personGV'");
    target.campus_detail_sheT_personGV = finder.castView(view, R.id.campus_detail_sheT_personGV, "field 'campus_detail_sheT_personGV'");
    view = finder.findRequiredView(source, R.id.campus_detail_lv, "field 'campus_detail_lv'");
    target.campus_detail_lv = finder.castView(view, R.id.campus_detail_lv, "field 'campus_detail_lv'");
    view = finder.findRequiredView(source, R.id.campus_detail_Apply_for, "field 'campus_detail_Apply_for'");
    target.campus_detail_Apply_for = finder.castView(view, R.id.campus_detail_Apply_for, "field 'campus_detail_Apply_for'");
    view = finder.findRequiredView(source, R.id.campus_detail_Apply_for2, "field 'campus_detail_Apply_for2'");
    target.campus_detail_Apply_for2 = finder.castView(view, R.id.campus_detail_Apply_for2, "field 'campus_detail_Apply_for2'");
    view = finder.findRequiredView(source, R.id.campus_detail_Apply_for3, "field 'campus_detail_Apply_for3'");
    target.campus_detail_Apply_for3 = finder.castView(view, R.id.campus_detail_Apply_for3, "field 'campus_detail_Apply_for3'");
    view = finder.findRequiredView(source, R.id.campus_detail_Apply_for4, "field 'campus_detail_Apply_for4'");
    target.campus_detail_Apply_for4 = finder.castView(view, R.id.campus_detail_Apply_for4, "field 'campus_detail_Apply_for4'");
    view = finder.findRequiredView(source, R.id.campus_detail_Apply_for5, "field 'campus_detail_Apply_for5'");
    target.campus_detail_Apply_for5 = finder.castView(view, R.id.campus_detail_Apply_for5, "field 'campus_detail_Apply_for5'");
    view = finder.findRequiredView(source, R.id.campus_detail_Apply_for6, "field 'campus_detail_Apply_for6'");
    target.campus_detail_Apply_for6 = finder.castView(view, R.id.campus_detail_Apply_for6, "field 'campus_detail_Apply_for6'");
    // The message text names both the field and the method, because this one view is stored in a
    // field and also triggers Go_sheT_Message.
    view = finder.findRequiredView(source, R.id.campus_detail_sheT_message_go, "field 'campus_detail_sheT_message_go' and method 'Go_sheT_Message'");
    target.campus_detail_sheT_message_go = finder.castView(view, R.id.campus_detail_sheT_message_go, "field 'campus_detail_sheT_message_go'");
    // DebouncingOnClickListener screens out rapid repeat clicks and forwards an accepted click to
    // doClick, which calls the activity method.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // target is final, so the anonymous listener can capture it. The listener keeps calling
          // this activity for as long as the view holds the listener.
          target.Go_sheT_Message();
        }
      });
    view = finder.findRequiredView(source, R.id.campus_detail_sheT_spot, "field 'campus_detail_sheT_spot'");
    target.campus_detail_sheT_spot = finder.castView(view, R.id.campus_detail_sheT_spot, "field 'campus_detail_sheT_spot'");
    // The notice row has its field and also a click handler. AddGongGao runs only if the view is
    // enabled, and the activity enables it by role.
    view = finder.findRequiredView(source, R.id.campus_detail_sheT_laba_layout, "field 'campus_detail_sheT_laba_layout' and method 'AddGongGao'");
    target.campus_detail_sheT_laba_layout = finder.castView(view, R.id.campus_detail_sheT_laba_layout, "field 'campus_detail_sheT_laba_layout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.AddGongGao();
        }
      });
    view = finder.findRequiredView(source, R.id.campus_detail_gonggao_tv, "field 'campus_detail_gonggao_tv'");
    target.campus_detail_gonggao_tv = finder.castView(view, R.id.campus_detail_gonggao_tv, "field 'campus_detail_gonggao_tv'");
    view = finder.findRequiredView(source, R.id.campus_detail_wxsType, "field 'campus_detail_wxsType'");
    target.campus_detail_wxsType = finder.castView(view, R.id.campus_detail_wxsType, "field 'campus_detail_wxsType'");
    // This view is looked up only to attach a listener, so it has no field and unbind does not
    // touch it. The same holds for the number, right-layout and back views below.
    view = finder.findRequiredView(source, R.id.campus_detail_sheT_person_go, "method 'Go_sheT_Person'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Go_sheT_Person();
        }
      });
    view = finder.findRequiredView(source, R.id.campus_detail_sheT_number_go, "method 'Go_sheT'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Go_sheT();
        }
      });
    // Go_Data picks which info screen to open from the activity's role value at the moment of the
    // click.
    view = finder.findRequiredView(source, R.id.campus_detail_right_layout, "method 'Go_Data'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Go_Data();
        }
      });
    // The back view ends the screen through Back, which calls finish.
    view = finder.findRequiredView(source, R.id.campus_detail_back_tv, "method 'Back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Back();
        }
      });
  }

  /**
   * Only the fields are set to null. The click listeners stay attached to the views, and the views
   * still hold the activity through them.
   */
  @Override public void unbind(T target) {
    target.campus_detail_title_text = null;
    target.campus_detail_img = null;
    target.campus_detail_bookName = null;
    target.campus_detail_xueX = null;
    target.campus_detail_sheT_wxxLayout = null;
    target.campus_detail_bookNumber = null;
    target.campus_detail_info = null;
    target.campus_detail_sheT_Number = null;
    target.campus_detail_sheT_personNumber = null;
    target.campus_detail_sheT_personGV = null;
    target.campus_detail_lv = null;
    target.campus_detail_Apply_for = null;
    target.campus_detail_Apply_for2 = null;
    target.campus_detail_Apply_for3 = null;
    target.campus_detail_Apply_for4 = null;
    target.campus_detail_Apply_for5 = null;
    target.campus_detail_Apply_for6 = null;
    target.campus_detail_sheT_message_go = null;
    target.campus_detail_sheT_spot = null;
    target.campus_detail_sheT_laba_layout = null;
    target.campus_detail_gonggao_tv = null;
    target.campus_detail_wxsType = null;
  }
}
