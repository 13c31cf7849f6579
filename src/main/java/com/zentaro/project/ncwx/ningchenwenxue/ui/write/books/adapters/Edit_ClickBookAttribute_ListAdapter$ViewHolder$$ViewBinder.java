/*
 * Wires a row holder of the book-attribute list to its row. It finds the required image and text
 * views in the row view, casts them to the holder's field types and stores them. unbind sets both
 * fields back to null. A row layout without either id makes the lookup fail with that field's
 * description.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Edit_ClickBookAttribute_ListAdapter$ViewHolder$$ViewBinder<T extends Edit_ClickBookAttribute_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.essay_createWorks_item_img, "field 'essay_createWorks_item_img'");
        target.essay_createWorks_item_img = finder.castView(view, R.id.essay_createWorks_item_img, "field 'essay_createWorks_item_img'");
        view = finder.findRequiredView(source, R.id.essay_createWorks_item_text, "field 'essay_createWorks_item_text'");
        target.essay_createWorks_item_text = finder.castView(view, R.id.essay_createWorks_item_text, "field 'essay_createWorks_item_text'");
    }

    @Override public void unbind(T target) {
        target.essay_createWorks_item_img = null;
        target.essay_createWorks_item_text = null;
    }
}
