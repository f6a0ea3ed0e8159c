/*
 * Copies each edit of the email field into the view model. After every text change it clears the
 * error shown on the layout, then passes the new text to setEmail. The layout and activity are
 * fixed at construction, and the two other callbacks do nothing.
 */
package com.renmelor.timetableforstudents.app.u_activity.teacher.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.InputLayoutHelper;

public final class TeacherEditActivity$EmailWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final TeacherEditActivity activity;

    public TeacherEditActivity$EmailWatcher(TextInputLayout $layout, TeacherEditActivity $activity) {
        layout = $layout;
        activity = $activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        InputLayoutHelper.clearError(this.layout);
        // A null Editable clears the error but leaves the view model's email unchanged.
        if (s != null) {
            final String str = s.toString();
            this.activity.getViewModel().setEmail(str);
        }
    }
}
