/*
 * Edit screen for one homework entry. It binds the name, subject, subject type, description, done
 * switch, due date and images to HomeworkEditActivityVM. Typed text goes to the view model through
 * the watcher classes. Lesson data fills the two drop-down adapters through the observer classes.
 * Each emission of the view model's current state is written back into every field and button.
 * onBindingReady runs the setup in a fixed order, and button clicks are passed straight to
 * view-model actions such as done, openDatePicker and setNextLessonDate.
 */
package com.renmelor.timetableforstudents.app.u_activity.homework.edit;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import unnamed.ActivityHomeworkEditBinding;
import kotlin.jvm.functions.Function0;
import unnamed.CapturedImage;
import unnamed.InputFieldUtils;
import unnamed.InputValidator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.PopupMenuHost;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

public final class HomeworkEditActivity extends Hilt_HomeworkEditActivity<ActivityHomeworkEditBinding, HomeworkEditActivityVM> {

    /**
     * The view model is resolved on the first getValue, using this activity's ViewModelStore and
     * its Hilt-wrapped default factory. After that, the same instance is returned for the
     * activity's store.
     */
    public final Lazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(HomeworkEditActivityVM.class),
            new ViewModelStoreProvider(this),
            new DefaultViewModelFactoryProvider(this)
    );

    @Override
    public HomeworkEditActivityVM getViewModel() {
        // The cast is needed because the field is the raw Kotlin Lazy type and its value is not
        // typed.
        return (HomeworkEditActivityVM) viewModel.getValue();
    }

    @Override
    public ActivityHomeworkEditBinding createBinding() {
        ActivityHomeworkEditBinding binding = ActivityHomeworkEditBinding.inflate(getLayoutInflater());
        // If inflate ever returned null, this throws a NullPointerException whose message names
        // the expression.
        Intrinsics.checkNotNullExpressionValue(binding, "ActivityHomeworkEditBind\u2026g.inflate(layoutInflater)");
        return binding;
    }

    @Override
    public void onBindingReady(ActivityHomeworkEditBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The base class runs first. Then the watchers and adapters are attached before
        // observeState, so the first state emission lands on fields that are already wired.
        super.onBindingReady(binding);
        setupHeader(binding);
        setupNameField(binding);
        setupSubjectField(binding);
        setupSubjectTypeField(binding);
        setupDescriptionField(binding);
        observeState(binding);
        setListeners(binding);
    }

    public final void setupHeader(ActivityHomeworkEditBinding binding) {
        // The title depends only on whether the screen edits an existing homework.
        binding.header.tvHeader.setText(
                getViewModel().getState().isExisting()
                ? R.string.edit_homework
                : R.string.add_homework
        );
        // The header's back arrow takes the same path as the system back action.
        binding.header.ivBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        onBackPressed();
                    }
                }
        );
    }

    public final void setupNameField(ActivityHomeworkEditBinding binding) {
        final TextInputLayout layout = binding.tilName;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.tilName");
        TextView editText = layout.getEditText();
        // getEditText can return null when the layout has no inner text field. In that case no
        // watcher is added, but the length limit and validators still apply to the layout.
        if (editText != null) {
            editText.addTextChangedListener(
                    new NameWatcher(
                            layout,
                            this
                    )
            );
        }
        // Names are capped at 256 characters; description gets 1024.
        InputFieldUtils.setMaxLength(
                layout,
                256
        );
        // The name is required: the view model's non-empty validator is attached to the field.
        InputFieldUtils.setValidators(
                layout,
                new InputValidator[]{getViewModel().isNotEmptyValidator()},
                false
        );
    }

    public final void setupSubjectField(ActivityHomeworkEditBinding binding) {
        // Builds the subject drop-down adapter through PopupMenuHost's default implementation,
        // with this activity as host.
        final class SubjectAdapterProvider extends Lambda<ArrayAdapter<String>> implements Function0<ArrayAdapter<String>> {
            public SubjectAdapterProvider() {
                super(0);
            }

            @Override
            public final ArrayAdapter<String> invoke() {
                return PopupMenuHost.DefaultImpls.createAdapter(HomeworkEditActivity.this);
            }
        }
        // The lazy value is forced right away by setAdapter just below, so the observer added
        // later fills the same adapter instance the field shows.
        final Lazy adapterLazy = LazyFactory.createLazy(new SubjectAdapterProvider());
        {
            final TextInputLayout layout = binding.tilSubject;
            Intrinsics.checkNotNullExpressionValue(layout, "binding.tilSubject");
            InputFieldUtils.setAdapter(
                    layout,
                    (ListAdapter) adapterLazy.getValue()
            );
        }
        // This fires while the activity is at least started. LessonNamesObserver takes each
        // LessonData's name and appends it to the adapter without clearing, so a second emission
        // adds its names after the earlier ones.
        getViewModel()
                .getLessons()
                .observe(
                        this,
                        new LessonNamesObserver(adapterLazy, null)
                );
        {
            final TextInputLayout layout = binding.tilSubject;
            Intrinsics.checkNotNullExpressionValue(layout, "binding.tilSubject");
            TextView editText = layout.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(
                        new SubjectWatcher(
                                layout,
                                this
                        )
                );
            }
            InputFieldUtils.setMaxLength(
                    layout,
                    256
            );
            // Like the name field, the subject must not be empty.
            InputFieldUtils.setValidators(
                    layout,
                    new InputValidator[]{getViewModel().isNotEmptyValidator()},
                    false
            );
        }
    }

    public final void setupSubjectTypeField(ActivityHomeworkEditBinding binding) {
        final class SubjectTypeAdapterProvider extends Lambda<ArrayAdapter<String>> implements Function0<ArrayAdapter<String>> {
            public SubjectTypeAdapterProvider() {
                super(0);
            }

            @Override
            public final ArrayAdapter<String> invoke() {
                return PopupMenuHost.DefaultImpls.createAdapter(HomeworkEditActivity.this);
            }
        }
        final Lazy adapterLazy = LazyFactory.createLazy(new SubjectTypeAdapterProvider());
        {
            final TextInputLayout layout = binding.tilSubjectType;
            Intrinsics.checkNotNullExpressionValue(layout, "binding.tilSubjectType");
            InputFieldUtils.setAdapter(
                    layout,
                    (ListAdapter) adapterLazy.getValue()
            );
        }
        // This list needs no mapping: SubjectsObserver appends the emitted list to the adapter as
        // it is.
        getViewModel()
                .getLessonNames()
                .observe(
                        this,
                        new SubjectsObserver(adapterLazy, null)
                );
        {
            final TextInputLayout layout = binding.tilSubjectType;
            Intrinsics.checkNotNullExpressionValue(layout, "binding.tilSubjectType");
            TextView editText = layout.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(
                        new SubjectTypeWatcher(
                                layout,
                                this
                        )
                );
            }
            // Unlike name and subject, the subject type gets no validator, so it may stay empty.
            InputFieldUtils.setMaxLength(
                    layout,
                    256
            );
        }
    }

    public final void setupDescriptionField(final ActivityHomeworkEditBinding binding) {
        {
            final TextInputLayout layout = binding.tilDesc;
            Intrinsics.checkNotNullExpressionValue(layout, "binding.tilDesc");
            TextView editText = layout.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(
                        new DescriptionWatcher(
                                layout,
                                this
                        )
                );
            }
            InputFieldUtils.setMaxLength(
                    layout,
                    1024
            );
        }
    }

    public final void observeState(final ActivityHomeworkEditBinding binding) {

        // Each state emission overwrites all four text fields and the done switch, then recomputes
        // the date button, the images button and save enablement from that state.
        final Observer onStateChanged = new Observer() {
            @Override
            public final void onChanged(Object t) {
                HomeworkEditActivityVM.State it = (HomeworkEditActivityVM.State) t;
                InputFieldUtils.setText(
                        binding.tilName,
                        it.getName()
                );
                InputFieldUtils.setText(
                        binding.tilSubject,
                        it.getSubject()
                );
                InputFieldUtils.setText(
                        binding.tilSubjectType,
                        it.getSubjectType()
                );
                InputFieldUtils.setText(
                        binding.tilDesc,
                        it.getDesc()
                );
                InputFieldUtils.setChecked(
                        binding.swDone,
                        it.getStatus()
                );
                bindDates(binding, it);
                bindImages(binding, it.getImageList());
                // Validity is read from the view model, not from the emitted state object.
                bindFabEnabled(binding, getViewModel().isValid());
            }
        };

        // Tied to this activity's lifecycle, so updates stop when the activity is destroyed.
        getViewModel()
                .getCurrentState()
                .observe(this, onStateChanged);
    }

    public final void setListeners(ActivityHomeworkEditBinding binding) {
        binding.swDone.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Each toggle, whether by the user or by setChecked in the state observer,
                        // reports the new value to the view model.
                        getViewModel().setStatus(isChecked);
                    }
                }
        );
        binding.btnDate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        getViewModel().openDatePicker();
                    }
                }
        );
        binding.btnNextLessonDate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        getViewModel().setNextLessonDate();
                    }
                }
        );
        binding.btnAddImages.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        getViewModel().openImageListEditor();
                    }
                }
        );
        // The floating button and the save button both call done, and bindFabEnabled keeps their
        // enabled flags equal.
        binding.fab.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        getViewModel().done();
                    }
                }
        );
        binding.btnSave.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        getViewModel().done();
                    }
                }
        );
    }

    public final void bindFabEnabled(ActivityHomeworkEditBinding binding, boolean enabled) {
        ImageButton imageButton = binding.fab;
        Intrinsics.checkNotNullExpressionValue(imageButton, "binding.fab");
        imageButton.setEnabled(enabled);
        binding.btnSave.setEnabled(enabled);
    }

    public final void bindDates(ActivityHomeworkEditBinding binding, HomeworkEditActivityVM.State state) {
        Button button = binding.btnDate;
        Intrinsics.checkNotNullExpressionValue(button, "binding.btnDate");
        // With a due date set, the button shows the date formatted in full. With no date, it shows
        // the set_due_date prompt.
        button.setText(
                state.getDate() != null
                ? getViewModel().getTimeFormatterHelper().formatDateFull(state.getDate())
                : getString(R.string.set_due_date)
        );
        Button button2 = binding.btnNextLessonDate;
        Intrinsics.checkNotNullExpressionValue(button2, "binding.btnNextLessonDate");
        // Example: subject "" gives length 0, so the next-lesson-date button is disabled. Subject
        // "Math" gives length 4, so it is enabled.
        button2.setEnabled(state.getSubject().length() > 0);
    }

    public final void bindImages(ActivityHomeworkEditBinding binding, List<CapturedImage> images) {
        Button button = binding.btnAddImages;
        Intrinsics.checkNotNullExpressionValue(button, "binding.btnAddImages");
        // The empty check uses the images argument, but the plural count comes from the view
        // model's image list. With 3 images, the quantity string is chosen for 3 and 3 is also the
        // format argument.
        button.setText(
                !images.isEmpty()
                ? getResources().getQuantityString(
                        R.plurals.number_images_format,
                        getViewModel().getImageList().size(),
                        getViewModel().getImageList().size()
                )
                : getString(R.string.add_images)
        );
    }
}
