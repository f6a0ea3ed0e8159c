/*
 * Pushes each edit of the lesson field into the exam view model as its subject, after clearing the
 * field's shown error; only afterTextChanged does any work.
 */
package com.renmelor.timetableforstudents.app.u_activity.exam.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.InputFieldUtils;

public final class LessonTextWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final ExamEditActivity activity;

    @Override
    public void beforeTextChanged(CharSequence seq, int start, int count, int after) {
    }

    public LessonTextWatcher(TextInputLayout tilLesson, ExamEditActivity activity) {
        this.layout = tilLesson;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The error is cleared on every change, null editable included; the stored subject is the
        // whole text as a String.
        InputFieldUtils.clearError(layout);
        if (editable != null) {
            String lesson = editable.toString();
            activity.outlineActivityVM().setSubject(lesson);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
