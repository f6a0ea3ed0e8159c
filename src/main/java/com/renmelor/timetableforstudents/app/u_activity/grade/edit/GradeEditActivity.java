/*
 * Screen for adding or editing a single grade value, with its view model obtained lazily through
 * ViewModelLazy from the activity's store and factory. setupViews wires the toolbar, the value
 * input with its validators, the state observer and the buttons. Typing sends the text to the view
 * model through setName. Each state emission writes the value back into the input and re-evaluates
 * whether the done button is enabled, and the done and cancel buttons hand control to the view
 * model.
 */
package com.renmelor.timetableforstudents.app.u_activity.grade.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ActivityGradeEditBinding;
import unnamed.InputLayoutHelper;
import unnamed.InputValidator;
import kotlin.Lazy;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

public final class GradeEditActivity extends Hilt_GradeEditActivity<ActivityGradeEditBinding, GradeEditActivityVM> {

    /**
     * Built on the first getViewModel call; the store keeps one instance per activity store, so
     * every lambda and observer below works on the same view model.
     */
    public final Lazy<GradeEditActivityVM> viewModelDelegate =
            new ViewModelLazy<>(
                    Reflection.getOrCreateKotlinClass(GradeEditActivityVM.class),
                    new ActivityStoreProvider(this),
                    new ActivityFactoryProvider(this)
            );

    /**
     * Only the enabled state changes here; the button stays on screen either way.
     */
    public final void setFabEnabled(ActivityGradeEditBinding binding, boolean isVisible) {
        ImageButton fab = binding.fab;
        fab.setEnabled(isVisible);
    }

    public final void setValueError(ActivityGradeEditBinding binding, String error) {
        TextInputLayout layout = binding.tilValue;
        // Shows the state's value; setText leaves the field alone when it already shows it.
        InputLayoutHelper.setText(layout, error);
    }

    @Override
    public GradeEditActivityVM getViewModel() {
        return viewModelDelegate.getValue();
    }

    @Override
    public ActivityGradeEditBinding createBinding() {
        return ActivityGradeEditBinding.inflate(getLayoutInflater());
    }

    /**
     * LiveData calls this only while the activity is at least started. The button's enabled state
     * comes from isValid on the view model, not from the emitted state object.
     */
    public final void observeViewModel(ActivityGradeEditBinding binding) {
        getViewModel().getCurrentState().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                GradeEditActivityVM.State state = (GradeEditActivityVM.State) o;
                setValueError(binding, state.getValue());
                setFabEnabled(binding, getViewModel().isValid());
            }
        });
    }

    /**
     * Both buttons defer to the view model; cancel goes through the view model's onBackPressed,
     * not the activity's.
     */
    public final void setClickListeners(ActivityGradeEditBinding binding) {
        binding.fab.setOnClickListener(v -> {
            getViewModel().done();
        });
        binding.btnCancel.setOnClickListener(v -> {
            getViewModel().onBackPressed();
        });
    }

    /**
     * The title is picked once at setup: an editing state gives edit_grade, any other gives
     * add_grade, and a later change of isEditing does not retitle the toolbar. The back arrow uses
     * the activity's own onBackPressed.
     */
    public final void setupToolbar(ActivityGradeEditBinding binding) {
        int titleId = getViewModel().getState().isEditing() ?
                R.string.edit_grade :
                R.string.add_grade;
        binding.toolbar.tvHeader.setText(titleId);
        binding.toolbar.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    public final void setupValueInput(ActivityGradeEditBinding binding) {
        TextInputLayout layout = binding.tilValue;
        TextView et = layout.getEditText();
        // When getEditText returns null no watcher is attached, but the validators and helper text
        // below are still set on the layout.
        if (et != null) {
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    InputLayoutHelper.clearError(layout);
                    if (s != null) {
                        String name = s.toString();
                        getViewModel().setName(name);
                    }

                }
            });
        }
        // the trailing mask and marker leave the boolean argument at its default
        InputLayoutHelper.setValidators(
                layout,
                new InputValidator[]{
                        getViewModel().isNotEmptyValidator(),
                        getViewModel().getGradeValidator()
                },
                false
        );
        // The two numbers only fill the format arguments of value_limit_desc for display; showing
        // them enforces nothing.
        layout.setHelperText(
                getString(
                        R.string.value_limit_desc,
                        -100,
                        1000
                )
        );
    }

    @Override
    public void setupViews(ActivityGradeEditBinding binding) {
        // Toolbar and input are set up before observing, so the first state emission finds the
        // watcher and validators already attached; click listeners come last.
        super.setupViews(binding);
        setupToolbar(binding);
        setupValueInput(binding);
        observeViewModel(binding);
        setClickListeners(binding);
    }
}
