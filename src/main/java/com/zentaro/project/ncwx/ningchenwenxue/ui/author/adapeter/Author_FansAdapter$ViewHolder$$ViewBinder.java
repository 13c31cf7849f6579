/*
 * Connects the five views of a fan list row to the matching fields of an
 * Author_FansAdapter.ViewHolder and clears them again. bind runs from the ViewHolder constructor
 * through ButterKnife.bind once per inflated row and fills the avatar, the two text views and the
 * two toggle layouts; unbind sets the same five fields back to null.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.author.adapeter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Author_FansAdapter$ViewHolder$$ViewBinder<T extends Author_FansAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps: findRequiredView looks the id up in source and fails with the
     * quoted field description if the row lacks it, then castView turns the view into the field's
     * declared type. The ids end in 2 while the field names do not, so the ids are what must exist
     * in community_member_list_item2.
     */
    @Override
    public void bind(ButterKnife.Finder finder,T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.communityMember_listItem_img2, "field 'communityMember_listItem_img'");
        target.communityMember_listItem_img = finder.castView(view, R.id.communityMember_listItem_img2, "field 'communityMember_listItem_img'");
        view = finder.findRequiredView(source, R.id.communityMember_listItem_bookName2, "field 'communityMember_listItem_bookName'");
        target.communityMember_listItem_bookName = finder.castView(view, R.id.communityMember_listItem_bookName2, "field 'communityMember_listItem_bookName'");
        view = finder.findRequiredView(source, R.id.communityMember_listItem_book2, "field 'communityMember_listItem_book'");
        target.communityMember_listItem_book = finder.castView(view, R.id.communityMember_listItem_book2, "field 'communityMember_listItem_book'");
        view = finder.findRequiredView(source, R.id.communityMember_listItem_unSel_layout, "field 'communityMember_listItem_unSel_layout'");
        target.communityMember_listItem_unSel_layout = finder.castView(view, R.id.communityMember_listItem_unSel_layout, "field 'communityMember_listItem_unSel_layout'");
        view = finder.findRequiredView(source, R.id.communityMember_listItem_sel_layout, "field 'communityMember_listItem_sel_layout'");
        target.communityMember_listItem_sel_layout = finder.castView(view, R.id.communityMember_listItem_sel_layout, "field 'communityMember_listItem_sel_layout'");
    }

    /**
     * Drops only the holder's references to the row views; the views themselves keep their state.
     */
    @Override
    public void unbind(T target) {
        target.communityMember_listItem_img = null;
        target.communityMember_listItem_bookName = null;
        target.communityMember_listItem_book = null;
        target.communityMember_listItem_unSel_layout = null;
        target.communityMember_listItem_sel_layout = null;
    }
}
