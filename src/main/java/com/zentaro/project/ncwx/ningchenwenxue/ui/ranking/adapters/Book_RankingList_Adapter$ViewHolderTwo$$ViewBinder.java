/*
 * Attaches the four views of a second-style ranking row to Book_RankingList_Adapter.ViewHolderTwo
 * and later clears them. bind finds each required view in source by id, casts it to the field
 * type, and assigns it. The image is a CircleImageView rather than a NetworkImageView. unbind
 * nulls the same four fields in the same order.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.ranking.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Book_RankingList_Adapter$ViewHolderTwo$$ViewBinder<T extends Book_RankingList_Adapter.ViewHolderTwo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This variable holds each looked-up view before it is cast. A missing id makes
    // findRequiredView fail, with the quoted field name in the error.
    View view;
    view = finder.findRequiredView(source, R.id.book_rankingList_item_two_img, "field 'book_rankingList_item_two_img'");
    // The cast is to CircleImageView, so the layout's view with this id must be that class or a
    // subclass.
    target.book_rankingList_item_two_img = finder.<CircleImageView>castView(view, R.id.book_rankingList_item_two_img, "field 'book_rankingList_item_two_img'");
    view = finder.findRequiredView(source, R.id.book_rankingList_item_two_bookName, "field 'book_rankingList_item_two_bookName'");
    target.book_rankingList_item_two_bookName = finder.<TextView>castView(view, R.id.book_rankingList_item_two_bookName, "field 'book_rankingList_item_two_bookName'");
    view = finder.findRequiredView(source, R.id.book_rankingList_item_two_text, "field 'book_rankingList_item_two_text'");
    target.book_rankingList_item_two_text = finder.<TextView>castView(view, R.id.book_rankingList_item_two_text, "field 'book_rankingList_item_two_text'");
    view = finder.findRequiredView(source, R.id.book_rankingList_item_two_author_rightText, "field 'book_rankingList_item_two_author_rightText'");
    target.book_rankingList_item_two_author_rightText = finder.<TextView>castView(view, R.id.book_rankingList_item_two_author_rightText, "field 'book_rankingList_item_two_author_rightText'");
  }

  /**
   * unbind releases every view reference bind set, leaving the holder empty. It must stay in step
   * with the assignments in bind.
   */
  @Override
  public void unbind(T target) {
    target.book_rankingList_item_two_img = null;
    target.book_rankingList_item_two_bookName = null;
    target.book_rankingList_item_two_text = null;
    target.book_rankingList_item_two_author_rightText = null;
  }
}
