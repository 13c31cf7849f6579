/*
 * Connects the book-editing screen's views to the fields of the target activity and routes taps on
 * them to its handler methods. bind looks up each view by resource id through the ButterKnife
 * Finder. It casts the view into the matching field and, for clickable views, installs a
 * DebouncingOnClickListener that calls the target's method, so rapid repeated taps are ignored.
 * unbind nulls the thirteen fields that bind assigned, so it only makes sense after bind. The
 * click listeners stay attached to the views.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.edittext.DataImageView;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class Edit_BookActivity$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.Edit_BookActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edit_book_layout, "field 'edit_book_layout'");
        target.edit_book_layout = finder.castView(view, R.id.edit_book_layout, "field 'edit_book_layout'");
        // This view is both a field and a click target, so it is looked up once, cast into the
        // field, and then given its listener.
        view = finder.findRequiredView(source, R.id.edit_book_title_right, "field 'edit_book_title_right' and method 'ShowRight'");
        target.edit_book_title_right = finder.castView(view, R.id.edit_book_title_right, "field 'edit_book_title_right'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ShowRight();
            }

        });


        view = finder.findRequiredView(source, R.id.edit_book_RefreshLayout, "field 'edit_book_RefreshLayout'");
        target.edit_book_RefreshLayout = finder.castView(view, R.id.edit_book_RefreshLayout, "field 'edit_book_RefreshLayout'");
        view = finder.findRequiredView(source, R.id.edit_book_name_editText, "field 'edit_book_name_editText' and method 'HideShow'");
        target.edit_book_name_editText = finder.castView(view, R.id.edit_book_name_editText, "field 'edit_book_name_editText'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.HideShow();
            }

        });


        view = finder.findRequiredView(source, R.id.edit_book_lv, "field 'edit_book_lv'");
        target.edit_book_lv = finder.castView(view, R.id.edit_book_lv, "field 'edit_book_lv'");
        view = finder.findRequiredView(source, R.id.edit_book_no_data, "field 'edit_book_no_data'");
        // No cast is needed here because the target field is declared as a plain View.
        target.edit_book_no_data = view;
        view = finder.findRequiredView(source, R.id.edit_book_title_img, "field 'edit_book_title_img' and method 'GoImg'");
        target.edit_book_title_img = finder.castView(view, R.id.edit_book_title_img, "field 'edit_book_title_img'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GoImg();
            }

        });


        view = finder.findRequiredView(source, R.id.edit_book_tag_text, "field 'edit_book_tag_text'");
        target.edit_book_tag_text = finder.castView(view, R.id.edit_book_tag_text, "field 'edit_book_tag_text'");
        view = finder.findRequiredView(source, R.id.edit_book_info_text, "field 'edit_book_info_text'");
        target.edit_book_info_text = finder.castView(view, R.id.edit_book_info_text, "field 'edit_book_info_text'");
        view = finder.findRequiredView(source, R.id.edit_book_attribute_text, "field 'edit_book_attribute_text'");
        target.edit_book_attribute_text = finder.castView(view, R.id.edit_book_attribute_text, "field 'edit_book_attribute_text'");
        view = finder.findRequiredView(source, R.id.edit_book_state_text, "field 'edit_book_state_text'");
        target.edit_book_state_text = finder.castView(view, R.id.edit_book_state_text, "field 'edit_book_state_text'");
        view = finder.findRequiredView(source, R.id.edit_book_at, "field 'edit_book_at'");
        target.edit_book_at = finder.castView(view, R.id.edit_book_at, "field 'edit_book_at'");
        view = finder.findRequiredView(source, R.id.edit_book_release_text, "field 'edit_book_release_text'");
        target.edit_book_release_text = finder.castView(view, R.id.edit_book_release_text, "field 'edit_book_release_text'");
        // From here on the views are only click targets. They are looked up as required but never
        // stored, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.edit_book_back_tv, "method 'Back'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }

        });


        view = finder.findRequiredView(source, R.id.edit_book_tag_layout, "method 'GoTag'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GoTag();
            }

        });


        view = finder.findRequiredView(source, R.id.edit_book_introduction_layout, "method 'GoIntroduction'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GoIntroduction();
            }

        });


        view = finder.findRequiredView(source, R.id.edit_book_attribute_layout, "method 'GoAttribute'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GoAttribute();
            }

        });


        view = finder.findRequiredView(source, R.id.edit_book_state_layout, "method 'GoState'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GoState();
            }

        });


        view = finder.findRequiredView(source, R.id.edit_book_add_btn, "method 'GoAdd'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GoAdd();
            }

        });


        view = finder.findRequiredView(source, R.id.edit_book_Magnum_opus_layout, "method 'GoMagnum'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GoMagnum();
            }

        });


        // Like every other id here, this one must exist in the bound layout or findRequiredView
        // throws before the listener is set.
        view = finder.findRequiredView(source, R.id.essay_releaseWorks_submit_btn, "method 'SubmitName'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SubmitName();
            }

        });

    }


    @Override
    public void unbind(T target) {
        target.edit_book_layout = null;
        target.edit_book_title_right = null;
        target.edit_book_RefreshLayout = null;
        target.edit_book_name_editText = null;
        target.edit_book_lv = null;
        target.edit_book_no_data = null;
        target.edit_book_title_img = null;
        target.edit_book_tag_text = null;
        target.edit_book_info_text = null;
        target.edit_book_attribute_text = null;
        target.edit_book_state_text = null;
        target.edit_book_at = null;
        target.edit_book_release_text = null;
    }
}
