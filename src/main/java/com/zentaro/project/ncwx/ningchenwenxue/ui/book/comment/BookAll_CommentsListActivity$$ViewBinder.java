/*
 * Connects an activity's view fields and click handlers to the views of a layout source. bind
 * looks up each required view by resource id, casts it to the field's declared type and stores it
 * on the target, then attaches debouncing click listeners that call the target's Go_right,
 * Go_Comment and Back. unbind clears the seven view fields afterwards but leaves the click
 * listeners attached to the views. The description string passed with each lookup names the field
 * or method, so a failed lookup reports which binding was missing.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book.comment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class BookAll_CommentsListActivity$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.book.comment.BookAll_CommentsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent from source, so
        // every field assigned below is non-null once bind returns.
        view = finder.findRequiredView(source, R.id.book_all_comment_lv, "field 'listView'");
        target.listView = finder.castView(view, R.id.book_all_comment_lv, "field 'listView'");
        view = finder.findRequiredView(source, R.id.book_all_comment_no_data, "field 'empty'");
        // No cast is needed here because empty is declared as a plain View.
        target.empty = view;
        view = finder.findRequiredView(source, R.id.book_all_comment_text, "field 'book_all_comment_text'");
        target.book_all_comment_text = finder.castView(view, R.id.book_all_comment_text, "field 'book_all_comment_text'");
        view = finder.findRequiredView(source, R.id.book_all_comment_refresh, "field 'book_all_comment_refresh'");
        target.book_all_comment_refresh = finder.castView(view, R.id.book_all_comment_refresh, "field 'book_all_comment_refresh'");
        view = finder.findRequiredView(source, R.id.book_commentList_title_right_text, "field 'book_commentList_title_right_text'");
        target.book_commentList_title_right_text = finder.castView(view, R.id.book_commentList_title_right_text, "field 'book_commentList_title_right_text'");
        view = finder.findRequiredView(source, R.id.book_commentList_title_right_LinearLayout, "field 'book_commentList_title_right_LinearLayout'");
        target.book_commentList_title_right_LinearLayout = finder.castView(view, R.id.book_commentList_title_right_LinearLayout, "field 'book_commentList_title_right_LinearLayout'");
        // This one view is both a bound field and the click target for Go_right, so its
        // description names both.
        view = finder.findRequiredView(source, R.id.book_commentList_title_right_layout, "field 'book_commentList_title_right_layout' and method 'Go_right'");
        target.book_commentList_title_right_layout = finder.castView(view, R.id.book_commentList_title_right_layout, "field 'book_commentList_title_right_layout'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap calls Go_right once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                            target.Go_right();
            }
        });
        // This view is looked up only to attach a listener; no field holds it, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.book_all_comment_go_layout, "method 'Go_Comment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                            target.Go_Comment();
            }
        });
        view = finder.findRequiredView(source, R.id.book_all_comment_back_tv, "method 'Back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                            target.Back();
            }
        });
    }

    /**
     * Only the fields are nulled; the listeners set in bind stay on their views and still
     * reference target.
     */
    @Override public void unbind(T target) {
        target.listView = null;
        target.empty = null;
        target.book_all_comment_text = null;
        target.book_all_comment_refresh = null;
        target.book_commentList_title_right_text = null;
        target.book_commentList_title_right_LinearLayout = null;
        target.book_commentList_title_right_layout = null;
    }
}
