/*
 * Wires Person_InfoActivity to its layout. bind looks up eleven required views by resource id,
 * casts each one to the type of the matching activity field and stores it there. It then sends
 * clicks on the back view to the activity's Back method. unbind clears the field assignments so
 * the activity stops holding the views. bind must run after the target's layout is in place,
 * because every lookup is required and fails when an id is absent.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Person_InfoActivity$$ViewBinder<T extends Person_InfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the source hierarchy, and the quoted text names
    // the field so the error points at it. castView then casts the view to the field's declared
    // type, which is TextView for every field here.
    view = finder.findRequiredView(source, R.id.my_personInfo_uuCount, "field 'my_personInfo_uuCount'");
    target.my_personInfo_uuCount = finder.castView(view, R.id.my_personInfo_uuCount, "field 'my_personInfo_uuCount'");
    view = finder.findRequiredView(source, R.id.my_personInfo_tbCount, "field 'my_personInfo_tbCount'");
    target.my_personInfo_tbCount = finder.castView(view, R.id.my_personInfo_tbCount, "field 'my_personInfo_tbCount'");
    view = finder.findRequiredView(source, R.id.my_personInfo_uuId, "field 'my_personInfo_uuId'");
    target.my_personInfo_uuId = finder.castView(view, R.id.my_personInfo_uuId, "field 'my_personInfo_uuId'");
    view = finder.findRequiredView(source, R.id.my_personInfo_name, "field 'my_personInfo_name'");
    target.my_personInfo_name = finder.castView(view, R.id.my_personInfo_name, "field 'my_personInfo_name'");
    view = finder.findRequiredView(source, R.id.my_personInfo_phone, "field 'my_personInfo_phone'");
    target.my_personInfo_phone = finder.castView(view, R.id.my_personInfo_phone, "field 'my_personInfo_phone'");
    view = finder.findRequiredView(source, R.id.my_personInfo_lv, "field 'my_personInfo_lv'");
    target.my_personInfo_lv = finder.castView(view, R.id.my_personInfo_lv, "field 'my_personInfo_lv'");
    view = finder.findRequiredView(source, R.id.my_personInfo_mp, "field 'my_personInfo_mp'");
    target.my_personInfo_mp = finder.castView(view, R.id.my_personInfo_mp, "field 'my_personInfo_mp'");
    view = finder.findRequiredView(source, R.id.my_personInfo_card, "field 'my_personInfo_card'");
    target.my_personInfo_card = finder.castView(view, R.id.my_personInfo_card, "field 'my_personInfo_card'");
    view = finder.findRequiredView(source, R.id.my_personInfo_hl, "field 'my_personInfo_hl'");
    target.my_personInfo_hl = finder.castView(view, R.id.my_personInfo_hl, "field 'my_personInfo_hl'");
    view = finder.findRequiredView(source, R.id.my_personInfo_xz, "field 'my_personInfo_xz'");
    target.my_personInfo_xz = finder.castView(view, R.id.my_personInfo_xz, "field 'my_personInfo_xz'");
    view = finder.findRequiredView(source, R.id.my_personInfo_address, "field 'my_personInfo_address'");
    target.my_personInfo_address = finder.castView(view, R.id.my_personInfo_address, "field 'my_personInfo_address'");
    // The back view is looked up only to attach a listener and is not kept in a field, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.my_personInfo_back_tv, "method 'Back'");
    // DebouncingOnClickListener ignores rapid repeat taps until the first one has been dispatched,
    // so a quick double tap does not call Back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the eleven fields that bind assigned; the views themselves are left untouched.
    target.my_personInfo_uuCount = null;
    target.my_personInfo_tbCount = null;
    target.my_personInfo_uuId = null;
    target.my_personInfo_name = null;
    target.my_personInfo_phone = null;
    target.my_personInfo_lv = null;
    target.my_personInfo_mp = null;
    target.my_personInfo_card = null;
    target.my_personInfo_hl = null;
    target.my_personInfo_xz = null;
    target.my_personInfo_address = null;
  }
}
