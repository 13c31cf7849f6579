/*
 * Connects More_BookActivity to its layout. bind looks up the book list, the no-data view and the
 * title text by id, storing each in the activity's fields, and wires the back view to Back through
 * a debouncing listener. unbind nulls the three stored views but leaves the listener on the back
 * view.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.more;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.xlistview.XListView;

public class More_BookActivity$$ViewBinder<T extends More_BookActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.moreBook_lv, "field 'moreBook_lv'");
    target.moreBook_lv = (XListView) finder.castView(view, R.id.moreBook_lv, "field 'moreBook_lv'");
    // Stored as a plain View with no cast, because the activity only hands it to the list as its
    // empty view.
    view = finder.findRequiredView(source, R.id.moreBook_no_data, "field 'empty'");
    target.empty = view;
    view = finder.findRequiredView(source, R.id.moreBook_title_text, "field 'moreBook_title_text'");
    target.moreBook_title_text = (TextView) finder.castView(view, R.id.moreBook_title_text, "field 'moreBook_title_text'");
    view = finder.findRequiredView(source, R.id.moreBook_back_tv, "method 'Back'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.Back();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.moreBook_lv = null;
    target.empty = null;
    target.moreBook_title_text = null;
  }
}
