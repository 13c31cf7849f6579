/*
 * Copies the eight row views of an address-list item into a Mall_AddressAdapter.ViewHolder and
 * clears them again. bind looks up each id in the source through the ButterKnife finder, which
 * fails with the quoted field name in its message when a required view is absent, and then casts
 * the view to the field's type. unbind nulls the same fields so the holder stops referring to the
 * views.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall.fragments.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * The type bound T lets one binder fill a ViewHolder or any subclass of it, and bind assigns the
 * holder's package-visible fields directly, so this class must stay in the adapter's package.
 */
public class Mall_AddressAdapter$ViewHolder$$ViewBinder<T extends Mall_AddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup, and each pair of statements finds a view by id
    // and then casts it into the matching field. Adding a bound field means adding a pair here and
    // a matching null in unbind.
    View view;
    view = finder.findRequiredView(source, R.id.mall_address_lv_name, "field 'mall_address_lv_name'");
    target.mall_address_lv_name = finder.castView(view, R.id.mall_address_lv_name, "field 'mall_address_lv_name'");
    view = finder.findRequiredView(source, R.id.mall_address_lv_phone, "field 'mall_address_lv_phone'");
    target.mall_address_lv_phone = finder.castView(view, R.id.mall_address_lv_phone, "field 'mall_address_lv_phone'");
    view = finder.findRequiredView(source, R.id.mall_address_lv_adress, "field 'mall_address_lv_adress'");
    target.mall_address_lv_adress = finder.castView(view, R.id.mall_address_lv_adress, "field 'mall_address_lv_adress'");
    view = finder.findRequiredView(source, R.id.mall_adress_lv_mrdzLayout, "field 'mall_adress_lv_mrdzLayout'");
    target.mall_adress_lv_mrdzLayout = finder.castView(view, R.id.mall_adress_lv_mrdzLayout, "field 'mall_adress_lv_mrdzLayout'");
    view = finder.findRequiredView(source, R.id.mall_adress_lv_mrdzImage, "field 'mall_adress_lv_mrdzImage'");
    target.mall_adress_lv_mrdzImage = finder.castView(view, R.id.mall_adress_lv_mrdzImage, "field 'mall_adress_lv_mrdzImage'");
    view = finder.findRequiredView(source, R.id.mall_adress_lv_mrdz, "field 'mall_adress_lv_mrdz'");
    target.mall_adress_lv_mrdz = finder.castView(view, R.id.mall_adress_lv_mrdz, "field 'mall_adress_lv_mrdz'");
    view = finder.findRequiredView(source, R.id.mall_adress_lv_editLayout, "field 'mall_adress_lv_editLayout'");
    target.mall_adress_lv_editLayout = finder.castView(view, R.id.mall_adress_lv_editLayout, "field 'mall_adress_lv_editLayout'");
    view = finder.findRequiredView(source, R.id.mall_adress_lv_delLayout, "field 'mall_adress_lv_delLayout'");
    target.mall_adress_lv_delLayout = finder.castView(view, R.id.mall_adress_lv_delLayout, "field 'mall_adress_lv_delLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same order bind set them and leaves the views themselves untouched.
    target.mall_address_lv_name = null;
    target.mall_address_lv_phone = null;
    target.mall_address_lv_adress = null;
    target.mall_adress_lv_mrdzLayout = null;
    target.mall_adress_lv_mrdzImage = null;
    target.mall_adress_lv_mrdz = null;
    target.mall_adress_lv_editLayout = null;
    target.mall_adress_lv_delLayout = null;
  }
}
