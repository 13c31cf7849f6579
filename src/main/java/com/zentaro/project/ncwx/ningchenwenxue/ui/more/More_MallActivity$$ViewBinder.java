/*
 * Connects More_MallActivity to its layout. bind finds the product grid and the title text by id,
 * casts them and stores them in the activity's fields, and makes a debounced click on the back
 * view call Back. unbind clears both stored views.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.more;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class More_MallActivity$$ViewBinder<T extends More_MallActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.moreMall_lv, "field 'moreMall_lv'");
    target.moreMall_lv = (GridView) finder.castView(view, R.id.moreMall_lv, "field 'moreMall_lv'");
    view = finder.findRequiredView(source, R.id.more_mall_title, "field 'more_mall_title'");
    target.more_mall_title = (TextView) finder.castView(view, R.id.more_mall_title, "field 'more_mall_title'");
    // The back view is looked up only to attach its listener and is not kept in any field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.more_mall_back_tv, "method 'Back'");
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
    target.moreMall_lv = null;
    target.more_mall_title = null;
  }
}
