/*
 * Pushes each edit of the grade field into the exam view model and clears the field's shown error
 * as the user types; only afterTextChanged does any work.
 */
package com.renmelor.timetableforstudents.app.u_activity.exam.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.InputFieldUtils;

public final class GradeTextWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final ExamEditActivity activity;

    @Override
    public void onTextChanged(CharSequence seq, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence seq, int start, int count, int after) {
    }

    public GradeTextWatcher(TextInputLayout layout, ExamEditActivity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable field) {
        // Runs even for a null editable, so any shown error is dropped on every change before the
        // value is stored.
        InputFieldUtils.clearError(layout);
        if (field != null) {
            String grade = field.toString();
            activity.outlineActivityVM().setGrade(grade);
        }
    }
}
