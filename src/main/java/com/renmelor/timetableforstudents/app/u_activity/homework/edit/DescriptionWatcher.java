/*
 * After each edit of the description field, clears that field's error and passes the new text to
 * the view model through setDesc.
 */
package com.renmelor.timetableforstudents.app.u_activity.homework.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.InputFieldUtils;

public final class DescriptionWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final HomeworkEditActivity activity;

    public DescriptionWatcher(TextInputLayout layout, HomeworkEditActivity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The error is cleared even when s is null, so an earlier validation message disappears as
        // soon as the user edits the field.
        InputFieldUtils.clearError(layout);
        if (s != null) {
            String it = s.toString();
            activity.getViewModel().setDesc(it);
        }
    }
}
