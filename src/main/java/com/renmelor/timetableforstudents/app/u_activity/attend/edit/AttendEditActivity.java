/*
 * Once the binding is ready, onBindingReady wires the screen in a fixed order: subject
 * suggestions, header, state observer, subject text watcher, then click handlers. Input goes one
 * way and state comes back the other. Typing calls setLesson and each button click calls a pick
 * method or done on the view model. Each state the view model emits is written back into the
 * subject field, the date and time buttons and the fab. The view model and the suggestion adapter
 * are both created on first access and reused after that. While a date or time is unset, its
 * button shows a placeholder string.
 */
package com.renmelor.timetableforstudents.app.u_activity.attend.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;
import java.util.List;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.ActivityAttendEditorBinding;
import unnamed.InputLayoutHelper;

/**
 * Screen for adding or editing an attendance record: subject, date, and start and end time typed
 * in or taken from a lesson time. The view model owns the state; this class binds it to views and
 * forwards input and clicks to it.
 */
public final class AttendEditActivity extends Hilt_AttendEditActivity<ActivityAttendEditorBinding, AttendEditActivityVM> {

    /**
     * The store and factory providers run only when getViewModel is first called, not while the
     * field is initialised. The view model is then kept in the activity's store and built by the
     * factory returned from getDefaultViewModelProviderFactory.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AttendEditActivityVM.class),
            new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));

    /** The subject names offered while the subject is typed, built on first use. */
    public final Lazy adapter = LazyKt.lazy(new Function0<ArrayAdapter<String>>() {
        public final ArrayAdapter<String> invoke() {
            return new ArrayAdapter<>(AttendEditActivity.this, android.R.layout.simple_dropdown_item_1line);
        }
    });

    /**
     * The first call builds the adapter and later calls return that same instance, so setupSubject
     * attaches and fills one shared adapter.
     */
    public final ArrayAdapter<String> getAdapter() {
        return (ArrayAdapter) adapter.getValue();
    }

    @Override
    public AttendEditActivityVM getViewModel() {
        return (AttendEditActivityVM) viewModel.getValue();
    }

    @Override
    public ActivityAttendEditorBinding createBinding() {
        ActivityAttendEditorBinding inflate = ActivityAttendEditorBinding.inflate(getLayoutInflater());
        // Throws if inflate returned null, instead of passing null to the base class.
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityAttendEditorBinding.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void onBindingReady(ActivityAttendEditorBinding binding) {
        // A null binding fails here, before any view is touched.
        Intrinsics.checkNotNullParameter(binding, "binding");
        super.onBindingReady(binding);
        // The suggestion adapter is attached before the state observer fills the subject field.
        setupSubject(binding);
        setupToolbar(binding);
        observeState(binding);
        setupSubjectField(binding);
        setupButtons(binding);
    }

    public final void setupSubject(ActivityAttendEditorBinding binding) {
        InputLayoutHelper.setAdapter(binding.subjectLayout, getAdapter());
        // Because the activity is the owner, names arrive only while it is at least started, and
        // the observer is removed when it is destroyed.
        getViewModel().getLessonNames().observe(this, new Observer<List<String>>() {
            @Override
            public final void onChanged(List<String> it) {
                // Each emitted list is appended with addAll, and nothing in this class clears
                // earlier entries.
                AttendEditActivity.this.getAdapter().addAll(it);
            }
        });
    }

    public final void setupToolbar(ActivityAttendEditorBinding binding) {
        // The title is chosen once, from whether the record is new.
        binding.itemHeader.tvHeader.setText(getViewModel().getState().isNew() ? R.string.add_attend : R.string.edit_attend);
        // The header's back arrow takes the same onBackPressed path as the system back key.
        binding.itemHeader.ivBack.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AttendEditActivity.this.onBackPressed();
            }
        });
    }

    public final void observeState(final ActivityAttendEditorBinding binding) {
        // Every state change rewrites the subject, the date and time buttons and the fab.
        getViewModel().getCurrentState().observe(this, new Observer<AttendEditActivityVM.State>() {
            @Override
            public final void onChanged(AttendEditActivityVM.State state) {
                // The subject text is rewritten from state on every emission, not only on the
                // first.
                InputLayoutHelper.setText(binding.subjectLayout, state.getLesson());
                bindDate(binding, state.getDate());
                // An empty timeStart marks an unset time, so the button shows the Start label.
                // Otherwise formatTime renders the stored string. getTimeStart must not return
                // null, because length() is called on it.
                binding.startTimeButton.setText(state.getTimeStart().length() == 0 ? getString(R.string.start)
                        : getViewModel().getTimeFormatterHelper().formatTime(state.getTimeStart()));
                // The end button follows the same rule as the start button, using the End label
                // and timeEnd.
                binding.endTimeButton.setText(state.getTimeEnd().length() == 0 ? getString(R.string.end)
                        : getViewModel().getTimeFormatterHelper().formatTime(state.getTimeEnd()));
                // The fab is enabled only while the view model reports the input as valid.
                binding.addFab.setEnabled(getViewModel().isValid());
            }
        });
    }

    /**
     * A null date means unset and shows the set_date label. Any other date is shown in
     * day-month-year form by the view model's formatter.
     */
    public final void bindDate(ActivityAttendEditorBinding binding, Date date) {
        binding.dateButton.setText(date == null ? getString(R.string.set_date)
                : getViewModel().getTimeFormatterHelper().formatDateDayMonthYear(date));
    }

    public final void setupSubjectField(ActivityAttendEditorBinding binding) {
        final TextInputLayout layout = binding.subjectLayout;
        // The subject is capped at 256 characters.
        InputLayoutHelper.setMaxLength(layout, 256);
        // getEditText returns null when the layout holds no edit text. In that case no watcher is
        // added and typing never reaches setLesson.
        TextView editText = layout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit clears any shown error, then passes the whole current text to
                    // setLesson. Since this fires after every change, typing "Math" sends "M",
                    // "Ma", "Mat" and "Math" in turn.
                    InputLayoutHelper.clearError(layout);
                    if (s != null) {
                        getViewModel().setLesson(s.toString());
                    }
                }
            });
        }
    }

    public final void setupButtons(ActivityAttendEditorBinding binding) {
        // None of these handlers update views themselves; the screen is redrawn from the state
        // observer in observeState.
        binding.startTimeButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AttendEditActivity.this.getViewModel().pickStartTime();
            }
        });
        binding.endTimeButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AttendEditActivity.this.getViewModel().pickEndTime();
            }
        });
        // timeButton calls pickTimeSlot, which is a different entry point from the separate start
        // and end pickers above.
        binding.timeButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AttendEditActivity.this.getViewModel().pickTimeSlot();
            }
        });
        binding.dateButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AttendEditActivity.this.getViewModel().pickDate();
            }
        });
        // A disabled view does not deliver clicks, so done is reached only while isValid was true
        // at the last state emission.
        binding.addFab.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AttendEditActivity.this.getViewModel().done();
            }
        });
    }
}
