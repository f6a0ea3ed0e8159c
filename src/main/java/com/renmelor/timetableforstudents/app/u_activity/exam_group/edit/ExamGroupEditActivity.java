/*
 * Screen for adding or renaming an exam group, backed by ExamGroupEditActivityVM. onBindingReady
 * does the setup. The title comes from the state's isNew flag, and the name field gets a text
 * watcher, a 256-character limit and a non-empty validator. Then the current state is observed:
 * each state writes its name into the field and enables the confirm button only when the view
 * model reports the input as valid. The confirm and delete buttons call done and delete on the
 * view model.
 */
package com.renmelor.timetableforstudents.app.u_activity.exam_group.edit;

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
import unnamed.ActivityExamGroupEditBinding;
import unnamed.InputFieldUtils;
import unnamed.InputValidator;

public final class ExamGroupEditActivity extends Hilt_ExamGroupEditActivity<ActivityExamGroupEditBinding, ExamGroupEditActivityVM> {

    /**
     * Assigned in the constructor because ViewModelLazy needs this instance. The view model itself
     * is created on the first getViewModel call.
     */
    public final Lazy<ExamGroupEditActivityVM> viewModel;

    @Override
    public ExamGroupEditActivityVM getViewModel() {
        return this.viewModel.getValue();
    }

    public ExamGroupEditActivity() {
        super();
        this.viewModel = new ViewModelLazy<>(Reflection
                .getOrCreateKotlinClass(ExamGroupEditActivityVM.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
    }

    @Override
    public ActivityExamGroupEditBinding createBinding() {
        final ActivityExamGroupEditBinding binding =
                ActivityExamGroupEditBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "ActivityExamGroupEditBin\u2026g.inflate(layoutInflater)");
        return binding;
    }

    public final void setFabEnabled(
            final ActivityExamGroupEditBinding binding,
            final boolean enabled
    ) {
        final ImageButton fab = binding.fab;
        Intrinsics.checkNotNullExpressionValue(fab, "binding.fab");
        fab.setEnabled(enabled);
    }

    public final void observeViewModel(final ActivityExamGroupEditBinding binding) {
        getViewModel().getCurrentState().observe(this,
                new Observer<Object>() {
                    @Override
                    public final void onChanged(final Object value) {
                        ExamGroupEditActivityVM.State state = (ExamGroupEditActivityVM.State) value;
                        TextInputLayout tilName = binding.tilName;
                        Intrinsics.checkNotNullExpressionValue(tilName, "binding.tilName");
                        InputFieldUtils.setText(tilName, state.getName());
                        // Re-checked on every state change, so the confirm button follows validity
                        // as the state moves.
                        setFabEnabled(binding, getViewModel().isValid());
                    }
                });
    }
    public final void setClickListeners(final ActivityExamGroupEditBinding binding) {
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getViewModel().done();
            }
        });
        binding.delFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getViewModel().delete();
            }
        });
    }
    public final void setupNameField(final ActivityExamGroupEditBinding binding) {
        TextInputLayout tilName = binding.tilName;
        Intrinsics.checkNotNullExpressionValue(tilName, "binding.tilName");
        TextView editText = tilName.getEditText();
        // getEditText returns null when the layout holds no EditText. In that case no watcher is
        // added, and typing never reaches the view model.
        if(editText != null){
            editText.addTextChangedListener(new NameTextWatcher(tilName, this));
        }

        TextInputLayout nameLayout = binding.tilName;
        Intrinsics.checkNotNullExpressionValue(nameLayout, "binding.tilName");
        InputFieldUtils.setMaxLength(nameLayout, 256);
        nameLayout = binding.tilName;
        Intrinsics.checkNotNullExpressionValue(nameLayout, "binding.tilName");
        // A single validator from the view model is attached. NameTextWatcher clears the error it
        // shows on every edit.
        InputFieldUtils.setValidators(nameLayout, new InputValidator[]{getViewModel().isNotEmptyValidator()}, false);
    }
    public final void setupTitle(final ActivityExamGroupEditBinding binding) {
        // A new group shows add_exam_group and an existing one shows edit_exam_group. isNew is
        // read only here, so the header stays fixed for this screen.
        int title = getViewModel().getState().isNew() ? R.string.add_exam_group : R.string.edit_exam_group;
        binding.userActionBar.tvHeader.setText(title);
        binding.userActionBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBindingReady(final ActivityExamGroupEditBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Base setup runs first. The watcher, limit and validator are installed before observing,
        // so the first state's name lands in a fully configured field.
        super.onBindingReady(binding);
        setupTitle(binding);
        setupNameField(binding);
        observeViewModel(binding);
        setClickListeners(binding);
    }
}
