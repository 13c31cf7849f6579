/*
 * Connects a comment detail row's holder to its layout: bind looks up the required content
 * TextView in the source view and stores it in the holder's field, and unbind sets that field back
 * to null. findRequiredView fails with the quoted field description if the id is missing.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book.comment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Book_CommentDetail_Adapter$ViewHolder$$ViewBinder<T extends Book_CommentDetail_Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.book_comment_detail_item_content, "field 'book_comment_detail_item_content'");
    target.book_comment_detail_item_content = finder.castView(view, R.id.book_comment_detail_item_content, "field 'book_comment_detail_item_content'");
  }

  @Override public void unbind(T target) {
    target.book_comment_detail_item_content = null;
  }
}
