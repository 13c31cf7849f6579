/*
 * Binds Campus_CreateFailureActivity's message text view into its field and sends clicks on the
 * back view to Back through ButterKnife's debouncing click listener. unbind clears the text field.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.campus_union;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zentaro.project.ncwx.ningchenwenxue.R;

public class Campus_CreateFailureActivity$$ViewBinder<T extends Campus_CreateFailureActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Throws when either id is missing from source, because findRequiredView requires the
        // view.
        view = (View) finder.findRequiredView(source, R.id.campus_createFailure_text, "field 'campus_createFailure_text'");
        target.campus_createFailure_text = (TextView) finder.castView(view, R.id.campus_createFailure_text, "field 'campus_createFailure_text'");
        view = (View) finder.findRequiredView(source, R.id.campus_createFailure_back_tv, "method 'Back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Back();
            }
        });
    }

    @Override public void unbind(T target) {
        target.campus_createFailure_text = null;

    }
}
