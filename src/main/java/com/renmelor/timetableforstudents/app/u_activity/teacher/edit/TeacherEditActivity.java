package com.renmelor.timetableforstudents.app.u_activity.teacher.edit;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ActivityTeacherEditBinding;
import unnamed.InputValidator;
import unnamed.TextInputLayoutHelper;
import unnamed.de1;
import unnamed.gf;
import unnamed.r91;
import unnamed.ud1;
import unnamed.ye;

/**
 * Activity for adding or editing a teacher. Uses [TeacherEditActivityVM] for logic.
 */
public final class TeacherEditActivity extends Hilt_TeacherEditActivity<ActivityTeacherEditBinding, TeacherEditActivityVM> {
    public final r91 viewModelLazy;

    /**
     * The providers keep only the activity and read its view model store and factory when they are
     * called, so nothing is fetched while the activity is being constructed.
     */
    public TeacherEditActivity() {
        TeacherEditActivity$DefaultViewModelFactoryProvider factoryProducer = new TeacherEditActivity$DefaultViewModelFactoryProvider(this);
        viewModelLazy = new gf<>(de1.b(TeacherEditActivityVM.class), new TeacherEditActivity$ViewModelStoreProvider(this), factoryProducer);
    }

    @Override
    public TeacherEditActivityVM getViewModel() {
        return (TeacherEditActivityVM) viewModelLazy.getValue();
    }

    @Override
    public ActivityTeacherEditBinding createBinding() {
        ActivityTeacherEditBinding binding = ActivityTeacherEditBinding.inflate(getLayoutInflater());
        ud1.d(binding, "ActivityTeacherEditBinding.inflate(layoutInflater)");
        return binding;
    }

    @Override
    public void onBindingReady(final ActivityTeacherEditBinding binding) {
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
        // The title is chosen once, when the binding is ready. A later change to isEditing does
        // not update it.
        int titleRes = getViewModel().getState().isEditing()
                ? R.string.edit_teacher
                : R.string.add_teacher;
        binding.toolbar.title.setText(titleRes);
        // The toolbar back button goes through onBackPressed, while the cancel button goes to the
        // view model.
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherEditActivity.this.onBackPressed();
            }
        });
    }

    public final void setupNameField(ActivityTeacherEditBinding binding) {
        // Attach name validators
        final TextInputLayout layout = binding.tilName;
        ud1.d(layout, "binding.tilName");
        TextView editText = layout.getEditText();
        // getEditText returns null when the layout has no EditText child. In that case no watcher
        // is attached and the view model never receives this field's text.
        if (editText != null) {
            editText.addTextChangedListener(new TeacherEditActivity$NameWatcher(layout, this));
        }

        TextInputLayout tilName = binding.tilName;
        ud1.d(tilName, "binding.tilName");
        InputValidator[] validators = new InputValidator[] {getViewModel().getNotEmptyValidator()};
        // The name field uses the helper's default for the third argument, while the email field
        // passes true explicitly.
        TextInputLayoutHelper.attachValidators$default(tilName, validators, false, 2, null);
        TextInputLayout tilNameLayout = binding.tilName;
        ud1.d(tilNameLayout, "binding.tilName");
        TextInputLayoutHelper.setInputFlags(tilNameLayout, 256);
    }

    public final void setupPhoneField(ActivityTeacherEditBinding binding) {
        final TextInputLayout layout = binding.tilPhone;
        ud1.d(layout, "binding.tilPhone");
        TextView editText = layout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new TeacherEditActivity$PhoneWatcher(layout, this));
        }
        TextInputLayout inputLayout = binding.tilPhone;
        ud1.d(inputLayout, "binding.tilPhone");
        TextInputLayoutHelper.setInputFlags(inputLayout, 32);
    }

    public final void setupEmailField(ActivityTeacherEditBinding binding) {
        final TextInputLayout layout = binding.tilEmail;
        ud1.d(layout, "binding.tilEmail");
        TextView editText = layout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new TeacherEditActivity$EmailWatcher(layout, this));
        }
        TextInputLayout tilEmail = binding.tilEmail;
        ud1.d(tilEmail, "binding.tilEmail");
        InputValidator[] emailValidators = new InputValidator[] {getViewModel().getEmailValidator()};
        TextInputLayoutHelper.attachValidators(tilEmail, emailValidators, true);
        TextInputLayout tilEmailLayout = binding.tilEmail;
        ud1.d(tilEmailLayout, "binding.tilEmail");
        TextInputLayoutHelper.setInputFlags(tilEmailLayout, 512);
        TextInputLayout tilEmailHelper = binding.tilEmail;
        ud1.d(tilEmailHelper, "binding.tilEmail");
        // The helper text shows an example address under the field.
        tilEmailHelper.setHelperText(getString(R.string.email_example));
    }

    public final void setupDescriptionField(ActivityTeacherEditBinding binding) {
        final TextInputLayout layout = binding.tilDesc;
        ud1.d(layout, "binding.tilDesc");
        TextView editText = layout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new TeacherEditActivity$DescriptionWatcher(layout, this));
        }
        TextInputLayout inputLayout = binding.tilDesc;
        ud1.d(inputLayout, "binding.tilDesc");
        TextInputLayoutHelper.setInputFlags(inputLayout, 1024);
    }

    public final void observeState(final ActivityTeacherEditBinding binding) {
        // Each state emission applies all four field errors again and recomputes whether the fab
        // is enabled. The fab's enabled state changes only through this callback.
        getViewModel().getStateLiveData().h(this, new ye() {
            @Override
            public final void a(Object o) {
                TeacherEditActivityVM.TeacherEditState state = (TeacherEditActivityVM.TeacherEditState) o;
                TextInputLayout tilName = binding.tilName;
                ud1.d(tilName, "binding.tilName");
                TextInputLayoutHelper.setError(tilName, state.getName());
                TextInputLayout tilPhone = binding.tilPhone;
                ud1.d(tilPhone, "binding.tilPhone");
                TextInputLayoutHelper.setError(tilPhone, state.getPhone());
                TextInputLayout tilEmail = binding.tilEmail;
                ud1.d(tilEmail, "binding.tilEmail");
                TextInputLayoutHelper.setError(tilEmail, state.getEmail());
                TextInputLayout tilDesc = binding.tilDesc;
                ud1.d(tilDesc, "binding.tilDesc");
                TextInputLayoutHelper.setError(tilDesc, state.getDesc());
                // Validity comes from the view model at emission time, not from the state object
                // passed in.
                updateFabEnabled(binding, getViewModel().isInputValid());
            }
        });
    }

    public final void setupClickListeners(ActivityTeacherEditBinding binding) {
        // A disabled view receives no clicks, so submit is not called while updateFabEnabled has
        // turned the fab off.
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                getViewModel().submit();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                getViewModel().cancel();
            }
        });
    }

    public final void updateFabEnabled(ActivityTeacherEditBinding binding, boolean isValid) {
        ImageButton fab = binding.fab;
        ud1.d(fab, "binding.fab");
        fab.setEnabled(isValid);
    }
}
