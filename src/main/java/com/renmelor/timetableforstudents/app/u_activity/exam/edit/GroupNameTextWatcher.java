/*
 * Pushes each edit of the group name field into the exam view model through setGroup, after
 * clearing the field's shown error; the other two callbacks are empty.
 */
package com.renmelor.timetableforstudents.app.u_activity.exam.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.InputFieldUtils;

public final class GroupNameTextWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final ExamEditActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        InputFieldUtils.clearError(layout);
        // A null editable leaves the stored group untouched; otherwise the full current text, not
        // just the changed span, is stored.
        if (editable != null) {
            String groupName = editable.toString();
            activity.outlineActivityVM().setGroup(groupName);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence seq, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public GroupNameTextWatcher(TextInputLayout tilGroupName, ExamEditActivity activity) {
        this.layout = tilGroupName;
        this.activity = activity;
    }
}
