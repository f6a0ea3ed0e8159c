/*
 * Pushes each edit of the teacher field into the exam view model through setTeacher, first
 * clearing any error shown on the field; the before and on-change callbacks are empty.
 */
package com.renmelor.timetableforstudents.app.u_activity.exam.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.InputFieldUtils;

public final class TeacherTextWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final ExamEditActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        InputFieldUtils.clearError(layout);
        // A null editable skips the update; otherwise the full text, which may be empty, becomes
        // the teacher value.
        if (editable != null) {
            String teacherName = editable.toString();
            activity.outlineActivityVM().setTeacher(teacherName);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence seq, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public TeacherTextWatcher(TextInputLayout tilTeacherInputLayout, ExamEditActivity activity) {
        this.layout = tilTeacherInputLayout;
        this.activity = activity;
    }
}
