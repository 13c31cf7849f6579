/*
 * Copies the nine views of an author activity row into Author_Detail_ListAdapter2's ViewHolder and
 * releases them. The avatar, name, title, comment and day fields describe the activity itself. The
 * remaining image, title, time and info fields form the embedded block that the adapter fills
 * differently for each activity type. bind resolves each id in the source and casts the found view
 * to the field's declared type, and unbind nulls all nine fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Author_Detail_ListAdapter2$ViewHolder$$ViewBinder<T extends Author_Detail_ListAdapter2.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The avatar is cast to CircleImageView rather than ImageView, so the layout view with this id
    // must be of that class or the cast fails with this field's description.
    view = finder.findRequiredView(source, R.id.author_detail_item_dongTai_title_img, "field 'author_detail_item_dongTai_title_img'");
    target.author_detail_item_dongTai_title_img = finder.castView(view, R.id.author_detail_item_dongTai_title_img, "field 'author_detail_item_dongTai_title_img'");
    view = finder.findRequiredView(source, R.id.author_detail_item_dongTai_title_name, "field 'author_detail_item_dongTai_title_name'");
    target.author_detail_item_dongTai_title_name = finder.castView(view, R.id.author_detail_item_dongTai_title_name, "field 'author_detail_item_dongTai_title_name'");
    view = finder.findRequiredView(source, R.id.author_detail_item_dongTai_title_bookName, "field 'author_detail_item_dongTai_title_bookName'");
    target.author_detail_item_dongTai_title_bookName = finder.castView(view, R.id.author_detail_item_dongTai_title_bookName, "field 'author_detail_item_dongTai_title_bookName'");
    view = finder.findRequiredView(source, R.id.author_detail_item_dongTai_comment, "field 'author_detail_item_dongTai_comment'");
    target.author_detail_item_dongTai_comment = finder.castView(view, R.id.author_detail_item_dongTai_comment, "field 'author_detail_item_dongTai_comment'");
    // The day, title, time and info views use the zuoPin id names that the works list row also
    // uses, and every lookup is required, so the activity layout must define all four.
    view = finder.findRequiredView(source, R.id.author_detail_item_zuoPin_day, "field 'author_detail_item_zuoPin_day'");
    target.author_detail_item_zuoPin_day = finder.castView(view, R.id.author_detail_item_zuoPin_day, "field 'author_detail_item_zuoPin_day'");
    view = finder.findRequiredView(source, R.id.author_detail_item_dongTai_styleOne_img, "field 'author_detail_item_dongTai_styleOne_img'");
    target.author_detail_item_dongTai_styleOne_img = finder.castView(view, R.id.author_detail_item_dongTai_styleOne_img, "field 'author_detail_item_dongTai_styleOne_img'");
    view = finder.findRequiredView(source, R.id.author_detail_item_zuoPin_title, "field 'author_detail_item_zuoPin_title'");
    target.author_detail_item_zuoPin_title = finder.castView(view, R.id.author_detail_item_zuoPin_title, "field 'author_detail_item_zuoPin_title'");
    view = finder.findRequiredView(source, R.id.author_detail_item_zuoPin_time, "field 'author_detail_item_zuoPin_time'");
    target.author_detail_item_zuoPin_time = finder.castView(view, R.id.author_detail_item_zuoPin_time, "field 'author_detail_item_zuoPin_time'");
    view = finder.findRequiredView(source, R.id.author_detail_item_zuoPin_info, "field 'author_detail_item_zuoPin_info'");
    target.author_detail_item_zuoPin_info = finder.castView(view, R.id.author_detail_item_zuoPin_info, "field 'author_detail_item_zuoPin_info'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the holder's references to the row's views, so a holder used
    // after this must be bound again.
    target.author_detail_item_dongTai_title_img = null;
    target.author_detail_item_dongTai_title_name = null;
    target.author_detail_item_dongTai_title_bookName = null;
    target.author_detail_item_dongTai_comment = null;
    target.author_detail_item_zuoPin_day = null;
    target.author_detail_item_dongTai_styleOne_img = null;
    target.author_detail_item_zuoPin_title = null;
    target.author_detail_item_zuoPin_time = null;
    target.author_detail_item_zuoPin_info = null;
  }
}
