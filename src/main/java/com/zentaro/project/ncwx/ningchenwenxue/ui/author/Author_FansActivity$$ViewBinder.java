/*
 * Binds the fans and follows screen. It looks up the title text, the list, the refresh layout and
 * the empty-state view by id and stores them on the target. It makes the back view call Back
 * through a debounced click listener, and unbind clears the four fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Author_FansActivity$$ViewBinder<T extends Author_FansActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.author_Fans_title_text, "field 'author_Fans_title_text'");
    target.author_Fans_title_text = finder.castView(view, R.id.author_Fans_title_text, "field 'author_Fans_title_text'");
    view = finder.findRequiredView(source, R.id.author_Fans_lv, "field 'author_Fans_lv'");
    target.author_Fans_lv = finder.castView(view, R.id.author_Fans_lv, "field 'author_Fans_lv'");
    view = finder.findRequiredView(source, R.id.author_Fans_refresh, "field 'author_Fans_refresh'");
    target.author_Fans_refresh = finder.castView(view, R.id.author_Fans_refresh, "field 'author_Fans_refresh'");
    // The no-data view is stored with no cast because the empty field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.author_Fans_no_data, "field 'empty'");
    target.empty = view;
    // The back view is looked up only to attach its listener and is not kept on the target.
    view = finder.findRequiredView(source, R.id.author_Fans_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.Back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.author_Fans_title_text = null;
    target.author_Fans_lv = null;
    target.author_Fans_refresh = null;
    target.empty = null;
  }
}
