/*
 * Copies three views of an author card list row into Author_Card_ListAdapter's ViewHolder and
 * clears them again. bind looks up each view by id in the given source and casts it to the field's
 * type, while unbind nulls the same three fields so the holder stops referring to that row's
 * views.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Author_Card_ListAdapter$ViewHolder$$ViewBinder<T extends Author_Card_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so if the row layout lacks this id, binding fails with the quoted
    // field description instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.author_card_item_img, "field 'author_card_item_img'");
    target.author_card_item_img = finder.castView(view, R.id.author_card_item_img, "field 'author_card_item_img'");
    view = finder.findRequiredView(source, R.id.author_card_item_name, "field 'author_card_item_name'");
    target.author_card_item_name = finder.castView(view, R.id.author_card_item_name, "field 'author_card_item_name'");
    view = finder.findRequiredView(source, R.id.author_card_item_number, "field 'author_card_item_number'");
    target.author_card_item_number = finder.castView(view, R.id.author_card_item_number, "field 'author_card_item_number'");
  }

  @Override
  public void unbind(T target) {
    target.author_card_item_img = null;
    target.author_card_item_name = null;
    target.author_card_item_number = null;
  }
}
