/*
 * Attaches the synthesis screen's list view and its empty-state layout to the activity's fields,
 * and clears both fields in unbind.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.card_medal;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Card_SynthesisActivity$$ViewBinder<T extends Card_SynthesisActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_card_synthesis, "field 'lv_card_synthesis'");
    target.lv_card_synthesis = finder.castView(view, R.id.lv_card_synthesis, "field 'lv_card_synthesis'");
    view = finder.findRequiredView(source, R.id.lv_card_synthesis_empty, "field 'lv_card_synthesis_empty'");
    // castView fails if the view with this id is not a RelativeLayout, because the field has that
    // type.
    target.lv_card_synthesis_empty = finder.castView(view, R.id.lv_card_synthesis_empty, "field 'lv_card_synthesis_empty'");
  }

  @Override public void unbind(T target) {
    target.lv_card_synthesis = null;
    target.lv_card_synthesis_empty = null;
  }
}
