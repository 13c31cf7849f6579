/*
 * Connects the sex-choice screen's layout to its activity: two images and two labels go into
 * activity fields, and the two option views, the confirm layout and the back view are hooked to
 * Nan, Nv, Sumbit and Back. Every lookup is required, so a layout lacking any of these ids fails
 * when bind runs, and every listener ignores taps that come in quick succession.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Person_Change_SexActivity$$ViewBinder<T extends Person_Change_SexActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The image and label fields are what Nan, Nv and initView restyle, while the tappable
        // option views below use separate ids.
        view = finder.findRequiredView(source, R.id.my_personInfo_change_sex_nan_img, "field 'my_personInfo_change_sex_nan_img'");
        target.my_personInfo_change_sex_nan_img = finder.castView(view, R.id.my_personInfo_change_sex_nan_img, "field 'my_personInfo_change_sex_nan_img'");
        view = finder.findRequiredView(source, R.id.my_personInfo_change_sex_nan_text, "field 'my_personInfo_change_sex_nan_text'");
        target.my_personInfo_change_sex_nan_text = finder.castView(view, R.id.my_personInfo_change_sex_nan_text, "field 'my_personInfo_change_sex_nan_text'");
        view = finder.findRequiredView(source, R.id.my_personInfo_change_sex_nv_img, "field 'my_personInfo_change_sex_nv_img'");
        target.my_personInfo_change_sex_nv_img = finder.castView(view, R.id.my_personInfo_change_sex_nv_img, "field 'my_personInfo_change_sex_nv_img'");
        view = finder.findRequiredView(source, R.id.my_personInfo_change_sex_nv_text, "field 'my_personInfo_change_sex_nv_text'");
        target.my_personInfo_change_sex_nv_text = finder.castView(view, R.id.my_personInfo_change_sex_nv_text, "field 'my_personInfo_change_sex_nv_text'");
        view = finder.findRequiredView(source, R.id.my_personInfo_change_sex_nan, "method 'Nan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Nan();
            }
        });
        view = finder.findRequiredView(source, R.id.my_personInfo_change_sex_nv, "method 'Nv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Nv();
            }
        });
        // Debounced like the others, so repeated quick taps on the confirm layout run Sumbit once.
        view = finder.findRequiredView(source, R.id.my_personInfo_change_sexOk_layout, "method 'Sumbit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Sumbit();
            }
        });
        view = finder.findRequiredView(source, R.id.my_personInfo_change_sex_back_tv, "method 'Back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.my_personInfo_change_sex_nan_img = null;
        target.my_personInfo_change_sex_nan_text = null;
        target.my_personInfo_change_sex_nv_img = null;
        target.my_personInfo_change_sex_nv_text = null;
    }
}
