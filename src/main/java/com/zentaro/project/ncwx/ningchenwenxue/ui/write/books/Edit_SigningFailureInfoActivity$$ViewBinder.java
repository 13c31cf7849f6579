/*
 * Wires the signing-failure screen's views to the activity. It looks up the required text view,
 * casts it and stores it in the activity's field. It also makes the back view call the activity's
 * Back method through a debouncing click listener. unbind clears only the text field.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Edit_SigningFailureInfoActivity$$ViewBinder<T extends Edit_SigningFailureInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is absent, so the layout
        // must contain both ids used here.
        view = finder.findRequiredView(source, R.id.edit_signingFailureInfo_text, "field 'edit_signingFailureInfo_text'");
        target.edit_signingFailureInfo_text = finder.castView(view, R.id.edit_signingFailureInfo_text, "field 'edit_signingFailureInfo_text'");
        view = finder.findRequiredView(source, R.id.edit_Signing_failure_back_tv, "method 'Back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.Back();
            }
        });
    }

    @Override public void unbind(T target) {
        target.edit_signingFailureInfo_text = null;
    }
}
