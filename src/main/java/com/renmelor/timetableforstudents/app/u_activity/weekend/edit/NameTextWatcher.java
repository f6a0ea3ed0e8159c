/*
 * Keeps the view model's name in step with the name field: after every edit it clears any error
 * shown on the field and passes the new text to the activity's view model.
 */
package com.renmelor.timetableforstudents.app.u_activity.weekend.edit;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.InputLayoutHelper;

public final class NameTextWatcher implements TextWatcher {
   public final TextInputLayout layout;
   public final WeekendEditActivity activity;

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // Cleared before the null check, so a stale error disappears even when no text is passed.
      InputLayoutHelper.clearError(this.layout);
      if (editable != null) {
         String name = editable.toString();
         this.activity.getViewModel().setName(name);
      }

   }

   public NameTextWatcher(TextInputLayout layout, WeekendEditActivity activity) {
      this.layout = layout;
      this.activity = activity;
   }
}
