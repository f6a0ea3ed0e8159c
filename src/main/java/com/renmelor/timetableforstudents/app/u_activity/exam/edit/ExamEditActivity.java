/*
 * Drives the screen for adding or editing an exam: it builds the layout binding and sets up the
 * header, five text fields with suggestion dropdowns, a done switch, date and time buttons, a
 * reset link and a submit button, then keeps them in step with ExamEditActivityVM. Data flows both
 * ways: text watchers and click listeners push user input into the view model, and one observer of
 * its current state repaints every field and enables the submit button from isValid. Each field's
 * suggestions come from its own lazily built ArrayAdapter, filled by a separate LiveData of names.
 * onBindingReady sets the order of setup, and every step reads the single view model held by the
 * viewModel lazy.
 */
package com.renmelor.timetableforstudents.app.u_activity.exam.edit;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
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
import unnamed.ExamEditBinding;
import unnamed.InputFieldUtils;
import unnamed.InputValidator;

public final class ExamEditActivity extends Hilt_ExamEditActivity<ExamEditBinding, ExamEditActivityVM> {

    /**
     * Built on the first getValue from the store and factory the two providers return, then
     * cached, so every outlineActivityVM call returns the same instance; the factory is the
     * Hilt-wrapped one from Hilt_ExamEditActivity.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ExamEditActivityVM.class),
            new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));

    /**
     * Each adapter has its own lazy, so the five fields never share a list; it is built on the
     * first call to its getter and reused after that.
     */
    public final Lazy groupAdapter =
            LazyKt.lazy(new Function0<ArrayAdapter<String>>() {
                @Override
                public ArrayAdapter<String> invoke() {
                    return createArrayAdapter();
                }
            });
    public final Lazy lessonAdapter =
            LazyKt.lazy(new Function0<ArrayAdapter<String>>() {
                @Override
                public ArrayAdapter<String> invoke() {
                    return createArrayAdapter();
                }
            });
    public final Lazy teacherAdapter =
            LazyKt.lazy(new Function0<ArrayAdapter<String>>() {
                @Override
                public ArrayAdapter<String> invoke() {
                    return createArrayAdapter();
                }
            });
    public final Lazy roomAdapter =
            LazyKt.lazy(new Function0<ArrayAdapter<String>>() {
                @Override
                public ArrayAdapter<String> invoke() {
                    return createArrayAdapter();
                }
            });
    public final Lazy gradeAdapter =
            LazyKt.lazy(new Function0<ArrayAdapter<String>>() {
                @Override
                public ArrayAdapter<String> invoke() {
                    return createArrayAdapter();
                }
            });

    /**
     * Hands the inherited base class the same lazily built instance this class uses, so both sides
     * observe and update one view model.
     */
    @Override
    public ExamEditActivityVM getViewModel() {
        return outlineActivityVM();
    }

    public ExamEditActivityVM outlineActivityVM() {
        return (ExamEditActivityVM) viewModel.getValue();
    }

    @Override
    public ExamEditBinding createBinding() {
        ExamEditBinding inflate = ExamEditBinding.inflate(getLayoutInflater());
        // Throws a NullPointerException naming this expression if inflate returns null, rather
        // than failing later on a field access.
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityExamEditBinding.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void onBindingReady(ExamEditBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Base setup runs first; the first outlineActivityVM call below, in setUpHeader, creates
        // the view model unless the base class already got it through getViewModel, and the state
        // observer is registered only after every field's watcher and validator is set.
        super.onBindingReady(binding);
        setUpHeader(binding);
        setUpDropdowns(binding);
        setUpGroupNameField(binding);
        setUpLessonField(binding);
        setUpTeacherField(binding);
        setUpRoomField(binding);
        setUpGradeField(binding);
        observeState(binding);
        setUpListeners(binding);
    }

    public final void observeState(ExamEditBinding binding) {
        // Every emission of the current state repaints all nine views in one pass, so no render
        // method needs the previous state; with this activity as lifecycle owner, delivery stops
        // when it is destroyed.
        outlineActivityVM().getCurrentState()
                .observe(this, (state) -> {
                    renderGroupName(binding, state.getGroup());
                    renderLesson(binding, state.getSubject());
                    renderTeacher(binding, state.getTeacher());
                    renderRoom(binding, state.getRoom());
                    renderGrade(binding, state.getGrade());
                    renderDone(binding, state.getStatus());
                    renderTime(binding, state.getTime());
                    renderDate(binding, state.getDate());
                    // The submit button is enabled from the view model's isValid, read at the
                    // moment of the emission, not from a field of the state.
                    renderFab(binding, outlineActivityVM().isValid());
                });
    }

    public final void renderFab(ExamEditBinding binding, boolean enable) {
        binding.fab.setEnabled(enable);
    }

    public final void renderDate(ExamEditBinding binding, Date date) {
        String text = null;
        // A null date skips formatting, and a null result from either path falls back to the
        // set_date label; for example a null date shows the set_date string, while a set date
        // shows formatDateFull's text.
        String buttonText = date != null ? outlineActivityVM().getTimeFormatterHelper().formatDateFull(date) : null;
        if (buttonText == null) {
            text = getString(R.string.set_date);
        } else {
            text = buttonText;
        }
        binding.btnDate.setText(text);
    }

    public final void renderTime(ExamEditBinding binding, String Time) {
        String text = null;
        // Same fallback as renderDate: a null time, or a null formatted result, shows the time
        // label instead of a value.
        String buttonText = Time != null ? outlineActivityVM().getTimeFormatterHelper().formatTime(Time) : null;
        if (buttonText == null) {
            text = getString(R.string.time);
        } else {
            text = buttonText;
        }
        binding.btnTime.setText(text);
    }

    public final void renderDone(ExamEditBinding binding, boolean status) {
        // setChecked calls the change listener only when the checked value actually changes, so
        // repainting the same status does not send it back through setStatus.
        binding.swDone.setChecked(status);
    }

    public final void renderGrade(ExamEditBinding binding, String grade) {
        TextInputLayout tilGrade = binding.tilGrade;
        Intrinsics.checkNotNullExpressionValue(tilGrade, "binding.tilGrade");
        InputFieldUtils.setText(tilGrade, grade);
    }

    public final void renderRoom(ExamEditBinding binding, String room) {
        TextInputLayout tilRoom = binding.tilRoom;
        Intrinsics.checkNotNullExpressionValue(tilRoom, "binding.tilRoom");
        InputFieldUtils.setText(tilRoom, room);
    }

    public final void renderTeacher(ExamEditBinding binding, String teacher) {
        TextInputLayout tilTeacher = binding.tilTeacher;
        Intrinsics.checkNotNullExpressionValue(tilTeacher, "binding.tilTeacher");
        InputFieldUtils.setText(tilTeacher, teacher);
    }

    public final void renderLesson(ExamEditBinding binding, String lesson) {
        TextInputLayout tilLesson = binding.tilLesson;
        Intrinsics.checkNotNullExpressionValue(tilLesson, "binding.tilLesson");
        InputFieldUtils.setText(tilLesson, lesson);
    }

    public final void renderGroupName(ExamEditBinding binding, String group) {
        TextInputLayout tilGroupInputLayout = binding.tilGroupName;
        Intrinsics.checkNotNullExpressionValue(tilGroupInputLayout, "binding.tilGroupName");
        InputFieldUtils.setText(tilGroupInputLayout, group);
    }

    /**
     * Each user action goes only to the view model; no view is changed here, and any repaint comes
     * through observeState.
     */
    public final void setUpListeners(ExamEditBinding binding) {
        binding.swDone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton unused, boolean isChecked) {
                outlineActivityVM().setStatus(isChecked);
            }
        });
        binding.btnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View unused) {
                // Picking is left to the view model; the button shows a value only once one
                // reaches the observed state's time.
                outlineActivityVM().pickTime();
            }
        });
        binding.btnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View unused) {
                outlineActivityVM().pickDate();
            }
        });
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View unused) {
                // Clicks reach done only while the button is enabled, which renderFab sets from
                // isValid at each state emission.
                outlineActivityVM().done();
            }
        });
        binding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View unused) {
                // Clears date and time together; a null date or time is what renderDate and
                // renderTime show as their set_date and time placeholder labels.
                outlineActivityVM().setDate(null);
                outlineActivityVM().setTime(null);
            }
        });
    }

    /**
     * Wires the grade field: a watcher that pushes edits, the view model's grade validator, and a
     * helper text stating the allowed range.
     */
    public final void setUpGradeField(ExamEditBinding binding) {
        TextInputLayout tilGrade = binding.tilGrade;
        Intrinsics.checkNotNullExpressionValue(tilGrade, "binding.tilGrade");
        TextView it = tilGrade.getEditText();
        // getEditText returns null when the layout holds no edit text; then no watcher is added
        // and typing never reaches the view model.
        if (it != null) {
            it.addTextChangedListener(new GradeTextWatcher(tilGrade, this));
        }
        TextInputLayout tilGrade1 = binding.tilGrade;
        Intrinsics.checkNotNullExpressionValue(tilGrade1, "binding.tilGrade");
        InputFieldUtils.setValidators(tilGrade1, new InputValidator[]{outlineActivityVM().getGradeValidator()}, true);
        TextInputLayout tilGrade2 = binding.tilGrade;
        Intrinsics.checkNotNullExpressionValue(tilGrade2, "binding.tilGrade");
        // The helper text fills value_limit_desc with -100 and 1000 as its limits; the numbers
        // only go into the text, and the check itself is the view model's grade validator.
        tilGrade2.setHelperText(getString(R.string.value_limit_desc, Integer.valueOf(-100), Integer.valueOf(1000)));
    }

    /**
     * Room field: edits go to the view model through RoomTextWatcher and the field gets a maximum
     * length of 256; unlike lesson and group name, it gets no validator.
     */
    public final void setUpRoomField(ExamEditBinding binding) {
        TextInputLayout tilRoom = binding.tilRoom;
        Intrinsics.checkNotNullExpressionValue(tilRoom, "binding.tilRoom");
        TextView it = tilRoom.getEditText();
        if (it != null) {
            it.addTextChangedListener(new RoomTextWatcher(tilRoom, this));
        }
        TextInputLayout tilRoom1 = binding.tilRoom;
        Intrinsics.checkNotNullExpressionValue(tilRoom1, "binding.tilRoom");
        InputFieldUtils.setMaxLength(tilRoom1, 256);
    }

    /**
     * Same as the room field: a watcher plus a 256 maximum length, with no validator.
     */
    public final void setUpTeacherField(ExamEditBinding binding) {
        TextInputLayout tilTeacherInputLayout = binding.tilTeacher;
        Intrinsics.checkNotNullExpressionValue(tilTeacherInputLayout, "binding.tilTeacher");
        TextView it = tilTeacherInputLayout.getEditText();
        if (it != null) {
            it.addTextChangedListener(new TeacherTextWatcher(tilTeacherInputLayout, this));
        }
        TextInputLayout tilTeacherInputLayout1 = binding.tilTeacher;
        Intrinsics.checkNotNullExpressionValue(tilTeacherInputLayout1, "binding.tilTeacher");
        InputFieldUtils.setMaxLength(tilTeacherInputLayout1, 256);
    }

    /**
     * Lesson and group name are the two fields given isNotEmptyValidator alongside the 256 maximum
     * length; both pass false as the last setValidators argument, where grade passes true.
     */
    public final void setUpLessonField(ExamEditBinding binding) {
        TextInputLayout lessonInputLayout = binding.tilLesson;
        Intrinsics.checkNotNullExpressionValue(lessonInputLayout, "binding.tilLesson");
        TextView it = lessonInputLayout.getEditText();
        if (it != null) {
            it.addTextChangedListener(new LessonTextWatcher(lessonInputLayout, this));
        }
        TextInputLayout lessonInputLayout1 = binding.tilLesson;
        Intrinsics.checkNotNullExpressionValue(lessonInputLayout1, "binding.tilLesson");
        InputFieldUtils.setMaxLength(lessonInputLayout1, 256);
        TextInputLayout lessonInputLayout2 = binding.tilLesson;
        Intrinsics.checkNotNullExpressionValue(lessonInputLayout2, "binding.tilLesson");
        InputFieldUtils.setValidators(lessonInputLayout2, new InputValidator[]{outlineActivityVM().isNotEmptyValidator()}, false);
    }

    /**
     * The group name watcher is attached before the length limit and the not-empty validator, in
     * the same order the lesson field uses.
     */
    public final void setUpGroupNameField(ExamEditBinding binding) {
        TextInputLayout tilGroupName = binding.tilGroupName;
        Intrinsics.checkNotNullExpressionValue(tilGroupName, "binding.tilGroupName");
        TextView it = tilGroupName.getEditText();
        if (it != null) {
            it.addTextChangedListener(new GroupNameTextWatcher(tilGroupName, this));
        }
        TextInputLayout tilGroupName1 = binding.tilGroupName;
        Intrinsics.checkNotNullExpressionValue(tilGroupName1, "binding.tilGroupName");
        InputFieldUtils.setMaxLength(tilGroupName1, 256);
        TextInputLayout tilGroupName2 = binding.tilGroupName;
        Intrinsics.checkNotNullExpressionValue(tilGroupName2, "binding.tilGroupName");
        InputFieldUtils.setValidators(tilGroupName2, new InputValidator[]{outlineActivityVM().isNotEmptyValidator()}, false);
    }

    public final void setUpHeader(ExamEditBinding binding) {
        // getState is read once here, so the title chosen from isNew (add_exam for a new exam,
        // edit_exam otherwise) stays fixed even if the state changes later.
        int currentTitle = outlineActivityVM().getState().isNew() ? R.string.add_exam : R.string.edit_exam;
        binding.itemHeader.tvHeader.setText(currentTitle);
        binding.itemHeader.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View unused) {
                // The back arrow takes the same path as the system back action, onBackPressed.
                onBackPressed();
            }
        });
    }

    /**
     * Attaches each field's adapter first, then observes the view model's name lists, so arriving
     * names land in adapters their fields already show.
     */
    public final void setUpDropdowns(ExamEditBinding binding) {
        TextInputLayout tilGroupInputLayout = binding.tilGroupName;
        Intrinsics.checkNotNullExpressionValue(tilGroupInputLayout, "binding.tilGroupName");
        InputFieldUtils.setAdapter(tilGroupInputLayout, getGroupAdapter());
        TextInputLayout tilLessonInputLayout = binding.tilLesson;
        Intrinsics.checkNotNullExpressionValue(tilLessonInputLayout, "binding.tilLesson");
        InputFieldUtils.setAdapter(tilLessonInputLayout, getLessonAdapter());
        TextInputLayout tilTeacherInputLayout = binding.tilTeacher;
        Intrinsics.checkNotNullExpressionValue(tilTeacherInputLayout, "binding.tilTeacher");
        InputFieldUtils.setAdapter(tilTeacherInputLayout, getTeacherAdapter());
        TextInputLayout tilRoomInputLayout = binding.tilRoom;
        Intrinsics.checkNotNullExpressionValue(tilRoomInputLayout, "binding.tilRoom");
        InputFieldUtils.setAdapter(tilRoomInputLayout, getRoomAdapter());
        TextInputLayout tilGradeInputLayout = binding.tilGrade;
        Intrinsics.checkNotNullExpressionValue(tilGradeInputLayout, "binding.tilGrade");
        InputFieldUtils.setAdapter(tilGradeInputLayout, getGradeAdapter());
        outlineActivityVM().getGroupNames()
                .observe(this, new Observer<List<? extends String>>() {
                    @Override
                    public final void onChanged(List<? extends String> names) {
                        // addAll appends the emitted names and, by default, notifies the adapter,
                        // so the dropdown shows them without further calls.
                        getGroupAdapter().addAll(names);
                    }
                });
        outlineActivityVM().getLessonNames()
                .observe(this, new Observer<List<? extends String>>() {
                    @Override
                    public final void onChanged(List<? extends String> names) {
                        getLessonAdapter().addAll(names);
                    }
                });
        outlineActivityVM().getTeacherNames()
                .observe(this, new Observer<List<? extends String>>() {
                    @Override
                    public final void onChanged(List<? extends String> names) {
                        getTeacherAdapter().addAll(names);
                    }
                });
        outlineActivityVM().getRoomNames()
                .observe(this, new Observer<List<? extends String>>() {
                    @Override
                    public final void onChanged(List<? extends String> names) {
                        getRoomAdapter().addAll(names);
                    }
                });
        outlineActivityVM().getGradeNames()
                .observe(this, new Observer<List<? extends String>>() {
                    @Override
                    public final void onChanged(List<? extends String> names) {
                        getGradeAdapter().addAll(names);
                    }
                });
    }

    public final ArrayAdapter<String> getGroupAdapter() {
        // Each getter forces its lazy, building the adapter on the first call and returning that
        // same adapter afterwards.
        return (ArrayAdapter)groupAdapter.getValue();
    }

    public final ArrayAdapter<String> getLessonAdapter() {
        return (ArrayAdapter)lessonAdapter.getValue();
    }

    public final ArrayAdapter<String> getTeacherAdapter() {
        return (ArrayAdapter)teacherAdapter.getValue();
    }

    public final ArrayAdapter<String> getRoomAdapter() {
        return (ArrayAdapter)roomAdapter.getValue();
    }

    public final ArrayAdapter<String> getGradeAdapter() {
        return (ArrayAdapter)gradeAdapter.getValue();
    }

    /** The suggestions of one field, filled as the names arrive. */
    public final ArrayAdapter<String> createArrayAdapter() {
        // Uses the platform one-line dropdown row layout, with the activity as context; the
        // adapter starts empty.
        return new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line);
    }
}
