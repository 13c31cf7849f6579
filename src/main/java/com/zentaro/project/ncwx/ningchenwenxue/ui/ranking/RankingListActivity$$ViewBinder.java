/*
 * Connects a RankingListActivity to its layout: bind finds three views in the given source, casts
 * them into the activity's fields, and attaches click handlers that call Go_Popup and Back. unbind
 * clears those fields again. Every lookup is required, so a layout missing any of the five ids
 * fails to bind, and the quoted text names the field or method in the error.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.ranking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class RankingListActivity$$ViewBinder<T extends RankingListActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * The fields are assigned before any listener is attached, so Go_Popup can use
     * rankingList_title_right_LinearLayout from the first click on.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rankingList_title_right_LinearLayout, "field 'rankingList_title_right_LinearLayout'");
        target.rankingList_title_right_LinearLayout = (LinearLayout) finder.castView(view, R.id.rankingList_title_right_LinearLayout, "field 'rankingList_title_right_LinearLayout'");
        view = (View) finder.findRequiredView(source, R.id.rankingList_title_right_text, "field 'rankingList_title_right_text'");
        target.rankingList_title_right_text = (TextView) finder.castView(view, R.id.rankingList_title_right_text, "field 'rankingList_title_right_text'");
        view = (View) finder.findRequiredView(source, R.id.rankingList_group, "field 'rankingList_group'");
        target.rankingList_group = (RadioGroup) finder.castView(view, R.id.rankingList_group, "field 'rankingList_group'");
        // The clickable area is a different id from the bound LinearLayout field. The debouncing
        // listener ignores a tap that comes right after another, so the popup handler does not run
        // twice for one quick double tap.
        view = (View) finder.findRequiredView(source, R.id.rankingList_title_right_layout, "method 'Go_Popup'");
        view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override public void doClick(
                            View p0
                        ) {
                            target.Go_Popup();
                        }
                    });
        view = (View) finder.findRequiredView(source, R.id.rankingList_back_tv, "method 'Back'");
        view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override public void doClick(
                            View p0
                        ) {
                            target.Back();
                        }
                    });
    }

    /**
     * Only the three view fields are nulled; the two click listeners stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.rankingList_title_right_LinearLayout = null;
        target.rankingList_title_right_text = null;
        target.rankingList_group = null;
    }
}
