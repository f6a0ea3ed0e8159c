/*
 * Pushes every edit of the exam-group name field into the view model's setName after clearing the
 * field's error. beforeTextChanged and onTextChanged do nothing.
 */
package com.renmelor.timetableforstudents.app.u_activity.exam_group.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.InputFieldUtils;

public final class NameTextWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final ExamGroupEditActivity activity;

    public NameTextWatcher(TextInputLayout layout, ExamGroupEditActivity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cleared on every edit, even when the Editable is null, so an earlier validation message
        // does not linger while typing.
        InputFieldUtils.clearError(this.layout);
        // A null Editable skips the view model update.
        if (s != null) {
            String name = s.toString();
            this.activity.getViewModel().setName(name);
        }

    }
}
