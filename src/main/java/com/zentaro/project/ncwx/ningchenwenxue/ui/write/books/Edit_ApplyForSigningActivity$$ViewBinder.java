/*
 * Connects the views of Edit_ApplyForSigningActivity's layout to its annotated fields and click
 * handlers, matching each @Bind and @OnClick in that activity. bind looks up each required view by
 * resource id inside source, casts it to the field's declared type and stores it on the target. It
 * then attaches debouncing click listeners that call the activity's Signing, NotDetail and Back
 * methods. unbind clears the same view fields so the activity no longer holds them, while the
 * click listeners stay on the views. bind needs the layout to be present in source, and unbind
 * only makes sense after bind.
 */
package com.zentaro.project.ncwx.ningchenwenxue.ui.write.books;

import android.view.View;

import butterknife.ButterKnife;

import com.zentaro.project.ncwx.ningchenwenxue.R;

/**
 * Generic over T so the same binder serves the activity and any subclass of it; it reads and
 * writes the activity's package-private fields and calls its package-private methods directly,
 * which needs it to sit in the same package.
 */
public class Edit_ApplyForSigningActivity$$ViewBinder<T extends com.zentaro.project.ncwx.ningchenwenxue.ui.write.books.Edit_ApplyForSigningActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * finder decides how source is searched for an id, and target receives every result; the order
     * of steps below does not matter to the activity, since nothing is read back until bind
     * returns.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each pair of lines finds a view and then assigns
        // it, with a description string naming the field so any error points at the right member.
        View view;
        // findRequiredView throws with the given description when the id is absent, so a layout
        // edit that drops any of these ids makes bind fail at the first missing one instead of
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_layout_one, "field 'edit_apply_for_signing_layout_one'");
        // castView casts to the declared field type, AutoLinearLayout here, so changing the view's
        // type in the layout without changing the field makes bind fail at this point.
        target.edit_apply_for_signing_layout_one = finder.castView(view, R.id.edit_apply_for_signing_layout_one, "field 'edit_apply_for_signing_layout_one'");
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_layout_two, "field 'edit_apply_for_signing_layout_two'");
        target.edit_apply_for_signing_layout_two = finder.castView(view, R.id.edit_apply_for_signing_layout_two, "field 'edit_apply_for_signing_layout_two'");
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_layout_three, "field 'edit_apply_for_signing_layout_three'");
        target.edit_apply_for_signing_layout_three = finder.castView(view, R.id.edit_apply_for_signing_layout_three, "field 'edit_apply_for_signing_layout_three'");
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_layout_four, "field 'edit_apply_for_signing_layout_four'");
        target.edit_apply_for_signing_layout_four = finder.castView(view, R.id.edit_apply_for_signing_layout_four, "field 'edit_apply_for_signing_layout_four'");
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_layout_five, "field 'edit_apply_for_signing_layout_five'");
        target.edit_apply_for_signing_layout_five = finder.castView(view, R.id.edit_apply_for_signing_layout_five, "field 'edit_apply_for_signing_layout_five'");
        // The five text views get the per-condition messages in the activity's onSuccess; one
        // through five match list indexes 0 through 4 there.
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_meet_one_text, "field 'edit_apply_for_signing_meet_one_text'");
        target.edit_apply_for_signing_meet_one_text = finder.castView(view, R.id.edit_apply_for_signing_meet_one_text, "field 'edit_apply_for_signing_meet_one_text'");
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_meet_two_text, "field 'edit_apply_for_signing_meet_two_text'");
        target.edit_apply_for_signing_meet_two_text = finder.castView(view, R.id.edit_apply_for_signing_meet_two_text, "field 'edit_apply_for_signing_meet_two_text'");
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_meet_three_text, "field 'edit_apply_for_signing_meet_three_text'");
        target.edit_apply_for_signing_meet_three_text = finder.castView(view, R.id.edit_apply_for_signing_meet_three_text, "field 'edit_apply_for_signing_meet_three_text'");
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_meet_four_text, "field 'edit_apply_for_signing_meet_four_text'");
        target.edit_apply_for_signing_meet_four_text = finder.castView(view, R.id.edit_apply_for_signing_meet_four_text, "field 'edit_apply_for_signing_meet_four_text'");
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_meet_five_text, "field 'edit_apply_for_signing_meet_five_text'");
        target.edit_apply_for_signing_meet_five_text = finder.castView(view, R.id.edit_apply_for_signing_meet_five_text, "field 'edit_apply_for_signing_meet_five_text'");
        // Meet and notMeet views come in five pairs; for a status-200 reply the activity shows one
        // view of each pair and hides the other.
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_meet_one, "field 'edit_apply_for_signing_meet_one'");
        target.edit_apply_for_signing_meet_one = finder.castView(view, R.id.edit_apply_for_signing_meet_one, "field 'edit_apply_for_signing_meet_one'");
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_notMeet_one, "field 'edit_apply_for_signing_notMeet_one'");
        target.edit_apply_for_signing_notMeet_one = finder.castView(view, R.id.edit_apply_for_signing_notMeet_one, "field 'edit_apply_for_signing_notMeet_one'");
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_meet_two, "field 'edit_apply_for_signing_meet_two'");
        target.edit_apply_for_signing_meet_two = finder.castView(view, R.id.edit_apply_for_signing_meet_two, "field 'edit_apply_for_signing_meet_two'");
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_notMeet_two, "field 'edit_apply_for_signing_notMeet_two'");
        target.edit_apply_for_signing_notMeet_two = finder.castView(view, R.id.edit_apply_for_signing_notMeet_two, "field 'edit_apply_for_signing_notMeet_two'");
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_meet_three, "field 'edit_apply_for_signing_meet_three'");
        target.edit_apply_for_signing_meet_three = finder.castView(view, R.id.edit_apply_for_signing_meet_three, "field 'edit_apply_for_signing_meet_three'");
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_notMeet_three, "field 'edit_apply_for_signing_notMeet_three'");
        target.edit_apply_for_signing_notMeet_three = finder.castView(view, R.id.edit_apply_for_signing_notMeet_three, "field 'edit_apply_for_signing_notMeet_three'");
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_meet_four, "field 'edit_apply_for_signing_meet_four'");
        target.edit_apply_for_signing_meet_four = finder.castView(view, R.id.edit_apply_for_signing_meet_four, "field 'edit_apply_for_signing_meet_four'");
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_notMeet_four, "field 'edit_apply_for_signing_notMeet_four'");
        target.edit_apply_for_signing_notMeet_four = finder.castView(view, R.id.edit_apply_for_signing_notMeet_four, "field 'edit_apply_for_signing_notMeet_four'");
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_meet_five, "field 'edit_apply_for_signing_meet_five'");
        target.edit_apply_for_signing_meet_five = finder.castView(view, R.id.edit_apply_for_signing_meet_five, "field 'edit_apply_for_signing_meet_five'");
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_notMeet_five, "field 'edit_apply_for_signing_notMeet_five'");
        target.edit_apply_for_signing_notMeet_five = finder.castView(view, R.id.edit_apply_for_signing_notMeet_five, "field 'edit_apply_for_signing_notMeet_five'");
        // Only the field is bound here; this view's click listener is set at runtime by the
        // activity, and only when an application has failed.
        view = finder.findRequiredView(source, R.id.edit_apply_forSigning_title_sign_go, "field 'edit_apply_forSigning_title_sign_go'");
        target.edit_apply_forSigning_title_sign_go = finder.castView(view, R.id.edit_apply_forSigning_title_sign_go, "field 'edit_apply_forSigning_title_sign_go'");
        // From here the description names a method, not a field: these ids must exist, but no
        // field is assigned and the view's type is not checked.
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_layout_two_btn, "method 'Signing'");
        // DebouncingOnClickListener drops a second click that arrives before the main thread
        // re-enables clicks, so a quick double tap sends one sign request, not two.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                // Calls the same Signing the activity wires to its failure-state title button, so
                // both buttons post the identical request.
                target.Signing();
            }
        });
        // Opens the failure details screen for the activity's current work id.
        view = finder.findRequiredView(source, R.id.edit_apply_for_signing_layout_five_btn, "method 'NotDetail'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.NotDetail();
            }
        });
        // Back only finishes the activity; nothing is saved or sent first.
        view = finder.findRequiredView(source, R.id.edit_apply_forSigning_back_tv, "method 'Back'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
                target.Back();
            }
        });
    }

    /**
     * Clears exactly the 21 fields bind set; the three listeners remain on their views, and any
     * field read after unbind gives null.
     */
    @Override public void unbind(T target) {
        target.edit_apply_for_signing_layout_one = null;
        target.edit_apply_for_signing_layout_two = null;
        target.edit_apply_for_signing_layout_three = null;
        target.edit_apply_for_signing_layout_four = null;
        target.edit_apply_for_signing_layout_five = null;
        target.edit_apply_for_signing_meet_one_text = null;
        target.edit_apply_for_signing_meet_two_text = null;
        target.edit_apply_for_signing_meet_three_text = null;
        target.edit_apply_for_signing_meet_four_text = null;
        target.edit_apply_for_signing_meet_five_text = null;
        target.edit_apply_for_signing_meet_one = null;
        target.edit_apply_for_signing_notMeet_one = null;
        target.edit_apply_for_signing_meet_two = null;
        target.edit_apply_for_signing_notMeet_two = null;
        target.edit_apply_for_signing_meet_three = null;
        target.edit_apply_for_signing_notMeet_three = null;
        target.edit_apply_for_signing_meet_four = null;
        target.edit_apply_for_signing_notMeet_four = null;
        target.edit_apply_for_signing_meet_five = null;
        target.edit_apply_for_signing_notMeet_five = null;
        target.edit_apply_forSigning_title_sign_go = null;
    }
}
