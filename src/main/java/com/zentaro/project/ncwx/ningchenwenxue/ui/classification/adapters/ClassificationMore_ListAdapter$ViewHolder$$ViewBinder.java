/*
 * Attaches the two row text views of ClassificationMore_ListAdapter.ViewHolder to a row view and
 * detaches them again. ButterKnife.bind on the holder reaches bind here, which finds each id in
 * the source view and casts it to TextView, while unbind clears the same two fields.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.classification.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class ClassificationMore_ListAdapter$ViewHolder$$ViewBinder<T extends ClassificationMore_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public ClassificationMore_ListAdapter$ViewHolder$$ViewBinder() {
    }

    /**
     * Each lookup fails with the quoted field description if the id is absent, so the row layout
     * must contain both ids.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.classification_more_list_item_name, "field \'classification_more_list_item_name\'");
        target.classification_more_list_item_name = (TextView) finder.castView(view, R.id.classification_more_list_item_name, "field \'classification_more_list_item_name\'");
        view = (View) finder.findRequiredView(source, R.id.classification_more_list_item_number, "field \'classification_more_list_item_number\'");
        target.classification_more_list_item_number = (TextView) finder.castView(view, R.id.classification_more_list_item_number, "field \'classification_more_list_item_number\'");
    }

    public void unbind(T target) {
        target.classification_more_list_item_name = null;
        target.classification_more_list_item_number = null;
    }
}
