/*
 * Pushes each edit of the room name field into the edit screen's view model, clearing the field's
 * error state first; only afterTextChanged does any work, and the two other callbacks are empty.
 */
package com.renmelor.timetableforstudents.app.u_activity.room.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.InputLayoutHelper;

public final class NameTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing runs even when the text is null, so any change removes a shown error before the
        // new name reaches the view model.
        InputLayoutHelper.clearError(this.layout);
        if (s != null) {
            String string = s.toString();
            this.activity.getViewModel().setName(string);
        }

    }

    public NameTextWatcher(TextInputLayout layout, RoomEditActivity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    public final TextInputLayout layout;
    public final RoomEditActivity activity;
}
