/*
 * Wires the tag-list row holder to its row. It looks up the one required text view, casts it and
 * stores it in the holder's field. unbind sets that field back to null. A layout without the id
 * makes the lookup fail.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Edit_CreateBookTag_ListAdapter$ViewHolder$$ViewBinder<T extends Edit_CreateBookTag_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edit_create_bookTag_item_text, "field 'edit_create_bookTag_item_text'");
        target.edit_create_bookTag_item_text = finder.castView(view, R.id.edit_create_bookTag_item_text, "field 'edit_create_bookTag_item_text'");
    }

    @Override public void unbind(T target) {
        target.edit_create_bookTag_item_text = null;
    }
}
