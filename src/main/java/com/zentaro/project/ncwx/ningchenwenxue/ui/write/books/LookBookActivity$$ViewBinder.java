/*
 * Wires the book-preview screen's views to LookBookActivity. It looks up the content and title
 * text views, casts them and stores them in the activity's fields. unbind sets both fields back to
 * null. Each lookup fails with its field description if the id is missing from the layout.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class LookBookActivity$$ViewBinder<T extends LookBookActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.look_book_content_text, "field 'look_book_content_text'");
        target.look_book_content_text = finder.castView(view, R.id.look_book_content_text, "field 'look_book_content_text'");
        view = finder.findRequiredView(source, R.id.look_book_content_title, "field 'look_book_content_title'");
        target.look_book_content_title = finder.castView(view, R.id.look_book_content_title, "field 'look_book_content_title'");
    }

    @Override public void unbind(T target) {
        target.look_book_content_text = null;
        target.look_book_content_title = null;
    }
}
