/*
 * Sends each edit of the note field to the view model's setText. The field's error is cleared
 * first, so a shown validation message goes away as soon as the text changes. Only
 * afterTextChanged does anything, so the view model receives the complete text after every change.
 */
package com.renmelor.timetableforstudents.app.u_activity.note.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.InputLayoutHelper;

public final class NoteTextWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final NoteEditActivity activity;

    public NoteTextWatcher(TextInputLayout layout,NoteEditActivity activity){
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
        // The error is cleared even when the Editable is null, but then nothing is sent.
        if(s == null)
            return;
        activity.getViewModel().setText(s.toString());
    }
}
