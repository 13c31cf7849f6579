/*
 * Binds the eleven views of a comment row's ViewHolder by id and clears them on unbind. Each field
 * is found with findRequiredView and cast with castView to its declared type. A layout lacking one
 * of these ids, or holding a view of another type under it, therefore fails during bind with the
 * quoted field name in the error, instead of leaving a null field for getView to hit later.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.book.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Book_Comment_Adapter$ViewHolder$$ViewBinder<T extends Book_Comment_Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each find/cast pair must name the same id and
    // field string.
    View view;
    view = finder.findRequiredView(source, R.id.book_comment_item_name, "field 'book_comment_item_name'");
    target.book_comment_item_name = finder.castView(view, R.id.book_comment_item_name, "field 'book_comment_item_name'");
    view = finder.findRequiredView(source, R.id.book_comment_item_time, "field 'book_comment_item_time'");
    target.book_comment_item_time = finder.castView(view, R.id.book_comment_item_time, "field 'book_comment_item_time'");
    view = finder.findRequiredView(source, R.id.book_comment_item_img, "field 'book_comment_item_img'");
    target.book_comment_item_img = finder.castView(view, R.id.book_comment_item_img, "field 'book_comment_item_img'");
    view = finder.findRequiredView(source, R.id.book_comment_item_content, "field 'book_comment_item_content'");
    target.book_comment_item_content = finder.castView(view, R.id.book_comment_item_content, "field 'book_comment_item_content'");
    view = finder.findRequiredView(source, R.id.book_comment_item_zhangjie, "field 'book_comment_item_zhangjie'");
    target.book_comment_item_zhangjie = finder.castView(view, R.id.book_comment_item_zhangjie, "field 'book_comment_item_zhangjie'");
    // The two container views are bound as RelativeLayout, so castView fails here if the layout
    // declares another view type under these ids.
    view = finder.findRequiredView(source, R.id.book_comment_item_zan_layout, "field 'book_comment_item_zan_layout'");
    target.book_comment_item_zan_layout = finder.castView(view, R.id.book_comment_item_zan_layout, "field 'book_comment_item_zan_layout'");
    // zan and unZan are the two like icons, which getView shows one at a time according to the
    // comment's isApplaud value.
    view = finder.findRequiredView(source, R.id.book_comment_item_zan, "field 'book_comment_item_zan'");
    target.book_comment_item_zan = finder.castView(view, R.id.book_comment_item_zan, "field 'book_comment_item_zan'");
    view = finder.findRequiredView(source, R.id.book_comment_item_unZan, "field 'book_comment_item_unZan'");
    target.book_comment_item_unZan = finder.castView(view, R.id.book_comment_item_unZan, "field 'book_comment_item_unZan'");
    view = finder.findRequiredView(source, R.id.book_comment_item_zanNumber, "field 'book_comment_item_zanNumber'");
    target.book_comment_item_zanNumber = finder.castView(view, R.id.book_comment_item_zanNumber, "field 'book_comment_item_zanNumber'");
    view = finder.findRequiredView(source, R.id.book_comment_item_comment_layout, "field 'book_comment_item_comment_layout'");
    target.book_comment_item_comment_layout = finder.castView(view, R.id.book_comment_item_comment_layout, "field 'book_comment_item_comment_layout'");
    view = finder.findRequiredView(source, R.id.book_comment_item_commentNumber, "field 'book_comment_item_commentNumber'");
    target.book_comment_item_commentNumber = finder.castView(view, R.id.book_comment_item_commentNumber, "field 'book_comment_item_commentNumber'");
  }

  @Override
  public void unbind(T target) {
    target.book_comment_item_name = null;
    target.book_comment_item_time = null;
    target.book_comment_item_img = null;
    target.book_comment_item_content = null;
    target.book_comment_item_zhangjie = null;
    target.book_comment_item_zan_layout = null;
    target.book_comment_item_zan = null;
    target.book_comment_item_unZan = null;
    target.book_comment_item_zanNumber = null;
    target.book_comment_item_comment_layout = null;
    target.book_comment_item_commentNumber = null;
  }
}
