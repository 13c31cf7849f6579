/*
 * Wires Mall_DetailActivity to its layout through ButterKnife. bind finds eight views by id and
 * casts each into the matching activity field: the root layout, the title, the description text,
 * the product image, and the check image and price text of each of the two purchase options. It
 * then sends clicks on the two option rows, the buy button and the back view to GoPay,
 * GoPlatformPay, Pay_Number and Back. unbind nulls the eight fields so the activity no longer
 * holds them.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 商品详情页面
 */
public class Mall_DetailActivity$$ViewBinder<T extends Mall_DetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // The third argument only names the field in the error raised when the id is missing or
        // the view cannot be cast to the field's type.
        view = finder.findRequiredView(source, R.id.mall_detail_main_layout, "field 'mall_detail_main_layout'");
        target.mall_detail_main_layout = finder.castView(view, R.id.mall_detail_main_layout, "field 'mall_detail_main_layout'");

        view = finder.findRequiredView(source, R.id.mall_detail_title, "field 'mall_detail_title'");
        target.mall_detail_title = finder.castView(view, R.id.mall_detail_title, "field 'mall_detail_title'");

        view = finder.findRequiredView(source, R.id.tv_mall_detail_shuoming, "field 'tv_mall_detail_shuoming'");
        target.tv_mall_detail_shuoming = finder.castView(view, R.id.tv_mall_detail_shuoming, "field 'tv_mall_detail_shuoming'");

        view = finder.findRequiredView(source, R.id.mall_detail_title_img, "field 'mall_detail_title_img'");
        target.mall_detail_title_img = finder.castView(view, R.id.mall_detail_title_img, "field 'mall_detail_title_img'");

        // Each option keeps its image and its price separate: the activity swaps the images to
        // mark the chosen option and later parses the number shown in the chosen price text.
        view = finder.findRequiredView(source, R.id.mall_detail_goPay_img, "field 'mall_detail_goPay_img'");
        target.mall_detail_goPay_img = finder.castView(view, R.id.mall_detail_goPay_img, "field 'mall_detail_goPay_img'");

        view = finder.findRequiredView(source, R.id.mall_detail_goPay_price, "field 'mall_detail_goPay_price'");
        target.mall_detail_goPay_price = finder.castView(view, R.id.mall_detail_goPay_price, "field 'mall_detail_goPay_price'");

        view = finder.findRequiredView(source, R.id.mall_detail_platformPay_img, "field 'mall_detail_platformPay_img'");
        target.mall_detail_platformPay_img = finder.castView(view, R.id.mall_detail_platformPay_img, "field 'mall_detail_platformPay_img'");

        view = finder.findRequiredView(source, R.id.mall_detail_platformPay_price, "field 'mall_detail_platformPay_price'");
        target.mall_detail_platformPay_price = finder.castView(view, R.id.mall_detail_platformPay_price, "field 'mall_detail_platformPay_price'");

        view = finder.findRequiredView(source, R.id.mall_detail_goPay_layout, "method 'GoPay'");
        // The debounced listener ignores repeat taps until the main thread resets it, so one fast
        // double tap on the buy button opens the popup only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.GoPay();
            }
        });
        view = finder.findRequiredView(source, R.id.mall_detail_platformPay_layout, "method 'GoPlatformPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.GoPlatformPay();
            }
        });
        view = finder.findRequiredView(source, R.id.mall_detail_bottom_pay_go, "method 'Pay_Number'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Pay_Number();
            }
        });
        view = finder.findRequiredView(source, R.id.mall_detail_back_tv, "method 'Back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Back();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the listeners set in bind remain on the
        // views.
        target.mall_detail_main_layout = null;
        target.mall_detail_title = null;
        target.tv_mall_detail_shuoming = null;
        target.mall_detail_title_img = null;
        target.mall_detail_goPay_img = null;
        target.mall_detail_goPay_price = null;
        target.mall_detail_platformPay_img = null;
        target.mall_detail_platformPay_price = null;
    }
}
