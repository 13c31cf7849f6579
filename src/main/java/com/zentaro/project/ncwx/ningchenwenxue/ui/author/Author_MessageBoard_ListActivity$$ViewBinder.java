/*
 * Looks up the message-board activity's list view, empty-state view, text view and refresh layout
 * by id, stores them in the activity's fields, and makes two views call the activity's Go_Comment
 * and Back methods. Every lookup goes through findRequiredView, so a layout missing any of these
 * ids fails at bind time rather than leaving a field null.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

@SuppressWarnings("unchecked")
public class Author_MessageBoard_ListActivity$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_MessageBoard_ListActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // One local is reused for each lookup, and castView converts it to the type of the receiving
    // field.
    view = finder.findRequiredView(source, R.id.author_messageBoard_lv, "field 'listView'");
    target.listView = finder.castView(view, R.id.author_messageBoard_lv, "field 'listView'");
    view = finder.findRequiredView(source, R.id.author_messageBoard_no_data, "field 'empty'");
    target.empty = view;
    view = finder.findRequiredView(source, R.id.author_messageBoard_text, "field 'author_messageBoard_text'");
    target.author_messageBoard_text = finder.castView(view, R.id.author_messageBoard_text, "field 'author_messageBoard_text'");
    view = finder.findRequiredView(source, R.id.author_messageBoard_refresh, "field 'author_messageBoard_refresh'");
    target.author_messageBoard_refresh = finder.castView(view, R.id.author_messageBoard_refresh, "field 'author_messageBoard_refresh'");
    view = finder.findRequiredView(source, R.id.author_messageBoard_go_layout, "method 'Go_Comment'");
    // The debouncing listener ignores clicks that arrive before it re-enables itself, which
    // filters out a fast double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Go_Comment(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.author_messageBoard_back_tv, "method 'Back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Back(
          );
        }
      });
  }

  /**
   * Clears only the four view fields; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.empty = null;
    target.author_messageBoard_text = null;
    target.author_messageBoard_refresh = null;
  }
}
