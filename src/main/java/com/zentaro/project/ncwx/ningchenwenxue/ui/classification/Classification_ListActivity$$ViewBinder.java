/*
 * Wires the list screen's views into Classification_ListActivity. bind looks up each required view
 * in source, casts it to the target field's type and stores it, then attaches debounced click
 * listeners that call the activity's Go_Popup2, Go_Popup and Back. unbind reverses only the field
 * assignments, so it must follow bind and come before the fields are used again.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.classification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;

public class Classification_ListActivity$$ViewBinder<T extends Classification_ListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that names the quoted field when the id is absent, so
    // every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.classification_title_right_LinearLayout, "field 'classification_title_right_LinearLayout'");
    target.classification_title_right_LinearLayout = finder.castView(view, R.id.classification_title_right_LinearLayout, "field 'classification_title_right_LinearLayout'");
    view = finder.findRequiredView(source, R.id.classification_title_right_text, "field 'classification_title_right_text'");
    target.classification_title_right_text = finder.castView(view, R.id.classification_title_right_text, "field 'classification_title_right_text'");
    view = finder.findRequiredView(source, R.id.classification_top_lineText, "field 'classification_top_lineText'");
    target.classification_top_lineText = finder.castView(view, R.id.classification_top_lineText, "field 'classification_top_lineText'");
    view = finder.findRequiredView(source, R.id.classification_list_title_text, "field 'classification_list_title_text'");
    target.classification_list_title_text = finder.castView(view, R.id.classification_list_title_text, "field 'classification_list_title_text'");
    view = finder.findRequiredView(source, R.id.classification_lv, "field 'classification_lv'");
    target.classification_lv = finder.castView(view, R.id.classification_lv, "field 'classification_lv'");
    view = finder.findRequiredView(source, R.id.classification_refresh, "field 'classification_refresh'");
    target.classification_refresh = finder.castView(view, R.id.classification_refresh, "field 'classification_refresh'");
    // The no-data view is stored as a plain View, so no cast is needed; the activity later hands
    // it to the list as its empty view.
    view = finder.findRequiredView(source, R.id.classification_no_data, "field 'empty'");
    target.empty = view;
    // This click target id differs from the field id bound above: Go_Popup2 fires on this outer
    // layout, while the popup anchors to the inner LinearLayout field.
    view = finder.findRequiredView(source, R.id.classification_title_right_layout, "method 'Go_Popup2'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the popup once
    // instead of opening and then closing it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Go_Popup2();
      }
    });
    view = finder.findRequiredView(source, R.id.classification_title_textLayout, "method 'Go_Popup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Go_Popup();
      }
    });
    view = finder.findRequiredView(source, R.id.classification_list_back_tv, "method 'Back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Back();
      }
    });
  }

  /**
   * Only the seven fields are nulled; the three click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.classification_title_right_LinearLayout = null;
    target.classification_title_right_text = null;
    target.classification_top_lineText = null;
    target.classification_list_title_text = null;
    target.classification_lv = null;
    target.classification_refresh = null;
    target.empty = null;
  }
}
