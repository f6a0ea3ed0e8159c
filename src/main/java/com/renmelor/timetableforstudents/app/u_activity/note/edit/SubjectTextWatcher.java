/*
 * Sends each edit of the subject field to the view model's setLesson. The field's error is cleared
 * first, so a validation message goes away on the next change. Only afterTextChanged acts, and it
 * passes the full current text.
 */
package com.renmelor.timetableforstudents.app.u_activity.note.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.InputLayoutHelper;

public final class SubjectTextWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final NoteEditActivity activity;

    public SubjectTextWatcher(TextInputLayout layout,NoteEditActivity activity){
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
        InputLayoutHelper.clearError(layout);
        // A null Editable still clears the error but leaves the lesson unchanged.
        if(s == null)
            return;
        activity.getViewModel().setLesson(s.toString());
    }
}
