/*
 * Connects the comment list screen's layout views to its fields and routes its clicks and radio
 * toggles to its methods. bind looks up each id in the source, assigns the fields, and attaches
 * one listener per interactive view, each forwarding straight to a method on the target. unbind
 * later nulls the same seven fields. bind must run after the layout is inflated, because every
 * lookup is required and fails when its id is absent.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book.comment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Book_CommentsListActivity$$ViewBinder<T extends Book_CommentsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found, and the quoted description names the field
    // or method in that error; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.book_comment_lv, "field 'listView'");
    target.listView = finder.castView(view, R.id.book_comment_lv, "field 'listView'");
    view = finder.findRequiredView(source, R.id.book_comment_no_data, "field 'empty'");
    // No cast is needed because the field is declared as a plain View.
    target.empty = view;
    view = finder.findRequiredView(source, R.id.book_comment_text, "field 'book_comment_text'");
    target.book_comment_text = finder.castView(view, R.id.book_comment_text, "field 'book_comment_text'");
    view = finder.findRequiredView(source, R.id.book_comment_refresh, "field 'book_comment_refresh'");
    target.book_comment_refresh = finder.castView(view, R.id.book_comment_refresh, "field 'book_comment_refresh'");
    view = finder.findRequiredView(source, R.id.book_commentList_title_right_text, "field 'book_commentList_title_right_text'");
    target.book_commentList_title_right_text = finder.castView(view, R.id.book_commentList_title_right_text, "field 'book_commentList_title_right_text'");
    view = finder.findRequiredView(source, R.id.book_commentList_title_right_LinearLayout, "field 'book_commentList_title_right_LinearLayout'");
    target.book_commentList_title_right_LinearLayout = finder.castView(view, R.id.book_commentList_title_right_LinearLayout, "field 'book_commentList_title_right_LinearLayout'");
    // This one view both fills a field and gets a click listener, so its description names both.
    view = finder.findRequiredView(source, R.id.book_commentList_title_right_layout, "field 'book_commentList_title_right_layout' and method 'Go_right'");
    target.book_commentList_title_right_layout = finder.castView(view, R.id.book_commentList_title_right_layout, "field 'book_commentList_title_right_layout'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so Go_right does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_right();
      }
    });
    // The checked state (p1) is forwarded on both checking and unchecking, so ZJ and All must
    // ignore the false case themselves.
    view = finder.findRequiredView(source, R.id.book_comment_radio_one, "method 'ZJ'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.ZJ(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.book_comment_radio_two, "method 'All'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.All(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.book_comment_go_layout, "method 'Go_Comment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Go_Comment();
      }
    });
    view = finder.findRequiredView(source, R.id.book_comment_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind stay attached to their
    // views.
    target.listView = null;
    target.empty = null;
    target.book_comment_text = null;
    target.book_comment_refresh = null;
    target.book_commentList_title_right_text = null;
    target.book_commentList_title_right_LinearLayout = null;
    target.book_commentList_title_right_layout = null;
  }
}
