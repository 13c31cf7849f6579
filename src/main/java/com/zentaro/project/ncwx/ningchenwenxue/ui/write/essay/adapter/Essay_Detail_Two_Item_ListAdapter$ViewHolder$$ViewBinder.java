/*
 * Binds the cover image, book name, author and read count views of an
 * Essay_Detail_Two_Item_ListAdapter row to its ViewHolder, and clears all four in unbind.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.essay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * Generated binder for class Essay_Detail_Two_Item_ListAdapter.
 */
public class Essay_Detail_Two_Item_ListAdapter$ViewHolder$$ViewBinder<T extends Essay_Detail_Two_Item_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local view is reused for all four lookups. Each findRequiredView fails with the quoted
    // field name if the id is missing. castView fails the same way if the view does not match the
    // field's type: ImageView for the cover and TextView for the rest.
    View view;
    view = (View) finder.findRequiredView(source, R.id.essay_detail_item_item_img, "field 'essay_detail_item_item_img'");
    target.essay_detail_item_item_img = finder.castView(view, R.id.essay_detail_item_item_img, "field 'essay_detail_item_item_img'");
    view = (View) finder.findRequiredView(source, R.id.essay_detail_item_item_bookName, "field 'essay_detail_item_item_bookName'");
    target.essay_detail_item_item_bookName = finder.castView(view, R.id.essay_detail_item_item_bookName, "field 'essay_detail_item_item_bookName'");
    view = (View) finder.findRequiredView(source, R.id.essay_detail_item_item_author, "field 'essay_detail_item_item_author'");
    target.essay_detail_item_item_author = finder.castView(view, R.id.essay_detail_item_item_author, "field 'essay_detail_item_item_author'");
    view = (View) finder.findRequiredView(source, R.id.essay_detail_item_item_readNumber, "field 'essay_detail_item_item_readNumber'");
    target.essay_detail_item_item_readNumber = finder.castView(view, R.id.essay_detail_item_item_readNumber, "field 'essay_detail_item_item_readNumber'");
  }

  @Override
  public void unbind(T target) {
    // Nulling drops the holder's references to the row views, so filling a row from this holder
    // afterwards would hit null fields.
    target.essay_detail_item_item_img = null;
    target.essay_detail_item_item_bookName = null;
    target.essay_detail_item_item_author = null;
    target.essay_detail_item_item_readNumber = null;
  }
}
