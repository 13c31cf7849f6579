/*
 * Attaches the seven views of a first-style ranking row to the fields of
 * Book_RankingList_Adapter.ViewHolder, and detaches them again. The ViewHolder constructor calls
 * ButterKnife.bind, which reaches bind here with the row view as source. bind looks up each view
 * by resource id through the ButterKnife Finder, then casts it to its field's type. unbind sets
 * every field back to null so the holder stops referencing the row's views.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.ranking.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Book_RankingList_Adapter$ViewHolder$$ViewBinder<T extends Book_RankingList_Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This variable is reused for every lookup. findRequiredView fails when an id is absent from
    // source, and the quoted text names the field in that error.
    View view;
    view = finder.findRequiredView(source, R.id.book_rankingList_item_one_img, "field 'book_rankingList_item_one_img'");
    // castView checks the found view against the field's declared type, here NetworkImageView, and
    // reports a mismatch using the same field description.
    target.book_rankingList_item_one_img = finder.<NetworkImageView>castView(view, R.id.book_rankingList_item_one_img, "field 'book_rankingList_item_one_img'");
    view = finder.findRequiredView(source, R.id.book_rankingList_item_one_bookName, "field 'book_rankingList_item_one_bookName'");
    target.book_rankingList_item_one_bookName = finder.<TextView>castView(view, R.id.book_rankingList_item_one_bookName, "field 'book_rankingList_item_one_bookName'");
    view = finder.findRequiredView(source, R.id.book_rankingList_item_one_author, "field 'book_rankingList_item_one_author'");
    target.book_rankingList_item_one_author = finder.<TextView>castView(view, R.id.book_rankingList_item_one_author, "field 'book_rankingList_item_one_author'");
    view = finder.findRequiredView(source, R.id.book_rankingList_item_one_author_rightText, "field 'book_rankingList_item_one_author_rightText'");
    target.book_rankingList_item_one_author_rightText = finder.<TextView>castView(view, R.id.book_rankingList_item_one_author_rightText, "field 'book_rankingList_item_one_author_rightText'");
    view = finder.findRequiredView(source, R.id.book_rankingList_item_one_readNumber, "field 'book_rankingList_item_one_readNumber'");
    target.book_rankingList_item_one_readNumber = finder.<TextView>castView(view, R.id.book_rankingList_item_one_readNumber, "field 'book_rankingList_item_one_readNumber'");
    view = finder.findRequiredView(source, R.id.book_rankingList_item_one_label, "field 'book_rankingList_item_one_label'");
    target.book_rankingList_item_one_label = finder.<TextView>castView(view, R.id.book_rankingList_item_one_label, "field 'book_rankingList_item_one_label'");
    view = finder.findRequiredView(source, R.id.book_rankingList_item_one_isSign, "field 'book_rankingList_item_one_isSign'");
    // The sign-status TextView is the last of the seven. Every field is assigned in bind, so a row
    // missing any one of these ids fails to bind.
    target.book_rankingList_item_one_isSign = finder.<TextView>castView(view, R.id.book_rankingList_item_one_isSign, "field 'book_rankingList_item_one_isSign'");
  }

  /**
   * unbind only clears fields. It mirrors bind one for one, so a field added to bind needs a
   * matching null here.
   */
  @Override
  public void unbind(T target) {
    target.book_rankingList_item_one_img = null;
    target.book_rankingList_item_one_bookName = null;
    target.book_rankingList_item_one_author = null;
    target.book_rankingList_item_one_author_rightText = null;
    target.book_rankingList_item_one_readNumber = null;
    target.book_rankingList_item_one_label = null;
    target.book_rankingList_item_one_isSign = null;
  }
}
