/*
 * Connects a Create_BookActivity instance to its inflated views through ButterKnife. bind looks up
 * five views by id, casts each into the matching field on the target, and attaches click listeners
 * that call five target methods. findRequiredView throws when an id is absent, with the quoted
 * field or method text in its message, so every id here must exist in the layout passed as source.
 * unbind clears only the five fields, and the click listeners stay on their views. bind must run
 * before the activity touches those fields; it can reach them because they and the target methods
 * have package access within this package.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Create_BookActivity$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.Create_BookActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each value is consumed before the next
        // findRequiredView replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.create_book_main_layout, "field 'create_book_main_layout'");
        // castView casts to the field's declared type, so a layout element of another type fails
        // here rather than at first use.
        target.create_book_main_layout = finder.castView(view, R.id.create_book_main_layout, "field 'create_book_main_layout'");
        view = finder.findRequiredView(source, R.id.create_book_title_img, "field 'create_book_title_img'");
        target.create_book_title_img = finder.castView(view, R.id.create_book_title_img, "field 'create_book_title_img'");
        view = finder.findRequiredView(source, R.id.create_book_name_ed, "field 'create_book_name_ed'");
        target.create_book_name_ed = finder.castView(view, R.id.create_book_name_ed, "field 'create_book_name_ed'");
        view = finder.findRequiredView(source, R.id.create_book_tag_text, "field 'create_book_tag_text'");
        target.create_book_tag_text = finder.castView(view, R.id.create_book_tag_text, "field 'create_book_tag_text'");
        view = finder.findRequiredView(source, R.id.create_book_info_text, "field 'create_book_info_text'");
        target.create_book_info_text = finder.castView(view, R.id.create_book_info_text, "field 'create_book_info_text'");
        view = finder.findRequiredView(source, R.id.create_book_tag_layout, "method 'GoTag'");
        // The debouncing listener drops clicks that follow an accepted one too quickly, so a
        // double tap calls the target method once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GoTag();
            }
        });
        view = finder.findRequiredView(source, R.id.create_book_introduction_layout, "method 'GoIntroduction'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GoIntroduction();
            }
        });
        view = finder.findRequiredView(source, R.id.create_Book_add_Layout, "method 'AddPhoto'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.AddPhoto();
            }
        });
        view = finder.findRequiredView(source, R.id.create_book__btn, "method 'SubmitBook'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SubmitBook();
            }
        });
        view = finder.findRequiredView(source, R.id.create_book_back_tv, "method 'Back'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.create_book_main_layout = null;
        target.create_book_title_img = null;
        target.create_book_name_ed = null;
        target.create_book_tag_text = null;
        target.create_book_info_text = null;
    }
}
