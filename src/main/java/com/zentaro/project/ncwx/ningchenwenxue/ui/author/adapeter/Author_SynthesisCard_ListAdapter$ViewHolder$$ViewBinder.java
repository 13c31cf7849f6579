/*
 * Binds the four child views of a synthesis-card row to the matching fields of the adapter's
 * ViewHolder, and clears them again. bind looks up each view by id in the row and casts it to the
 * field's type. unbind sets the same four fields back to null.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Author_SynthesisCard_ListAdapter$ViewHolder$$ViewBinder<T extends Author_SynthesisCard_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. ButterKnife's findRequiredView throws an exception naming the field
   * if the row has no view with that id, so the item layout must contain all four ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.synthesis_card_item_img, "field 'synthesis_card_item_img'");
    target.synthesis_card_item_img = finder.castView(view, R.id.synthesis_card_item_img, "field 'synthesis_card_item_img'");
    view = finder.findRequiredView(source, R.id.synthesis_card_item_name, "field 'synthesis_card_item_name'");
    target.synthesis_card_item_name = finder.castView(view, R.id.synthesis_card_item_name, "field 'synthesis_card_item_name'");
    view = finder.findRequiredView(source, R.id.synthesis_card_item_unSel, "field 'synthesis_card_item_unSel'");
    target.synthesis_card_item_unSel = finder.castView(view, R.id.synthesis_card_item_unSel, "field 'synthesis_card_item_unSel'");
    view = finder.findRequiredView(source, R.id.synthesis_card_item_sel, "field 'synthesis_card_item_sel'");
    target.synthesis_card_item_sel = finder.castView(view, R.id.synthesis_card_item_sel, "field 'synthesis_card_item_sel'");
  }

  @Override public void unbind(T target) {
    target.synthesis_card_item_img = null;
    target.synthesis_card_item_name = null;
    target.synthesis_card_item_unSel = null;
    target.synthesis_card_item_sel = null;
  }
}
