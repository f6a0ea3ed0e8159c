/*
 * Forwards every edit of the number field to the time editor's view model, clearing the field's
 * error first.
 */
package com.renmelor.timetableforstudents.app.u_activity.time.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.InputLayoutHelper;

public final class NumberTextWatcher implements TextWatcher {
  public final TextInputLayout layout;

  public final TimeEditActivity activity;

  public NumberTextWatcher(TextInputLayout layout, TimeEditActivity activity) {
    this.layout = layout;
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
  }

  @Override
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    String text;
    // The error is cleared on every edit, even for a null Editable. Only a non-null Editable sends
    // its text to setNumberText.
    InputLayoutHelper.clearError(this.layout);
    if (editable != null) {
      text = editable.toString();
      this.activity.getViewModel().setNumberText(text);
    }
  }
}
