/*
 * Edit screen for one type, with a name field, a color icon, a color picker button, a reset button
 * and a FAB that finishes through the view model. Input flows one way, from the text watcher and
 * click listeners into TypeEditActivityVM. The observed state flows back the other way, rewriting
 * the name, the icon and the FAB enabled flag. The view model is resolved lazily from the
 * activity's store using the Hilt factory. onBindingReady wires the header, the input, the
 * observer and then the listeners.
 */
package com.renmelor.timetableforstudents.app.u_activity.type.edit;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ActivityTypeEditBinding;
import unnamed.InputLayoutHelper;
import unnamed.InputValidator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;

public final class TypeEditActivity extends Hilt_TypeEditActivity<ActivityTypeEditBinding, TypeEditActivityVM> {
   public final Lazy viewModelLazy;

   public TypeEditActivity() {
      // ViewModelLazy reads the store and factory providers only on the first getValue, so
      // building it in the constructor does not touch the activity before it is attached.
      this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TypeEditActivityVM.class), new TypeEditActivity$ViewModelStoreProvider(this), new TypeEditActivity$DefaultFactoryProvider(this));
   }

   /**
    * Static bridge that lets the anonymous observer below reach updateIcon.
    */
   public static final void access$updateIcon(TypeEditActivity activity, ActivityTypeEditBinding binding, Integer color) {
      activity.updateIcon(binding, color);
   }

   public static final void access$updateFab(TypeEditActivity activity, ActivityTypeEditBinding binding, boolean enabled) {
      activity.updateFab(binding, enabled);
   }

   @Override
   public TypeEditActivityVM getViewModel() {
      // The first call creates or fetches TypeEditActivityVM from the activity's ViewModelStore,
      // and later calls return the cached instance.
      return (TypeEditActivityVM)this.viewModelLazy.getValue();
   }

   @Override
   public ActivityTypeEditBinding createBinding() {
      ActivityTypeEditBinding binding = ActivityTypeEditBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "ActivityTypeEditBinding.inflate(layoutInflater)");
      return binding;
   }

   /**
    * A null color uses the theme's default color. Any other value is passed as is to getItemColor,
    * so 3 becomes getItemColor(this, 3). The resulting int is turned into a drawable by the view
    * model's helper.
    */
   public final void updateIcon(ActivityTypeEditBinding binding, Integer color) {
      int colorValue;
      if (color != null) {
         int colorIndex = color.intValue();
         colorValue = this.getThemeHelper().getItemColor(this, colorIndex);
      } else {
         colorValue = this.getThemeHelper().getDefaultColor(this);
      }

      Drawable drawable = this.getViewModel().getDrawableHelper().createColorDrawable(colorValue);
      binding.colorIcon.setImageDrawable(drawable);
   }

   public final void updateFab(ActivityTypeEditBinding binding, boolean enabled) {
      ImageButton fab = binding.fab;
      Intrinsics.checkNotNullExpressionValue(fab, "binding.fab");
      fab.setEnabled(enabled);
   }

   public final void observeState(final ActivityTypeEditBinding binding) {
      this.getViewModel().getCurrentState().observe(this, new Observer<Object>() {
         @Override
         public final void onChanged(Object value) {
            TypeEditActivityVM.State state = (TypeEditActivityVM.State)value;
            TextInputLayout nameLayout = binding.tilName;
            Intrinsics.checkNotNullExpressionValue(nameLayout, "binding.tilName");
            InputLayoutHelper.setText(nameLayout, state.getName());
            TypeEditActivity.access$updateIcon(TypeEditActivity.this, binding, state.getColor());
            TypeEditActivity activity = TypeEditActivity.this;
            // Enablement is read from isNameValid on the view model at emission time, not from a
            // field of the emitted state.
            TypeEditActivity.access$updateFab(activity, binding, activity.getViewModel().isNameValid());
         }
      });
   }

   public final void setupClickListeners(ActivityTypeEditBinding binding) {
      binding.colorButton.setOnClickListener((new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            TypeEditActivity.this.getViewModel().showColorPicker();
         }
      }));
      binding.fab.setOnClickListener((new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            TypeEditActivity.this.getViewModel().done();
         }
      }));
      binding.resetView.setOnClickListener((new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Null clears the chosen color, and updateIcon shows a null color as the theme
            // default.
            TypeEditActivity.this.getViewModel().setColor(null);
         }
      }));
   }

   public final void setupItemHeader(ActivityTypeEditBinding binding) {
      int titleRes;
      // The title depends on whether the view model's state is a new type, so the same screen
      // serves both adding and editing.
      if (this.getViewModel().getState().isNew()) {
         titleRes = R.string.add_type;
      } else {
         titleRes = R.string.edit_type;
      }

      binding.itemHeader.tvHeader.setText(titleRes);
      binding.itemHeader.ivBack.setOnClickListener((new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // The header arrow goes through onBackPressed, so it follows the same path as the
            // system back button.
            TypeEditActivity.this.onBackPressed();
         }
      }));
   }

   public final void setupNameInput(ActivityTypeEditBinding binding) {
      TextInputLayout nameLayout = binding.tilName;
      Intrinsics.checkNotNullExpressionValue(nameLayout, "binding.tilName");
      TextView editText = nameLayout.getEditText();
      // getEditText returns null when the layout has no edit text child. In that case no watcher
      // is added, but the length limit and validator below are still set.
      if (editText != null) {
         editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
               // Clearing the error first removes a stale validation message as soon as the user
               // types.
               InputLayoutHelper.clearError(nameLayout);
               if (editable != null) {
                  String name = editable.toString();
                  TypeEditActivity.this.getViewModel().setName(name);
               }

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
         });
      }

      TextInputLayout layout = binding.tilName;
      Intrinsics.checkNotNullExpressionValue(layout, "binding.tilName");
      InputLayoutHelper.setMaxLength(layout, 256);
      layout = binding.tilName;
      Intrinsics.checkNotNullExpressionValue(layout, "binding.tilName");
      // default-argument form: the last two values are the defaults mask and marker
      InputLayoutHelper.setValidators(layout, new InputValidator[]{this.getViewModel().isNotEmptyValidator()}, false);
   }

   @Override
   public void onBindingReady(ActivityTypeEditBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      super.onBindingReady(binding);
      // setupNameInput runs before observeState, so the text watcher is already attached when the
      // observer first runs.
      this.setupItemHeader(binding);
      this.setupNameInput(binding);
      this.observeState(binding);
      this.setupClickListeners(binding);
   }

}
