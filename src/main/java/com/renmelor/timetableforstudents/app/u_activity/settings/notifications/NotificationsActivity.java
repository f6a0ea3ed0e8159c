/*
 * Notification settings screen with two switch-and-value pairs, one for the next lesson and one
 * for today's homework. Once the binding is ready, it sets the toolbar and fills the views from
 * the view model's app preferences. It then subscribes to four view model change streams, each of
 * which refills the matching view. Finally it attaches the listeners that send taps and switch
 * changes back to the view model. Every view is read from the preferences, and the activity keeps
 * no copy of their values.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.notifications;

import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.renmelor.timetableforstudents.R;

import unnamed.ActivityNotificationsBinding;
import androidx.lifecycle.Observer;

public final class NotificationsActivity extends Hilt_NotificationsActivity<ActivityNotificationsBinding, NotificationsActivityVM> {
    public final Lazy viewModel;

    @Override
    public void onBindingReady(ActivityNotificationsBinding binding) {
        // Order matters here. bindState checks the switches before bindListeners registers their
        // change listeners, so the initial fill does not call saveNextLesson or
        // saveHomeworkForToday.
        bindToolbar(binding);
        bindState(binding);
        observeViewModel(binding);
        bindListeners(binding);
    }

    public final void bindToolbar(ActivityNotificationsBinding binding) {
        binding.itemHeader.tvHeader.setText(R.string.notifications);
        binding.itemHeader.ivBack.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onBackPressed();
            }
        });
    }

    public final void bindState(ActivityNotificationsBinding binding) {
        setNextLessonEnabled(binding);
        setNextLessonValue(binding);
        setHomeworkEnabled(binding);
        setHomeworkValue(binding);
    }

    /**
     * binding is final because the anonymous observers capture it.
     */
    public final void observeViewModel(final ActivityNotificationsBinding binding) {
        // Each observer ignores the emitted object and rereads the settings, so the views always
        // show the settings values. The observers are tied to this activity's lifecycle.
        getViewModel().getLessonsChanged().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                observeNextLessonEnabled(NotificationsActivity.this, binding);
            }
        });
        getViewModel().getLessonsTimeChanged().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                observeNextLessonValue(NotificationsActivity.this, binding);
            }
        });
        getViewModel().getHomeworkChanged().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                observeHomeworkEnabled(NotificationsActivity.this, binding);
            }
        });
        getViewModel().getHomeworkTimeChanged().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                observeHomeworkValue(NotificationsActivity.this, binding);
            }
        });
    }

    /**
     * A row tap opens an input dialog, while a switch change saves the new checked state at once
     * through the view model.
     */
    public final void bindListeners(ActivityNotificationsBinding binding) {
        binding.clNextLesson.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getViewModel().showNextLessonInputDialog();
            }
        });
        // CompoundButton notifies only on a real state change, so an observer refresh that sets
        // the same stored value does not trigger another save.
        binding.swNextLesson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton compoundButton, boolean it) {
                getViewModel().saveNextLesson(it);
            }
        });
        binding.clHomeworkForToday.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getViewModel().showHomeworkTimeDialog();
            }
        });
        binding.swHomeworkForToday.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton compoundButton, boolean it) {
                getViewModel().saveHomeworkForToday(it);
            }
        });
    }

    public final void setNextLessonEnabled(ActivityNotificationsBinding binding) {
        SwitchCompat switchCompat = binding.swNextLesson;
        // Reads the stored flag on every call, so calling this again after a change shows the
        // current value.
        switchCompat.setChecked(getViewModel().getAppPreferences().getNextLessonEnabled());
    }

    public final void setNextLessonValue(ActivityNotificationsBinding binding) {
        TextView textView = binding.tvNextLessonValue;
        // The limit is boxed as the single format argument. For a limit of 10, minute_format is
        // formatted with Integer 10.
        textView.setText(getString(R.string.minute_format, new Object[]{Integer.valueOf(getViewModel().getAppPreferences().nextLessonLimit())}));
    }

    /**
     * Static bridge used by the lessonsChanged observer. It only forwards to setNextLessonEnabled.
     */
    public static final void observeNextLessonEnabled(NotificationsActivity activity, ActivityNotificationsBinding binding) {
        activity.setNextLessonEnabled(binding);
    }

    public static final void observeNextLessonValue(NotificationsActivity activity, ActivityNotificationsBinding binding) {
        activity.setNextLessonValue(binding);
    }

    public final void setHomeworkEnabled(ActivityNotificationsBinding binding) {
        SwitchCompat switchCompat = binding.swHomeworkForToday;
        switchCompat.setChecked(getViewModel().getAppPreferences().getHomeworkEnabled());
    }

    public final void setHomeworkValue(ActivityNotificationsBinding binding) {
        TextView textView = binding.tvHomeworkForTodayValue;
        // The preferences value is shown as returned, without the formatting applied to the
        // next-lesson minutes.
        textView.setText(getViewModel().getAppPreferences().homeworkTime());
    }

    /**
     * Static bridges for the homework observers. Each forwards to the matching instance setter.
     */
    public static final void observeHomeworkEnabled(NotificationsActivity activity, ActivityNotificationsBinding binding) {
        activity.setHomeworkEnabled(binding);
    }

    public static final void observeHomeworkValue(NotificationsActivity activity, ActivityNotificationsBinding binding) {
        activity.setHomeworkValue(binding);
    }

    /**
     * Casts the raw Lazy value. The first call resolves the view model through the store and
     * factory lambdas built in the constructor.
     */
    public NotificationsActivityVM getViewModel() {
        return (NotificationsActivityVM) viewModel.getValue();
    }

    public ActivityNotificationsBinding createBinding() {
        ActivityNotificationsBinding inflate = ActivityNotificationsBinding.inflate(getLayoutInflater());
        return inflate;
    }

    /**
     * The constructor only wires the lazy view model and touches no views or preferences.
     */
    public NotificationsActivity() {
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NotificationsActivityVM.class), new ViewModelStoreProvider(this), new ActivityFactoryProvider(this));
    }
}
