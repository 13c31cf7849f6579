/*
 * Connects the six views of a message-board row, name, time, avatar, content, comment layout and
 * comment count, to the matching fields of an Author_MessageBoard_ListAdapter.ViewHolder, and
 * clears them again. bind runs from the ViewHolder constructor once per inflated row; unbind sets
 * the same six fields to null.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Author_MessageBoard_ListAdapter$ViewHolder$$ViewBinder<T extends Author_MessageBoard_ListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair looks the id up in source, failing with the quoted field description if the row
     * layout lacks it, then casts the view to the field's type: ImageView for the avatar,
     * RelativeLayout for the comment layout and TextView for the other four.
     */
    @Override
    public void bind(ButterKnife.Finder finder,T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.author_messageBoard_item_name, "field 'author_messageBoard_item_name'");
        target.author_messageBoard_item_name = finder.castView(view, R.id.author_messageBoard_item_name, "field 'author_messageBoard_item_name'");
        view = finder.findRequiredView(source, R.id.author_messageBoard_item_time, "field 'author_messageBoard_item_time'");
        target.author_messageBoard_item_time = finder.castView(view, R.id.author_messageBoard_item_time, "field 'author_messageBoard_item_time'");
        view = finder.findRequiredView(source, R.id.author_messageBoard_item_img, "field 'author_messageBoard_item_img'");
        target.author_messageBoard_item_img = finder.castView(view, R.id.author_messageBoard_item_img, "field 'author_messageBoard_item_img'");
        view = finder.findRequiredView(source, R.id.author_messageBoard_item_content, "field 'author_messageBoard_item_content'");
        target.author_messageBoard_item_content = finder.castView(view, R.id.author_messageBoard_item_content, "field 'author_messageBoard_item_content'");
        view = finder.findRequiredView(source, R.id.author_messageBoard_item_comment_layout, "field 'author_messageBoard_item_comment_layout'");
        target.author_messageBoard_item_comment_layout = finder.castView(view, R.id.author_messageBoard_item_comment_layout, "field 'author_messageBoard_item_comment_layout'");
        view = finder.findRequiredView(source, R.id.author_messageBoard_item_commentNumber, "field 'author_messageBoard_item_commentNumber'");
        target.author_messageBoard_item_commentNumber = finder.castView(view, R.id.author_messageBoard_item_commentNumber, "field 'author_messageBoard_item_commentNumber'");
    }

    /**
     * Only references are dropped; the views keep any text or image they already hold.
     */
    @Override
    public void unbind(T target) {
        target.author_messageBoard_item_name = null;
        target.author_messageBoard_item_time = null;
        target.author_messageBoard_item_img = null;
        target.author_messageBoard_item_content = null;
        target.author_messageBoard_item_comment_layout = null;
        target.author_messageBoard_item_commentNumber = null;
    }
}
