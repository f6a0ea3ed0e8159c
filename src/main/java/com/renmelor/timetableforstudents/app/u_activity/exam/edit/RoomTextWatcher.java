/*
 * Pushes each edit of the room field into the exam view model through setRoom, first clearing any
 * error shown on the field; the other two callbacks are empty.
 */
package com.renmelor.timetableforstudents.app.u_activity.exam.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.InputFieldUtils;

public final class RoomTextWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final ExamEditActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        InputFieldUtils.clearError(layout);
        // With a null editable nothing is stored; otherwise the whole text, which may be empty,
        // replaces the room value.
        if (editable != null) {
            String roomLocation = editable.toString();
            activity.outlineActivityVM().setRoom(roomLocation);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence seq, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public RoomTextWatcher(TextInputLayout tilRoom, ExamEditActivity activity) {
        this.layout = tilRoom;
        this.activity = activity;
    }
}
