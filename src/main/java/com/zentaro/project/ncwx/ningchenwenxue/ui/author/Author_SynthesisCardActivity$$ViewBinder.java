/*
 * Looks up the card screen's list view, refresh layout and empty view by id into the activity's
 * fields. It also makes two views call the activity's Go_MedalRule and Back methods through
 * debounced click listeners. A missing id makes findRequiredView fail during bind.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

@SuppressWarnings("unchecked")
public class Author_SynthesisCardActivity$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.author.Author_SynthesisCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Each field is cast to its declared type by castView, except the empty view, which is stored
    // as a plain View.
    view = finder.findRequiredView(source, R.id.synthesisCard_lv, "field 'synthesisCard__lv'");
    target.synthesisCard__lv = finder.castView(view, R.id.synthesisCard_lv, "field 'synthesisCard__lv'");
    view = finder.findRequiredView(source, R.id.synthesisCard_refresh, "field 'synthesisCard__refresh'");
    target.synthesisCard__refresh = finder.castView(view, R.id.synthesisCard_refresh, "field 'synthesisCard__refresh'");
    view = finder.findRequiredView(source, R.id.synthesisCard_no_data, "field 'empty'");
    target.empty = view;
    // The title's right-hand layout forwards clicks to Go_MedalRule, and the back text further
    // down forwards clicks to Back.
    view = finder.findRequiredView(source, R.id.synthesisCard_title_right_layout, "method 'Go_MedalRule'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Go_MedalRule(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.synthesisCard_back_tv, "method 'Back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Back(
          );
        }
      });
  }

  /**
   * Only the three view fields are cleared; the listeners remain attached to their views.
   */
  @Override public void unbind(T target) {
    target.synthesisCard__lv = null;
    target.synthesisCard__refresh = null;
    target.empty = null;
  }
}
