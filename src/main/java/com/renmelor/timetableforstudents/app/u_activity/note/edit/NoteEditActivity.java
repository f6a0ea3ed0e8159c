/*
 * Screen for adding or editing a note, with its subject, text, start and end time, and date. The
 * view model is obtained lazily through ViewModelLazy, using this activity's store and its
 * Hilt-wrapped default factory. Once the binding is ready, onBindingReady wires subject
 * suggestions, the toolbar, state observation, the two text fields and the buttons. Typing goes to
 * the view model through the text watchers, and clicks call its pick, save and delete actions.
 * Each edited state the view model emits is drawn back into the fields and decides whether the
 * save button is enabled.
 */
package com.renmelor.timetableforstudents.app.u_activity.note.edit;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;
import java.util.List;

import unnamed.ActivityNoteEditBinding;
import kotlin.jvm.functions.Function0;
import unnamed.InputValidator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import unnamed.InputLayoutHelper;
import androidx.lifecycle.ViewModelLazy;

public final class NoteEditActivity extends Hilt_NoteEditActivity<ActivityNoteEditBinding, NoteEditActivityVM> {

    /**
     * The view model is created on first getViewModel call. It is stored in this activity's
     * ViewModelStore and built by the factory from getDefaultViewModelProviderFactory, which the
     * Hilt base overrides.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NoteEditActivityVM.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));

    /**
     * The adapter is built once on first getAdapter, so the instance attached to the subject field
     * is the same one the lessons observer fills.
     */
    public final Lazy adapter = LazyKt.lazy(new Function0<ArrayAdapter<String>>() {
        public final ArrayAdapter<String> invoke() {
            return NoteEditActivity.this.createArrayAdapter();
        }
    });

    public final void bindDate(ActivityNoteEditBinding binding, Date date) {
        String buttonText;
        Button btnDate = binding.btnDate;
        Intrinsics.checkNotNullExpressionValue(btnDate, "binding.btnDate");
        // The assignment inside the condition sets the button text to the formatted date. When the
        // date is null, or the formatter returns null, the set_date string is shown instead.
        if (date == null || (buttonText = getViewModel().getTimeFormatter().formatDateDayMonthYear(date)) == null) {
            buttonText = getString(R.string.set_date);
        }
        btnDate.setText(buttonText);
    }

    public final void bindFab(ActivityNoteEditBinding binding, boolean enabled) {
        ImageButton fab = binding.fab;
        Intrinsics.checkNotNullExpressionValue(fab, "binding.fab");
        fab.setEnabled(enabled);
    }

    public final void bindTimeEnd(ActivityNoteEditBinding binding, String timeEnd) {
        Button btnTimeEnd = binding.btnTimeEnd;
        Intrinsics.checkNotNullExpressionValue(btnTimeEnd, "binding.btnTimeEnd");
        // An empty end time shows the end label, otherwise the formatted time. timeEnd must not be
        // null, because its length is read.
        btnTimeEnd.setText(timeEnd.length() == 0 ? getString(R.string.end) : getViewModel().getTimeFormatter().formatTime(timeEnd));
    }

    public final void bindTimeStart(ActivityNoteEditBinding binding, String timeStart) {
        Button btnTimeStart = binding.btnTimeStart;
        Intrinsics.checkNotNullExpressionValue(btnTimeStart, "binding.btnTimeStart");
        // Same rule as for the end time: an empty string shows the start label.
        btnTimeStart.setText(timeStart.length() == 0 ? getString(R.string.start) : getViewModel().getTimeFormatter().formatTime(timeStart));
    }

    /** The subject names offered while the subject is typed. */
    public final ArrayAdapter<String> createArrayAdapter() {
        // The adapter starts with no entries and uses the platform's one-line dropdown layout.
        // Subject names arrive later from the lessons observer in setupSubject.
        return new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line);
    }

    public final ArrayAdapter<String> getAdapter() {
        // This is a raw cast of the lazily built adapter from createArrayAdapter.
        return (ArrayAdapter) adapter.getValue();
    }

    @Override
    public NoteEditActivityVM getViewModel() {
        return (NoteEditActivityVM) viewModel.getValue();
    }

    @Override
    public ActivityNoteEditBinding createBinding() {
        ActivityNoteEditBinding inflate = ActivityNoteEditBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityNoteEditBinding.inflate(layoutInflater)");
        return inflate;
    }

    public final void setupSubject(ActivityNoteEditBinding binding) {
        TextInputLayout textInputLayout = binding.tilSubject;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.tilSubject");
        InputLayoutHelper.setAdapter(textInputLayout, getAdapter());
        // Passing this as the lifecycle owner ties delivery of the lesson names to the activity's
        // lifecycle. Each emitted list is appended to the adapter with addAll.
        getViewModel().getLessons().observe(this, new Observer<List<String>>() {
            @Override
            public final void onChanged(List<String> it) {
                NoteEditActivity.this.getAdapter().addAll(it);
            }
        });
    }

    public final void observeState(final ActivityNoteEditBinding binding) {
        // Every emitted state redraws all of these: subject, note text, both times, date, and the
        // save button's enabled state.
        getViewModel().getEditedState().observe(this, new Observer<NoteEditActivityVM.State>() {
            @Override
            public final void onChanged(NoteEditActivityVM.State state) {
                TextInputLayout textInputLayout = binding.tilSubject;
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.tilSubject");
                InputLayoutHelper.setText(textInputLayout, state.getLesson());
                TextInputLayout textInputLayout2 = binding.tilNote;
                Intrinsics.checkNotNullExpressionValue(textInputLayout2, "binding.tilNote");
                InputLayoutHelper.setText(textInputLayout2, state.getText());
                NoteEditActivity.this.bindTimeStart(binding, state.getTimeStart());
                NoteEditActivity.this.bindTimeEnd(binding, state.getTimeEnd());
                NoteEditActivity.this.bindDate(binding, state.getDate());
                NoteEditActivity noteEditActivity = NoteEditActivity.this;
                // Enabling reads isValid from the view model at render time, not a field of the
                // emitted state.
                noteEditActivity.bindFab(binding, noteEditActivity.getViewModel().isValid());
            }
        });
    }

    /**
     * Each button only forwards its click to one view-model action. Time start, time end, whole
     * time, date, save and delete each map to their own call.
     */
    public final void setupButtons(ActivityNoteEditBinding binding) {
        binding.btnTimeStart.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                NoteEditActivity.this.getViewModel().pickStartTime();
            }
        });
        binding.btnTimeEnd.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                NoteEditActivity.this.getViewModel().pickEndTime();
            }
        });
        binding.btnPickTime.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                NoteEditActivity.this.getViewModel().pickTime();
            }
        });
        binding.btnDate.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                NoteEditActivity.this.getViewModel().pickDate();
            }
        });
        binding.fab.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                NoteEditActivity.this.getViewModel().save();
            }
        });
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                NoteEditActivity.this.getViewModel().delete();
            }
        });
    }

    public final void setupToolbar(ActivityNoteEditBinding binding) {
        // The header is chosen once here, add_note for a new note and edit_note otherwise. Later
        // state changes do not update it.
        binding.toolbar.tvHeader.setText(getViewModel().getState().isNew() ? R.string.add_note : R.string.edit_note);
        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View it) {
                // The toolbar arrow takes the same path as the system back key.
                NoteEditActivity.this.onBackPressed();
            }
        });
    }

    public final void setupNoteField(ActivityNoteEditBinding binding) {
        TextInputLayout textInputLayout = binding.tilNote;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.tilNote");
        // Note text is limited to 1024 characters, against 256 for the subject.
        InputLayoutHelper.setMaxLength(textInputLayout, 1024);
        TextInputLayout textInputLayout2 = binding.tilNote;
        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "binding.tilNote");
        TextView editText = textInputLayout2.getEditText();
        // getEditText can return null, and then no watcher is attached, so typing would not reach
        // the view model.
        if (editText != null) {
            editText.addTextChangedListener(new NoteTextWatcher(textInputLayout2,this));
        }
        TextInputLayout textInputLayout3 = binding.tilNote;
        Intrinsics.checkNotNullExpressionValue(textInputLayout3, "binding.tilNote");
        // The note field is validated with the validator from the view model's getValidator.
        InputLayoutHelper.setValidators(textInputLayout3, new InputValidator[]{getViewModel().getValidator()}, false);
    }

    public final void setupSubjectField(ActivityNoteEditBinding binding) {
        TextInputLayout textInputLayout = binding.tilSubject;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.tilSubject");
        // Subject is limited to 256 characters.
        InputLayoutHelper.setMaxLength(textInputLayout, 256);
        TextInputLayout textInputLayout2 = binding.tilSubject;
        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "binding.tilSubject");
        TextView editText = textInputLayout2.getEditText();
        if (editText != null) {
            // Each subject edit reaches the view model through SubjectTextWatcher, which calls
            // setLesson.
            editText.addTextChangedListener(new SubjectTextWatcher(textInputLayout2,this));
        }
        TextInputLayout textInputLayout3 = binding.tilSubject;
        Intrinsics.checkNotNullExpressionValue(textInputLayout3, "binding.tilSubject");
        InputLayoutHelper.setValidators(textInputLayout3, new InputValidator[]{getViewModel().getValidator()}, false);
    }

    @Override
    public void onBindingReady(ActivityNoteEditBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The base setup runs first, then this screen's own wiring.
        super.onBindingReady(binding);
        // The adapter is attached and filled before state observation starts. The watchers and
        // validators are set up after the state observer is registered.
        setupSubject(binding);
        setupToolbar(binding);
        observeState(binding);
        setupSubjectField(binding);
        setupNoteField(binding);
        setupButtons(binding);
    }

}
