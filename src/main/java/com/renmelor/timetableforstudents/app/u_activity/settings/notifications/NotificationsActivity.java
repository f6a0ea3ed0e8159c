package com.renmelor.timetableforstudents.app.u_activity.settings.notifications;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.renmelor.timetableforstudents.R;

import unnamed.ActivityNotificationsBinding;
import unnamed.Lazy;
import unnamed.Observer;
import unnamed.Reflection;
import unnamed.ViewModelLazy;

/**
 * Notification settings screen with two rows, each holding a switch and a value. The stored
 * settings belong to the view model.
 */
public final class NotificationsActivity extends Hilt_NotificationsActivity<ActivityNotificationsBinding, NotificationsActivityVM> {
    public final Lazy viewModel;

    @Override
    public void onBindingReady(ActivityNotificationsBinding binding) {
        bindToolbar(binding);
        bindState(binding);
        observeViewModel(binding);
        bindListeners(binding);
    }

    public final void bindToolbar(ActivityNotificationsBinding binding) {
        binding.itemHeader.tvTitle.setText(R.string.notifications);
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

    public final void observeViewModel(final ActivityNotificationsBinding binding) {
        // Each observer ignores the emitted object and rereads getSettings, so the views always
        // show the settings values. The observers are tied to this activity's lifecycle.
        getViewModel().getNextLessonEnabled().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                observeNextLessonEnabled(NotificationsActivity.this, binding);
            }
        });
        getViewModel().getNextLessonValue().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                observeNextLessonValue(NotificationsActivity.this, binding);
            }
        });
        getViewModel().getHomeworkEnabled().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                observeHomeworkEnabled(NotificationsActivity.this, binding);
            }
        });
        getViewModel().getHomeworkValue().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                observeHomeworkValue(NotificationsActivity.this, binding);
            }
        });
    }

    public final void bindListeners(ActivityNotificationsBinding binding) {
        binding.clNextLesson.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getViewModel().onNextLessonClick();
            }
        });
        // Toggling calls the view model. If the observer then calls setChecked with the same
        // value, CompoundButton fires no change, so the two do not loop.
        binding.swNextLessonEnabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton compoundButton, boolean it) {
                getViewModel().setNextLessonEnabled(it);
            }
        });
        binding.clHomeworkForToday.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getViewModel().onHomeworkClick();
            }
        });
        // Same loop-free pattern as the next-lesson switch.
        binding.swHomeworkForTodayEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton compoundButton, boolean it) {
                getViewModel().setHomeworkEnabled(it);
            }
        });
    }

    public final void setNextLessonEnabled(ActivityNotificationsBinding binding) {
        SwitchCompat switchCompat = binding.swNextLessonEnabled;
        switchCompat.setChecked(getViewModel().getSettings().isNextLessonEnabled());
    }

    public final void setNextLessonValue(ActivityNotificationsBinding binding) {
        TextView textView = binding.tvNextLessonValue;
        // The minutes are boxed to Integer as the single format argument. For example, 15 is
        // passed as Integer 15 into R.string.minute_format.
        textView.setText(getString(R.string.minute_format, new Object[]{Integer.valueOf(getViewModel().getSettings().getNextLessonMinutes())}));
    }

    /**
     * Static bridges called from the observers in observeViewModel. Each one refreshes a single
     * view.
     */
    public static final void observeNextLessonEnabled(NotificationsActivity activity, ActivityNotificationsBinding binding) {
        activity.setNextLessonEnabled(binding);
    }

    public static final void observeNextLessonValue(NotificationsActivity activity, ActivityNotificationsBinding binding) {
        activity.setNextLessonValue(binding);
    }

    public final void setHomeworkEnabled(ActivityNotificationsBinding binding) {
        SwitchCompat switchCompat = binding.swHomeworkForTodayEnable;
        switchCompat.setChecked(getViewModel().getSettings().isHomeworkEnabled());
    }

    public final void setHomeworkValue(ActivityNotificationsBinding binding) {
        TextView textView = binding.tvHomeworkForTodayValue;
        textView.setText(getViewModel().getSettings().getHomeworkValue());
    }

    public static final void observeHomeworkEnabled(NotificationsActivity activity, ActivityNotificationsBinding binding) {
        activity.setHomeworkEnabled(binding);
    }

    public static final void observeHomeworkValue(NotificationsActivity activity, ActivityNotificationsBinding binding) {
        activity.setHomeworkValue(binding);
    }

    public NotificationsActivityVM getViewModel() {
        return (NotificationsActivityVM) viewModel.getValue();
    }

    public ActivityNotificationsBinding createBinding() {
        ActivityNotificationsBinding inflate = ActivityNotificationsBinding.inflate(getLayoutInflater());
        return inflate;
    }

    public NotificationsActivity() {
        // The view model is resolved lazily on the first getViewModel. The store and the Hilt
        // factory are read from this activity only then.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NotificationsActivityVM.class), new ViewModelStoreProvider(this), new ActivityFactoryProvider(this));
    }
}
