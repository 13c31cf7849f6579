/*
 * Connects the single content TextView of a reply row to its ViewHolder field and clears it on
 * unbind; a missing id makes findRequiredView fail with the quoted field description.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Author_MessageBoardDetail_Adapter$ViewHolder$$ViewBinder<T extends Author_MessageBoardDetail_Adapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder,T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.book_comment_detail_item_content, "field 'book_comment_detail_item_content'");
        target.book_comment_detail_item_content = finder.castView(view, R.id.book_comment_detail_item_content, "field 'book_comment_detail_item_content'");
    }

    @Override
    public void unbind(T target) {
        target.book_comment_detail_item_content = null;
    }
}
