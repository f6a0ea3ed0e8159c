/*
 * Pushes each finished edit of the subject name field to the view model, first clearing any
 * validation error shown on the layout.
 */
package com.renmelor.timetableforstudents.app.u_activity.lesson.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.InputLayoutHelper;

public final class LessonNameTextWatcher implements TextWatcher {

    public final TextInputLayout layout;
    public final LessonEditActivity activity;

    public LessonNameTextWatcher(TextInputLayout layout, LessonEditActivity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    /**
     * Only the after-change callback does any work.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs before the null check, so the error is cleared on every change.
        InputLayoutHelper.clearError(layout);
        // A null editable skips the update.
        if (editable != null) {
            String name = editable.toString();
            activity.getViewModel().updateName(name);
        }
    }
}
