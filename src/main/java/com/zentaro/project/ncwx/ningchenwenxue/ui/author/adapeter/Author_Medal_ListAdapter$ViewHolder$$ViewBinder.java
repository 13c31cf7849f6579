/*
 * Connects the avatar image and the two text views of a medal row to the fields of an
 * Author_Medal_ListAdapter.ViewHolder, and clears them again on unbind.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Author_Medal_ListAdapter$ViewHolder$$ViewBinder<T extends Author_Medal_ListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted field description when an id is missing from the row,
     * and castView turns each view into its field's type, CircleImageView for the image and
     * TextView for the name and number.
     */
    @Override
    public void bind(ButterKnife.Finder finder,T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.author_medal_item_img, "field 'author_medal_item_img'");
        target.author_medal_item_img = finder.castView(view, R.id.author_medal_item_img, "field 'author_medal_item_img'");
        view = finder.findRequiredView(source, R.id.author_medal_item_name, "field 'author_medal_item_name'");
        target.author_medal_item_name = finder.castView(view, R.id.author_medal_item_name, "field 'author_medal_item_name'");
        view = finder.findRequiredView(source, R.id.author_medal_item_number, "field 'author_medal_item_number'");
        target.author_medal_item_number = finder.castView(view, R.id.author_medal_item_number, "field 'author_medal_item_number'");
    }

    /**
     * Nulls the three fields; the views are left as they are.
     */
    @Override
    public void unbind(T target) {
        target.author_medal_item_img = null;
        target.author_medal_item_name = null;
        target.author_medal_item_number = null;
    }
}
