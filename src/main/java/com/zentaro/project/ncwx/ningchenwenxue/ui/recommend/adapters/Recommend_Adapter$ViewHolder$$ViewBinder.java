/*
 * Looks up each of the fourteen row views of a recommend list item by resource id and stores it in
 * the matching ViewHolder field, and unbind nulls those same fields again. ButterKnife.bind in the
 * ViewHolder constructor reaches this binder through its class name, so every holder is fully
 * populated before getView uses it. unbind undoes bind field for field and leaves the holder empty
 * until it is bound again.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.recommend.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * The type is generic over the holder, so a subclass of ViewHolder gets the same bindings. The
 * source is the inflated row view that was handed to ButterKnife.bind.
 */
public class Recommend_Adapter$ViewHolder$$ViewBinder<T extends Recommend_Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a missing id makes findRequiredView throw with the quoted field
   * description instead of leaving a null for getView to hit later. castView then turns the found
   * View into the field's declared type, so the layout must give each id a NetworkImageView,
   * TextView or LinearLayout to match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recommend_item_img, "field 'recommend_item_img'");
    target.recommend_item_img = finder.castView(view, R.id.recommend_item_img, "field 'recommend_item_img'");
    view = finder.findRequiredView(source, R.id.recommend_item_name, "field 'recommend_item_name'");
    target.recommend_item_name = finder.castView(view, R.id.recommend_item_name, "field 'recommend_item_name'");
    view = finder.findRequiredView(source, R.id.recommend_item_author, "field 'recommend_item_author'");
    target.recommend_item_author = finder.castView(view, R.id.recommend_item_author, "field 'recommend_item_author'");
    view = finder.findRequiredView(source, R.id.recommend_item_click_sc, "field 'recommend_item_click_sc'");
    target.recommend_item_click_sc = finder.castView(view, R.id.recommend_item_click_sc, "field 'recommend_item_click_sc'");
    view = finder.findRequiredView(source, R.id.recommend_item_click_unSc, "field 'recommend_item_click_unSc'");
    target.recommend_item_click_unSc = finder.castView(view, R.id.recommend_item_click_unSc, "field 'recommend_item_click_unSc'");
    view = finder.findRequiredView(source, R.id.recommend_item_clickNumber, "field 'recommend_item_clickNumber'");
    target.recommend_item_clickNumber = finder.castView(view, R.id.recommend_item_clickNumber, "field 'recommend_item_clickNumber'");
    view = finder.findRequiredView(source, R.id.recommend_item_tag_one, "field 'recommend_item_tag_one'");
    target.recommend_item_tag_one = finder.castView(view, R.id.recommend_item_tag_one, "field 'recommend_item_tag_one'");
    view = finder.findRequiredView(source, R.id.recommend_item_tag_two, "field 'recommend_item_tag_two'");
    target.recommend_item_tag_two = finder.castView(view, R.id.recommend_item_tag_two, "field 'recommend_item_tag_two'");
    view = finder.findRequiredView(source, R.id.recommend_item_tag_three, "field 'recommend_item_tag_three'");
    target.recommend_item_tag_three = finder.castView(view, R.id.recommend_item_tag_three, "field 'recommend_item_tag_three'");
    view = finder.findRequiredView(source, R.id.recommend_item_tag_four, "field 'recommend_item_tag_four'");
    target.recommend_item_tag_four = finder.castView(view, R.id.recommend_item_tag_four, "field 'recommend_item_tag_four'");
    // These two containers are what getView switches between: the full card for the first five
    // rows, and the compact ranked line for every later row.
    view = finder.findRequiredView(source, R.id.recommend_item_one_layout, "field 'recommend_item_one_layout'");
    target.recommend_item_one_layout = finder.castView(view, R.id.recommend_item_one_layout, "field 'recommend_item_one_layout'");
    view = finder.findRequiredView(source, R.id.recommend_item_two_layout, "field 'recommend_item_two_layout'");
    target.recommend_item_two_layout = finder.castView(view, R.id.recommend_item_two_layout, "field 'recommend_item_two_layout'");
    view = finder.findRequiredView(source, R.id.recommend_item_two_name, "field 'recommend_item_two_name'");
    target.recommend_item_two_name = finder.castView(view, R.id.recommend_item_two_name, "field 'recommend_item_two_name'");
    view = finder.findRequiredView(source, R.id.recommend_item_two_clickNumber, "field 'recommend_item_two_clickNumber'");
    target.recommend_item_two_clickNumber = finder.castView(view, R.id.recommend_item_two_clickNumber, "field 'recommend_item_two_clickNumber'");
  }

  /**
   * It clears exactly the fields that bind set, so the holder stops referencing the views of a
   * released row.
   */
  @Override public void unbind(T target) {
    target.recommend_item_img = null;
    target.recommend_item_name = null;
    target.recommend_item_author = null;
    target.recommend_item_click_sc = null;
    target.recommend_item_click_unSc = null;
    target.recommend_item_clickNumber = null;
    target.recommend_item_tag_one = null;
    target.recommend_item_tag_two = null;
    target.recommend_item_tag_three = null;
    target.recommend_item_tag_four = null;
    target.recommend_item_one_layout = null;
    target.recommend_item_two_layout = null;
    target.recommend_item_two_name = null;
    target.recommend_item_two_clickNumber = null;
  }
}
