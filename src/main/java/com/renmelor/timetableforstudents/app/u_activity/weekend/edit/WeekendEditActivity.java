/*
 * Runs the screen for adding or editing a weekend. bindViews sets up the toolbar, the name field,
 * an observer on the view model's edited state and the click listeners, in that order. Each
 * emitted state refills the name field and both date buttons, and sets whether the save button is
 * enabled. Taps on the date buttons, the save button and the reset label call back into the view
 * model. The view model is created lazily on the first getViewModel call, using the activity's
 * store and the factory that Hilt wraps.
 */
package com.renmelor.timetableforstudents.app.u_activity.weekend.edit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.InputLayoutHelper;
import unnamed.InputValidator;
import unnamed.WeekendEditBinding;

public final class WeekendEditActivity extends Hilt_WeekendEditActivity<WeekendEditBinding, WeekendEditActivityVM> {
   /**
    * Nothing is created until getValue is first called. After that the instance is cached.
    */
   public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WeekendEditActivityVM.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));

   /**
    * A null date, or a null result from the formatter, falls back to the set_end_date prompt.
    * Otherwise the button shows the day-month-year text.
    */
   public final void setEndDateText(WeekendEditBinding binding, Date date) {
      Button btnDateEnd = binding.btnDateEnd;
      Intrinsics.checkNotNullExpressionValue(btnDateEnd, "binding.btnDateEnd");
      String formatted;
      if (date != null) {
         formatted = this.getViewModel().getTimeFormatter().formatDateDayMonthYear(date);
      } else {
         formatted = null;
      }

      String text = formatted;
      if (formatted == null) {
         text = this.getString(R.string.set_end_date);
      }

      btnDateEnd.setText(text);
   }

   /**
    * Mirrors setEndDateText for the start button, falling back to the set_start_date prompt.
    */
   public final void setStartDateText(WeekendEditBinding binding, Date date) {
      Button btnDateStart = binding.btnDateStart;
      Intrinsics.checkNotNullExpressionValue(btnDateStart, "binding.btnDateStart");
      String formatted;
      if (date != null) {
         formatted = this.getViewModel().getTimeFormatter().formatDateDayMonthYear(date);
      } else {
         formatted = null;
      }

      String text = formatted;
      if (formatted == null) {
         text = this.getString(R.string.set_start_date);
      }

      btnDateStart.setText(text);
   }

   public final void setFabEnabled(WeekendEditBinding binding, boolean enabled) {
      ImageButton fab = binding.fab;
      Intrinsics.checkNotNullExpressionValue(fab, "binding.fab");
      // A disabled button receives no taps, so save cannot be called while the state is invalid.
      fab.setEnabled(enabled);
   }

   @Override
   public WeekendEditActivityVM getViewModel() {
      return (WeekendEditActivityVM)this.viewModel.getValue();
   }

   @Override
   public WeekendEditBinding createBinding() {
      WeekendEditBinding binding = WeekendEditBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "ActivityWeekendEditBinding.inflate(layoutInflater)");
      return binding;
   }

   public final void bindViewModel(WeekendEditBinding binding) {
      this.getViewModel().getEditedState().observe(this, new Observer() {
         @Override
         public final void onChanged(Object value) {
            // Each emission redraws all the fields at once, not just the one that changed.
            WeekendEditActivityVM.State state = (WeekendEditActivityVM.State) value;
            TextInputLayout tilName = binding.tilName;
            Intrinsics.checkNotNullExpressionValue(tilName, "binding.tilName");
            InputLayoutHelper.setText(tilName, state.getName());
            WeekendEditActivity.updateStartDate(WeekendEditActivity.this, binding, state.getDateStart());
            WeekendEditActivity.updateEndDate(WeekendEditActivity.this, binding, state.getDateEnd());
            WeekendEditActivity activity = WeekendEditActivity.this;
            // Validity comes from the view model at the moment the state arrives, not from the
            // state object.
            WeekendEditActivity.updateFab(activity, binding, activity.getViewModel().isValid());
         }
      });
   }

   public final void setClickListeners(WeekendEditBinding binding) {
      binding.btnDateStart.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            WeekendEditActivity.this.getViewModel().pickStartDate();
         }
      });
      binding.btnDateEnd.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            WeekendEditActivity.this.getViewModel().pickEndDate();
         }
      });
      binding.fab.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            WeekendEditActivity.this.getViewModel().save();
         }
      });
      binding.tvReset.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            WeekendEditActivity.this.getViewModel().reset();
         }
      });
   }

   /**
    * Static bridges that the state observer calls; each one only forwards to the instance setter.
    */
   public static final void updateStartDate(WeekendEditActivity activity, WeekendEditBinding binding, Date date) {
      activity.setStartDateText(binding, date);
   }

   public static final void updateEndDate(WeekendEditActivity activity, WeekendEditBinding binding, Date date) {
      activity.setEndDateText(binding, date);
   }

   public final void setupToolbar(WeekendEditBinding binding) {
      int titleRes;
      // The title is chosen once, while bindViews runs. A later change to isExisting does not
      // retitle the toolbar.
      if (this.getViewModel().getState().isExisting()) {
         titleRes = R.string.edit_weekend;
      } else {
         titleRes = R.string.add_weekend;
      }

      binding.itemHeader.tvHeader.setText(titleRes);
      binding.itemHeader.ivBack.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // The back arrow takes the same path as the system back button.
            WeekendEditActivity.this.onBackPressed();
         }
      });
   }

   public final void setupNameField(WeekendEditBinding binding) {
      TextInputLayout tilName = binding.tilName;
      Intrinsics.checkNotNullExpressionValue(tilName, "binding.tilName");
      TextView editText = tilName.getEditText();
      // getEditText is null when the layout holds no edit text. In that case no watcher is added
      // and typed names never reach the view model.
      if (editText != null) {
         editText.addTextChangedListener(new NameTextWatcher(tilName, this));
      }

      tilName = binding.tilName;
      Intrinsics.checkNotNullExpressionValue(tilName, "binding.tilName");
      // Caps the name at 256 characters.
      InputLayoutHelper.setMaxLength(tilName, 256);
      tilName = binding.tilName;
      Intrinsics.checkNotNullExpressionValue(tilName, "binding.tilName");
      // The only validator is the one the view model supplies through getNotEmptyValidator.
      InputValidator[] validators = new InputValidator[]{this.getViewModel().getNotEmptyValidator()};
      // The boolean argument written out at its default.
      InputLayoutHelper.setValidators(tilName, validators, false);
   }

   public static final void updateFab(WeekendEditActivity activity, WeekendEditBinding binding, boolean enabled) {
      activity.setFabEnabled(binding, enabled);
   }

   @Override
   public void bindViews(WeekendEditBinding binding) {
      // Throws for a null binding before any setup runs.
      Intrinsics.checkNotNullParameter(binding, "binding");
      // The toolbar reads the view model's state before the observer is attached below.
      this.setupToolbar(binding);
      this.setupNameField(binding);
      this.bindViewModel(binding);
      // Listeners come last. Whether save is reachable depends on the enabled flag that the
      // observer sets on the fab.
      this.setClickListeners(binding);
   }

}
