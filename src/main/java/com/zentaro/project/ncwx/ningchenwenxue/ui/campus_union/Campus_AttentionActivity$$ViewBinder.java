/*
 * Binds the views of Campus_AttentionActivity's layout into its fields and wires the back control
 * to its Back method. bind looks up each required view by id in source, casts it to the field's
 * type and stores it on target. unbind later clears those five field references.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.noscrollview.NoScrollListView;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;

public class Campus_AttentionActivity$$ViewBinder<T extends Campus_AttentionActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the given field when the id is not found in
        // source, so every listed view must exist in the layout.
        view = (View) finder.findRequiredView(source, R.id.ll_campus_attention_main, "field 'll_campus_attention_main'");
        target.ll_campus_attention_main = (LinearLayout) finder.castView(view, R.id.ll_campus_attention_main, "field 'll_campus_attention_main'");
        view = (View) finder.findRequiredView(source, R.id.campus_attention_lv, "field 'campus_attention_lv'");
        target.campus_attention_lv = (NoScrollListView) finder.castView(view, R.id.campus_attention_lv, "field 'campus_attention_lv'");
        view = (View) finder.findRequiredView(source, R.id.communityMember_lv, "field 'communityMember_lv'");
        target.communityMember_lv = (NoScrollListView) finder.castView(view, R.id.communityMember_lv, "field 'communityMember_lv'");
        view = (View) finder.findRequiredView(source, R.id.campus_attention_refresh, "field 'campus_attention_refresh'");
        target.campus_attention_refresh = (QRefreshLayout) finder.castView(view, R.id.campus_attention_refresh, "field 'campus_attention_refresh'");
        // The empty view is stored as a plain View, so no cast is made.
        view = (View) finder.findRequiredView(source, R.id.campus_attention_no_data, "field 'empty'");
        target.empty = view;
        view = (View) finder.findRequiredView(source, R.id.campus_attention_back_tv, "method 'Back'");
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap calls
        // Back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
    }

    /**
     * Clears only the field references; the click listener set in bind stays on its view.
     */
    @Override public void unbind(T target) {
        target.ll_campus_attention_main = null;
        target.campus_attention_lv = null;
        target.communityMember_lv = null;
        target.campus_attention_refresh = null;
        target.empty = null;

    }
}
