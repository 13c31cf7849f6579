/*
 * Wires the message-board detail screen's views for ButterKnife. bind looks up each required view
 * in source by resource id, casts it to the field's declared type and stores it on target. It then
 * attaches debounced click listeners that forward to three methods of the activity. unbind clears
 * the same twelve view fields so the activity no longer holds them, while the click listeners stay
 * on the views. bind must run after the layout is in place and before the activity touches any
 * bound field.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.scroll.MyScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public class Author_MessageBoard_DetailActivity$$ViewBinder<T extends Author_MessageBoard_DetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup. findRequiredView fails with an error naming the quoted
        // field or method when the id is missing from source, so a layout lacking any of these ids
        // stops binding at that point.
        View view;
        view = finder.findRequiredView(source, R.id.author_messageBoard_detail_refresh, "field 'author_messageBoard_detail_refresh'");
        // castView checks the found view against the field type, and the description string names
        // the field in the error if the layout holds a view of a different class.
        target.author_messageBoard_detail_refresh = (QRefreshLayout) finder.castView(view, R.id.author_messageBoard_detail_refresh, "field 'author_messageBoard_detail_refresh'");
        view = finder.findRequiredView(source, R.id.author_messageBoard_detail_sv, "field 'author_messageBoard_detail_sv'");
        target.author_messageBoard_detail_sv = (MyScrollView) finder.castView(view, R.id.author_messageBoard_detail_sv, "field 'author_messageBoard_detail_sv'");
        view = finder.findRequiredView(source, R.id.author_messageBoard_detail_name, "field 'author_messageBoard_detail_name'");
        target.author_messageBoard_detail_name = (TextView) finder.castView(view, R.id.author_messageBoard_detail_name, "field 'author_messageBoard_detail_name'");
        view = finder.findRequiredView(source, R.id.author_messageBoard_detail_img, "field 'author_messageBoard_detail_img'");
        target.author_messageBoard_detail_img = (CircleImageView) finder.castView(view, R.id.author_messageBoard_detail_img, "field 'author_messageBoard_detail_img'");
        view = finder.findRequiredView(source, R.id.author_messageBoard_detail_time, "field 'author_messageBoard_detail_time'");
        target.author_messageBoard_detail_time = (TextView) finder.castView(view, R.id.author_messageBoard_detail_time, "field 'author_messageBoard_detail_time'");
        view = finder.findRequiredView(source, R.id.author_messageBoard_detail_content, "field 'author_messageBoard_detail_content'");
        target.author_messageBoard_detail_content = (TextView) finder.castView(view, R.id.author_messageBoard_detail_content, "field 'author_messageBoard_detail_content'");
        view = finder.findRequiredView(source, R.id.author_messageBoard_detail_comment_layout, "field 'author_messageBoard_detail_comment_layout'");
        target.author_messageBoard_detail_comment_layout = (RelativeLayout) finder.castView(view, R.id.author_messageBoard_detail_comment_layout, "field 'author_messageBoard_detail_comment_layout'");
        view = finder.findRequiredView(source, R.id.author_messageBoard_detail_ed, "field 'author_messageBoard_detail_ed'");
        target.author_messageBoard_detail_ed = (EditText) finder.castView(view, R.id.author_messageBoard_detail_ed, "field 'author_messageBoard_detail_ed'");
        view = finder.findRequiredView(source, R.id.author_messageBoard_detail_commentNumber, "field 'author_messageBoard_detail_commentNumber'");
        target.author_messageBoard_detail_commentNumber = (TextView) finder.castView(view, R.id.author_messageBoard_detail_commentNumber, "field 'author_messageBoard_detail_commentNumber'");
        view = finder.findRequiredView(source, R.id.author_messageBoard_detail_huiFu, "field 'author_messageBoard_detail_huiFu'");
        target.author_messageBoard_detail_huiFu = (TextView) finder.castView(view, R.id.author_messageBoard_detail_huiFu, "field 'author_messageBoard_detail_huiFu'");
        view = finder.findRequiredView(source, R.id.author_messageBoard_detail_lv, "field 'author_messageBoard_detail_lv'");
        target.author_messageBoard_detail_lv = (NoScrollListView) finder.castView(view, R.id.author_messageBoard_detail_lv, "field 'author_messageBoard_detail_lv'");
        // This layout is later passed to the report popup as its anchor view.
        view = finder.findRequiredView(source, R.id.book_comment_detail_layout, "field 'book_comment_detail_layout'");
        target.book_comment_detail_layout = (RelativeLayout) finder.castView(view, R.id.book_comment_detail_layout, "field 'book_comment_detail_layout'");
        // The three ids from here on are looked up only to attach listeners, so nothing is
        // assigned to target and unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.comment_detail_sendMessage, "method 'sengMessage'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.sengMessage();
                    }
                });
        // Back only finishes the activity, so debouncing keeps a double tap from calling finish
        // twice.
        view = finder.findRequiredView(source, R.id.author_messageBoard_detail_back_tv, "method 'Back'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.Back();
                    }
                });
        // Go_PopupReport opens the report popup; debouncing keeps a double tap from opening it
        // twice.
        view = finder.findRequiredView(source, R.id.comment_detail_report, "method 'Go_PopupReport'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.Go_PopupReport();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.author_messageBoard_detail_refresh = null;
        target.author_messageBoard_detail_sv = null;
        target.author_messageBoard_detail_name = null;
        target.author_messageBoard_detail_img = null;
        target.author_messageBoard_detail_time = null;
        target.author_messageBoard_detail_content = null;
        target.author_messageBoard_detail_comment_layout = null;
        target.author_messageBoard_detail_ed = null;
        target.author_messageBoard_detail_commentNumber = null;
        target.author_messageBoard_detail_huiFu = null;
        target.author_messageBoard_detail_lv = null;
        target.book_comment_detail_layout = null;
    }
}
