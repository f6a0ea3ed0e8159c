/*
 * Edits one time slot: start and end times set through the view model's pickers, a number typed
 * into a text field, and save and delete buttons. bindViews wires the toolbar, then a
 * NumberTextWatcher that pushes typed text to TimeEditActivityVM, an observer on the view model's
 * current state, and the click listeners. Each state emission rewrites both time buttons and the
 * number field and recomputes whether the FAB is enabled. The view model is created lazily from
 * the activity's ViewModelStore.
 */
package com.renmelor.timetableforstudents.app.u_activity.time.edit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ActivityTimeEditBinding;
import unnamed.InputLayoutHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

public final class TimeEditActivity extends Hilt_TimeEditActivity<ActivityTimeEditBinding, TimeEditActivityVM> {

  /**
   * Built at construction, but ViewModelLazy creates the view model only on the first getViewModel
   * call, once the activity has a ViewModelStore.
   */
  public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TimeEditActivityVM.class), new TimeEditViewModelStoreProvider(this), new TimeEditDefaultFactoryProvider(this));

  /**
   * The four static dispatch methods only forward to the instance setters; the state observer
   * calls them with the binding it captured.
   */
  public static final void dispatchFabEnabled(TimeEditActivity activity, ActivityTimeEditBinding binding, boolean value) {
    activity.setFabEnabled(binding, value);
  }

  public static final void dispatchNumberError(TimeEditActivity activity, ActivityTimeEditBinding binding, String value) {
    activity.setNumberError(binding, value);
  }

  public static final void dispatchEndText(TimeEditActivity activity, ActivityTimeEditBinding binding, String value) {
    activity.setEndButtonText(binding, value);
  }

  public static final void dispatchStartText(TimeEditActivity activity, ActivityTimeEditBinding binding, String value) {
    activity.setStartButtonText(binding, value);
  }

  @Override
  public TimeEditActivityVM getViewModel() {
    return (TimeEditActivityVM) this.viewModel.getValue();
  }

  @Override
  public ActivityTimeEditBinding createBinding() {
    ActivityTimeEditBinding activityTimeEditBinding = ActivityTimeEditBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(activityTimeEditBinding, "ActivityTimeEditBinding.inflate(layoutInflater)");
    return activityTimeEditBinding;
  }

  public final void observeViewModel(ActivityTimeEditBinding binding) {
    // Registered with this activity as lifecycle owner. Every state replaces the start text, the
    // end text and the number text together, so a null start or end restores that button's default
    // label.
    getViewModel().getCurrentState().observe(this, new Observer() {
      @Override
      public final void onChanged(Object it) {
        TimeEditActivityVM.State state = (TimeEditActivityVM.State) it;
        TimeEditActivity.dispatchStartText(TimeEditActivity.this, binding, state.getStart());
        TimeEditActivity.dispatchEndText(TimeEditActivity.this, binding, state.getEnd());
        TimeEditActivity.dispatchNumberError(TimeEditActivity.this, binding, state.getNumberText());
        TimeEditActivity activity = TimeEditActivity.this;
        // The FAB's enabled state is read from isValid() on the view model, not from the
        // emitted state object.
        TimeEditActivity.dispatchFabEnabled(activity, binding, activity.getViewModel().isValid());
      }
    });
  }

  public final void setEndButtonText(ActivityTimeEditBinding binding, String value) {
    Button btnEnd = binding.btnEnd;
    Intrinsics.checkNotNullExpressionValue(btnEnd, "binding.btnEnd");
    String text;
    // Falls back to the end label when the state has no end time or the formatter returns null. A
    // null value shows R.string.end; otherwise the button shows the formatted time.
    if (value == null || (text = getViewModel().getTimeFormatterHelper().formatTime(value)) == null) {
      text = getString(R.string.end);
    }
    btnEnd.setText(text);
  }

  public final void setStartButtonText(ActivityTimeEditBinding binding, String value) {
    Button btnStart = binding.btnStart;
    Intrinsics.checkNotNullExpressionValue(btnStart, "binding.btnStart");
    String text;
    // Same fallback as setEndButtonText, using the start label.
    if (value == null || (text = getViewModel().getTimeFormatterHelper().formatTime(value)) == null) {
      text = getString(R.string.start);
    }
    btnStart.setText(text);
  }

  public final void setNumberError(ActivityTimeEditBinding binding, String value) {
    TextInputLayout tilNumber = binding.tilNumber;
    Intrinsics.checkNotNullExpressionValue(tilNumber, "binding.tilNumber");
    // Shows the state's number text; setText leaves the field alone when it already shows it.
    InputLayoutHelper.setText(tilNumber, value);
  }

  public final void setFabEnabled(ActivityTimeEditBinding binding, boolean value) {
    ImageButton imageButton = binding.fab;
    Intrinsics.checkNotNullExpressionValue(imageButton, "binding.fab");
    // A disabled FAB receives no clicks, so save() can only be reached while isValid() was true at
    // the last state emission.
    imageButton.setEnabled(value);
  }

  /**
   * All four buttons only forward to the view model, which handles the pickers, saving and
   * deleting.
   */
  public final void setupClickListeners(ActivityTimeEditBinding binding) {
    binding.btnStart.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        TimeEditActivity.this.getViewModel().showStartPicker();
      }
    });
    binding.btnEnd.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        TimeEditActivity.this.getViewModel().showEndPicker();
      }
    });
    binding.fab.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        TimeEditActivity.this.getViewModel().save();
      }
    });
    binding.btnDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        TimeEditActivity.this.getViewModel().delete();
      }
    });
  }

  public final void setupToolbar(ActivityTimeEditBinding binding) {
    // The title is chosen once, when views are bound, from getState().isEditing(); the state
    // observer never refreshes it.
    int it = getViewModel().getState().isEditing() ? R.string.edit_time : R.string.add_time;
    binding.toolbar.tvHeader.setText(it);
    binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        TimeEditActivity.this.onBackPressed();
      }
    });
  }

  public final void setupNumberWatcher(ActivityTimeEditBinding binding) {
    TextInputLayout tilNumber = binding.tilNumber;
    Intrinsics.checkNotNullExpressionValue(tilNumber, "binding.tilNumber");
    TextView editText = tilNumber.getEditText();
    // If the layout has no EditText, no watcher is attached and typed text never reaches the view
    // model.
    if (editText != null) {
      editText.addTextChangedListener(new NumberTextWatcher(tilNumber, this));
    }
  }

  @Override
  public void bindViews(ActivityTimeEditBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    // super.bindViews runs first. The watcher is attached before the observer, so any text the
    // observer writes into the field's EditText also passes through the watcher.
    super.bindViews(binding);
    setupToolbar(binding);
    setupNumberWatcher(binding);
    observeViewModel(binding);
    setupClickListeners(binding);
  }
}
