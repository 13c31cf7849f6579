/*
 * Wires the create-book-tag screen's views into Edit_CreateBookTagActivity. bind looks up four
 * required views by id and casts them into the target's fields. It then attaches debounced click
 * listeners that send the title's right view, the first group's header and the back text to
 * Submit, FoldingOne and Back. unbind clears only the four view fields; the click listeners stay
 * on their views.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollGridView;
import com.zhy.autolayout.AutoLinearLayout;

public class Edit_CreateBookTagActivity$$ViewBinder<T extends Edit_CreateBookTagActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is not in the layout, findRequiredView throws, and the quoted text names the field
    // in the error message.
    view = finder.findRequiredView(source, R.id.edit_create_book_tag_contentLayoutOne, "field 'edit_create_book_tag_contentLayoutOne'");
    target.edit_create_book_tag_contentLayoutOne = finder.castView(view, R.id.edit_create_book_tag_contentLayoutOne, "field 'edit_create_book_tag_contentLayoutOne'");
    view = finder.findRequiredView(source, R.id.edit_createBookTag_sv_one, "field 'edit_createBookTag_sv_one'");
    target.edit_createBookTag_sv_one = finder.castView(view, R.id.edit_createBookTag_sv_one, "field 'edit_createBookTag_sv_one'");
    view = finder.findRequiredView(source, R.id.edit_createBookTag_sv_two, "field 'edit_createBookTag_sv_two'");
    target.edit_createBookTag_sv_two = finder.castView(view, R.id.edit_createBookTag_sv_two, "field 'edit_createBookTag_sv_two'");
    view = finder.findRequiredView(source, R.id.edit_createBookTag_sv_other, "field 'edit_createBookTag_sv_other'");
    target.edit_createBookTag_sv_other = finder.castView(view, R.id.edit_createBookTag_sv_other, "field 'edit_createBookTag_sv_other'");
    // The submit view is looked up only to attach its listener; no field of the target keeps it.
    view = finder.findRequiredView(source, R.id.edit_create_bookTag_title_right, "method 'Submit'");
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs, so a quick
    // double tap calls Submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Submit();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_create_book_tag_layoutOne, "method 'FoldingOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.FoldingOne();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_create_bookTag_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Back();
      }
    });
  }

  /**
   * Only the fields bound in bind are nulled here; the views set up only for clicks hold no
   * reference on the target.
   */
  @Override public void unbind(T target) {
    target.edit_create_book_tag_contentLayoutOne = null;
    target.edit_createBookTag_sv_one = null;
    target.edit_createBookTag_sv_two = null;
    target.edit_createBookTag_sv_other = null;
  }
}
