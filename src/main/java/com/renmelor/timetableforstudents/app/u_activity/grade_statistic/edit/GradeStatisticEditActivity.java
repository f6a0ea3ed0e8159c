/*
 * onBindingReady sets up the screen in one pass. It sets the header title and back arrow, and
 * gives four text fields their validators and update methods. It also caps two field lengths and
 * fills two suggestion dropdowns from view model lists. Last, it registers a state observer that
 * writes every field back, and wires the date and save clicks. Text flows from each field's
 * watcher into its update method. State flows back through getCurrentState into the fields, the
 * date button and the save button's enabled flag. The view model comes lazily from the activity's
 * own store and default factory.
 */
package com.renmelor.timetableforstudents.app.u_activity.grade_statistic.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.textfield.TextInputLayout;
import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.d_core.db.model.GradeData;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import unnamed.ActivityGradeStatisticEditBinding;
import unnamed.InputFieldUtils;
import unnamed.InputValidator;

/**
 * Adds or edits one grade entry: grade, weight, subject, description and date. Every field goes to
 * the view model, and the save button follows its validity.
 */
public final class GradeStatisticEditActivity extends Hilt_GradeStatisticEditActivity<ActivityGradeStatisticEditBinding, GradeStatisticEditActivityVM> {

    /**
     * Both lambdas run only when getViewModel is first called, not while the field is initialised.
     */
    public final Lazy<GradeStatisticEditActivityVM> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(GradeStatisticEditActivityVM.class),
            () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());

    @Override
    public GradeStatisticEditActivityVM getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public ActivityGradeStatisticEditBinding createBinding() {
        return ActivityGradeStatisticEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBindingReady(ActivityGradeStatisticEditBinding binding) {
        super.onBindingReady(binding);
        // getState is read once here, so the title reflects whether the entry was new when the
        // screen was set up.
        binding.itemHeader.tvHeader.setText(getViewModel().getState().isNew() ? R.string.add_grade_entry : R.string.edit_grade_entry);
        binding.itemHeader.ivBack.setOnClickListener(v -> onBackPressed());
        // Value and weight each need a non-empty check plus their own validator, and subject needs
        // only the non-empty check. Description gets an empty array, so any text passes.
        setUpField(binding.tilValue, new InputValidator[]{getViewModel().isNotEmptyValidator(), getViewModel().getGradeValidator()},
                value -> getViewModel().updateValue(value));
        setUpField(binding.tilWeight, new InputValidator[]{getViewModel().isNotEmptyValidator(), getViewModel().getGradeWeightValidator()},
                value -> getViewModel().updateWeight(value));
        setUpField(binding.tilSubject, new InputValidator[]{getViewModel().isNotEmptyValidator()},
                value -> getViewModel().updateSubject(value));
        setUpField(binding.tilDesc, new InputValidator[0], value -> getViewModel().updateDesc(value));
        // The subject is capped at 256 characters and the description at 1024. Value and weight
        // get no cap here.
        InputFieldUtils.setMaxLength(binding.tilSubject, 256);
        InputFieldUtils.setMaxLength(binding.tilDesc, 1024);

        ArrayAdapter<String> subjects = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line);
        InputFieldUtils.setAdapter(binding.tilSubject, subjects);
        // Each emission appends its subject names with addAll, and nothing here clears earlier
        // ones.
        getViewModel().getSubjects().observe(this, names -> subjects.addAll(names));
        ArrayAdapter<String> grades = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line);
        InputFieldUtils.setAdapter(binding.tilValue, grades);
        // Only each grade's value string is offered. For example, grades whose values are "5" and
        // "4" add those two strings. The strings are collected first so that addAll runs once per
        // emission.
        getViewModel().getGrades().observe(this, list -> {
            List<String> values = new ArrayList<>();
            for (GradeData grade : list) values.add(grade.getValue());
            grades.addAll(values);
        });

        getViewModel().getCurrentState().observe(this, state -> {
            InputFieldUtils.setText(binding.tilValue, state.getValue());
            InputFieldUtils.setText(binding.tilWeight, state.getWeight());
            InputFieldUtils.setText(binding.tilSubject, state.getSubject());
            InputFieldUtils.setText(binding.tilDesc, state.getDesc());
            // A null date shows the set_date label, and any other date is rendered by
            // formatDateFull.
            binding.btnDate.setText(state.getDate() != null
                    ? getViewModel().getTimeFormatterHelper().formatDateFull(state.getDate()) : getString(R.string.set_date));
            // The save button is re-enabled or disabled from isInputValid on every state emission,
            // and a disabled button delivers no clicks.
            binding.fab.setEnabled(getViewModel().isInputValid());
        });
        binding.btnDate.setOnClickListener(v -> getViewModel().showDatePicker());
        binding.fab.setOnClickListener(v -> getViewModel().done());
    }

    /** Sends each edit of the field to the view model and checks it with the validators. */
    public final void setUpField(TextInputLayout layout, InputValidator[] validators, Consumer<String> onChange) {
        // With no edit text, no watcher is added, but the validators below are still attached to
        // the layout.
        if (layout.getEditText() != null) {
            layout.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The whole current text is passed on after every change, not just the typed
                    // characters.
                    onChange.accept(s.toString());
                }
            });
        }
        InputFieldUtils.setValidators(layout, validators, false);
    }
}
