/*
 * Attaches the five views of a Classification_ListAdapter row, a cover ImageView and four
 * TextViews, to ViewHolder fields and clears them again on unbind. ButterKnife.bind in the
 * holder's constructor reaches bind with the inflated row as source. Every lookup therefore runs
 * once per inflated row rather than once per displayed position.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.classification.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Classification_ListAdapter$ViewHolder$$ViewBinder<T extends Classification_ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public Classification_ListAdapter$ViewHolder$$ViewBinder() {
    }

    /**
     * Each field follows the same two steps. First, findRequiredView fails with the quoted
     * description when the id is absent from the row. Then castView checks the found view against
     * the field's type. The row layout must therefore hold all five ids with matching widget
     * types.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.classification_list_item_one_img, "field \'classification_list_item_one_img\'");
        target.classification_list_item_one_img = (ImageView) finder.castView(view, R.id.classification_list_item_one_img, "field \'classification_list_item_one_img\'");
        view = (View) finder.findRequiredView(source, R.id.classification_list_item_one_bookName, "field \'classification_list_item_one_bookName\'");
        target.classification_list_item_one_bookName = (TextView) finder.castView(view, R.id.classification_list_item_one_bookName, "field \'classification_list_item_one_bookName\'");
        view = (View) finder.findRequiredView(source, R.id.classification_list_item_one_author, "field \'classification_list_item_one_author\'");
        target.classification_list_item_one_author = (TextView) finder.castView(view, R.id.classification_list_item_one_author, "field \'classification_list_item_one_author\'");
        view = (View) finder.findRequiredView(source, R.id.classification_list_item_one_qYue, "field \'classification_list_item_one_qYue\'");
        target.classification_list_item_one_qYue = (TextView) finder.castView(view, R.id.classification_list_item_one_qYue, "field \'classification_list_item_one_qYue\'");
        view = (View) finder.findRequiredView(source, R.id.classification_list_item_one_readNumber, "field \'classification_list_item_one_readNumber\'");
        target.classification_list_item_one_readNumber = (TextView) finder.castView(view, R.id.classification_list_item_one_readNumber, "field \'classification_list_item_one_readNumber\'");
    }

    /**
     * Nulling the fields lets a holder stop referencing the row's views.
     */
    public void unbind(T target) {
        target.classification_list_item_one_img = null;
        target.classification_list_item_one_bookName = null;
        target.classification_list_item_one_author = null;
        target.classification_list_item_one_qYue = null;
        target.classification_list_item_one_readNumber = null;
    }
}
