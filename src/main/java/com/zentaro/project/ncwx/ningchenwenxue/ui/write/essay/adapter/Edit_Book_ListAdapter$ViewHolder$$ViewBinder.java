/*
 * Wires the five views of an Edit_Book_ListAdapter row into its ViewHolder fields and clears them
 * again. bind looks up each id in the source view and stores the cast result, and unbind sets the
 * same five fields to null.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * Generated binder for class Edit_Book_ListAdapter.
 */
public class Edit_Book_ListAdapter$ViewHolder$$ViewBinder<T extends Edit_Book_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each field takes the same two steps. findRequiredView fails with the quoted field name when
    // the id is absent from the row layout. castView then converts the found view to the field's
    // declared type and fails with that name on a mismatch.
    View view;
    view = (View) finder.findRequiredView(source, R.id.edit_book_item_title, "field 'edit_book_item_title'");
    target.edit_book_item_title = finder.castView(view, R.id.edit_book_item_title, "field 'edit_book_item_title'");
    view = (View) finder.findRequiredView(source, R.id.edit_book_item_number, "field 'edit_book_item_number'");
    target.edit_book_item_number = finder.castView(view, R.id.edit_book_item_number, "field 'edit_book_item_number'");
    view = (View) finder.findRequiredView(source, R.id.edit_book_item_state, "field 'edit_book_item_state'");
    target.edit_book_item_state = finder.castView(view, R.id.edit_book_item_state, "field 'edit_book_item_state'");
    view = (View) finder.findRequiredView(source, R.id.edit_book_item_layout, "field 'edit_book_item_layout'");
    target.edit_book_item_layout = finder.castView(view, R.id.edit_book_item_layout, "field 'edit_book_item_layout'");
    view = (View) finder.findRequiredView(source, R.id.edit_book_item_right_layout, "field 'edit_book_item_right_layout'");
    target.edit_book_item_right_layout = finder.castView(view, R.id.edit_book_item_right_layout, "field 'edit_book_item_right_layout'");
  }

  /**
   * After unbind the holder's fields read null, so any code that touches them before the next bind
   * gets null.
   */
  @Override
  public void unbind(T target) {
    target.edit_book_item_title = null;
    target.edit_book_item_number = null;
    target.edit_book_item_state = null;
    target.edit_book_item_layout = null;
    target.edit_book_item_right_layout = null;
  }
}
