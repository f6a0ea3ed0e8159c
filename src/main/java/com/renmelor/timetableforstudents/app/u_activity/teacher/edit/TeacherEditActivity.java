/*
 * Builds the screen for adding or editing a teacher from a view binding. Once the binding is
 * ready, it sets the title and wires four text fields to watchers that push each edit into the
 * view model. It also attaches validators and length limits, observes the view model's state and
 * hooks up the buttons. Data flows both ways: watchers write field text into the view model, and
 * each state emission writes the four values back into the fields and refreshes the fab. The view
 * model is resolved lazily, so the store and factory are read from the activity on first use, not
 * in the constructor.
 */
package com.renmelor.timetableforstudents.app.u_activity.teacher.edit;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.ActivityTeacherEditBinding;
import unnamed.InputLayoutHelper;
import unnamed.InputValidator;

/**
 * Activity for adding or editing a teacher. Uses [TeacherEditActivityVM] for logic.
 */
public final class TeacherEditActivity extends Hilt_TeacherEditActivity<ActivityTeacherEditBinding, TeacherEditActivityVM> {
    /**
     * Holds the ViewModelLazy. Its value is created on the first getValue call and cached for
     * later calls.
     */
    public final Lazy viewModelLazy;

    public TeacherEditActivity() {
        TeacherEditActivity$DefaultViewModelFactoryProvider factoryProducer = new TeacherEditActivity$DefaultViewModelFactoryProvider(this);
        // The providers only keep a reference to this activity. The view model store and default
        // factory are read when the lazy is first resolved, because the activity cannot supply
        // them yet while it is being constructed.
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TeacherEditActivityVM.class), new TeacherEditActivity$ViewModelStoreProvider(this), factoryProducer);
    }

    @Override
    public TeacherEditActivityVM getViewModel() {
        // The field is a raw Lazy, so the value must be cast back to the view model type.
        return (TeacherEditActivityVM) viewModelLazy.getValue();
    }

    @Override
    public ActivityTeacherEditBinding createBinding() {
        ActivityTeacherEditBinding binding = ActivityTeacherEditBinding.inflate(getLayoutInflater());
        // Throws at once if inflate returned null, rather than failing later in onBindingReady.
        Intrinsics.checkNotNullExpressionValue(binding, "ActivityTeacherEditBinding.inflate(layoutInflater)");
        return binding;
    }

    @Override
    public void onBindingReady(final ActivityTeacherEditBinding binding) {
        // The base class handles the binding first, then each field is set up in turn.
        super.onBindingReady(binding);
        setupToolbar(binding);
        setupNameField(binding);
        setupPhoneField(binding);
        setupEmailField(binding);
        setupDescriptionField(binding);
        observeState(binding);
        setupClickListeners(binding);
    }

    public final void setupToolbar(ActivityTeacherEditBinding binding) {
        // The title is chosen once, at setup: isEditing true gives the edit string, false gives
        // the add string. Later state changes do not update it.
        int titleRes = getViewModel().getState().isEditing()
                ? R.string.edit_teacher
                : R.string.add_teacher;
        binding.toolbar.tvHeader.setText(titleRes);
        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow goes through the same onBackPressed path as the system back
                // button.
                TeacherEditActivity.this.onBackPressed();
            }
        });
    }

    public final void setupNameField(ActivityTeacherEditBinding binding) {
        // Attach name validators
        final TextInputLayout layout = binding.tilName;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.tilName");
        TextView editText = layout.getEditText();
        // getEditText returns null when the layout holds no edit text. In that case no watcher is
        // attached, and edits to that field never reach the view model.
        if (editText != null) {
            editText.addTextChangedListener(new TeacherEditActivity$NameWatcher(layout, this));
        }

        TextInputLayout tilName = binding.tilName;
        Intrinsics.checkNotNullExpressionValue(tilName, "binding.tilName");
        // The name field gets a single validator, the view model's non-empty check.
        InputValidator[] validators = new InputValidator[] {getViewModel().isNotEmptyValidator()};
        // The name field uses the helper's default (false) for the third argument, while the email
        // field passes true explicitly.
        InputLayoutHelper.setValidators(tilName, validators, false);
        TextInputLayout tilNameLayout = binding.tilName;
        Intrinsics.checkNotNullExpressionValue(tilNameLayout, "binding.tilName");
        // Limits by field: name 256, phone 32, email 512, description 1024 characters.
        InputLayoutHelper.setMaxLength(tilNameLayout, 256);
    }

    public final void setupPhoneField(ActivityTeacherEditBinding binding) {
        final TextInputLayout layout = binding.tilPhone;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.tilPhone");
        TextView editText = layout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new TeacherEditActivity$PhoneWatcher(layout, this));
        }
        TextInputLayout inputLayout = binding.tilPhone;
        Intrinsics.checkNotNullExpressionValue(inputLayout, "binding.tilPhone");
        // The phone field gets only a length limit and no validator.
        InputLayoutHelper.setMaxLength(inputLayout, 32);
    }

    public final void setupEmailField(ActivityTeacherEditBinding binding) {
        final TextInputLayout layout = binding.tilEmail;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.tilEmail");
        TextView editText = layout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new TeacherEditActivity$EmailWatcher(layout, this));
        }
        TextInputLayout tilEmail = binding.tilEmail;
        Intrinsics.checkNotNullExpressionValue(tilEmail, "binding.tilEmail");
        InputValidator[] emailValidators = new InputValidator[] {getViewModel().getEmailValidator()};
        InputLayoutHelper.setValidators(tilEmail, emailValidators, true);
        TextInputLayout tilEmailLayout = binding.tilEmail;
        Intrinsics.checkNotNullExpressionValue(tilEmailLayout, "binding.tilEmail");
        InputLayoutHelper.setMaxLength(tilEmailLayout, 512);
        TextInputLayout tilEmailHelper = binding.tilEmail;
        Intrinsics.checkNotNullExpressionValue(tilEmailHelper, "binding.tilEmail");
        // Shows the example text from resources as a hint below the email field.
        tilEmailHelper.setHelperText(getString(R.string.email_example));
    }

    public final void setupDescriptionField(ActivityTeacherEditBinding binding) {
        final TextInputLayout layout = binding.tilDesc;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.tilDesc");
        TextView editText = layout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new TeacherEditActivity$DescriptionWatcher(layout, this));
        }
        TextInputLayout inputLayout = binding.tilDesc;
        Intrinsics.checkNotNullExpressionValue(inputLayout, "binding.tilDesc");
        // The description field, like the phone field, gets only a length limit.
        InputLayoutHelper.setMaxLength(inputLayout, 1024);
    }

    public final void observeState(final ActivityTeacherEditBinding binding) {
        // Each state emission shows all four fields again and recomputes whether the fab is
        // enabled. The fab's enabled state changes only through this callback.
        getViewModel().getCurrentState().observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object o) {
                // The observer takes Object, so each emission is cast to State. Any other type
                // would throw ClassCastException.
                TeacherEditActivityVM.State state = (TeacherEditActivityVM.State) o;
                TextInputLayout tilName = binding.tilName;
                Intrinsics.checkNotNullExpressionValue(tilName, "binding.tilName");
                InputLayoutHelper.setText(tilName, state.getName());
                TextInputLayout tilPhone = binding.tilPhone;
                Intrinsics.checkNotNullExpressionValue(tilPhone, "binding.tilPhone");
                InputLayoutHelper.setText(tilPhone, state.getPhone());
                TextInputLayout tilEmail = binding.tilEmail;
                Intrinsics.checkNotNullExpressionValue(tilEmail, "binding.tilEmail");
                InputLayoutHelper.setText(tilEmail, state.getEmail());
                TextInputLayout tilDesc = binding.tilDesc;
                Intrinsics.checkNotNullExpressionValue(tilDesc, "binding.tilDesc");
                InputLayoutHelper.setText(tilDesc, state.getDesc());
                // Validity is asked of the view model after the fields are filled, not read from
                // the emitted state.
                updateFabEnabled(binding, getViewModel().isInputValid());
            }
        });
    }

    public final void setupClickListeners(ActivityTeacherEditBinding binding) {
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Enabled only while the last state was judged valid, because a disabled button
                // does not deliver clicks.
                getViewModel().submit();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Cancel leaves as back does, asking first when something changed.
                getViewModel().onBackPressed();
            }
        });
    }

    public final void updateFabEnabled(ActivityTeacherEditBinding binding, boolean isValid) {
        ImageButton fab = binding.fab;
        Intrinsics.checkNotNullExpressionValue(fab, "binding.fab");
        // The fab is enabled exactly when isValid is true, for example false while the name
        // validator fails on an empty name.
        fab.setEnabled(isValid);
    }
}
