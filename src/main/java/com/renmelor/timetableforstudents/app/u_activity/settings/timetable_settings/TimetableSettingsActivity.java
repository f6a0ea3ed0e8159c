/*
 * Fills the timetable settings screen from stored preferences and sends each row's tap to the view
 * model. onBindingReady sets the header, fills every row, subscribes to the view model's change
 * streams and only then attaches the listeners. Rows never take values from the streams: each
 * setter reads the preference interactors or helpers through getViewModel() again, so one refresh
 * path serves both the first fill and every later change. The view model is resolved on first use
 * through ViewModelLazy, from this activity's store and its default factory.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import android.view.View;
import android.widget.CompoundButton;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ContentState;
import unnamed.TimetableItemType;
import unnamed.TimetableSettingsBinding;

/**
 * Timetable settings screen: the weeks (count, names, the current one, its start date, the week
 * opened by default), the timetable's display, muting during lessons, lesson duration, colour
 * priority and lesson numbers. Each row reads its value from the stored settings and opens the
 * view model's dialog or screen to change it.
 */
public final class TimetableSettingsActivity extends Hilt_TimetableSettingsActivity<TimetableSettingsBinding, TimetableSettingsActivityVM> {
    /**
     * Holds the ViewModelLazy made in the constructor; getValue() builds or fetches the view model
     * on its first call, and getViewModel() casts that result.
     */
    public final Lazy viewModel;

    @Override
    public void onBindingReady(TimetableSettingsBinding binding) {
        // Order matters: headers and row values come first, observers next and listeners last, so
        // the initial setChecked calls on the two switches reach no listener and trigger neither
        // saving nor the do-not-disturb access check.
        bindHeaders(binding);
        bindState(binding);
        observeViewModel(binding);
        bindListeners(binding);
    }

    public final void bindHeaders(TimetableSettingsBinding binding) {
        binding.itemHeader.tvHeader.setText(R.string.timetable_settings);
        // The header's back arrow goes through onBackPressed, so it closes the screen the same way
        // as the system back key.
        binding.itemHeader.ivBack.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onBackPressed();
            }
        });
        binding.weekSubHeader.subHeaderText.setText(R.string.weeks);
        binding.subjectSubHeader.subHeaderText.setText(R.string.lessons);
    }

    /**
     * Every row is read fresh from storage; observeViewModel reruns this whole pass when the week
     * count changes.
     */
    public final void bindState(TimetableSettingsBinding binding) {
        setWeekCount(binding);
        setWeekNames(binding);
        setCurrentWeek(binding);
        setStartDate(binding);
        setOpenByDefault(binding);
        setDisplay(binding);
        setMute(binding);
        setDuration(binding);
        setPriority(binding);
        setShowNumber(binding);
    }

    /** Each stream tells only that a setting changed; the rows that show it read it again. */
    public final void observeViewModel(final TimetableSettingsBinding binding) {
        TimetableSettingsActivityVM vm = getViewModel();
        // LiveData hands a held value to an observer when the screen starts, so each observer
        // below may run once right after registering and re-read what bindState just filled.
        vm.getWeekCountEvents().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                bindState(binding);
            }
        });
        vm.getWeekNamesEvents().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // A change of names touches the three rows that show week names: the list of
                // names, the current week and the week opened by default.
                setWeekNames(binding);
                setCurrentWeek(binding);
                setOpenByDefault(binding);
            }
        });
        // One observer serves both the week-start and start-date streams, so either change redraws
        // the current-week and start-date rows together.
        Observer<Object> currentWeek = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                setCurrentWeek(binding);
                setStartDate(binding);
            }
        };
        vm.getWeekStartEvents().observe(this, currentWeek);
        vm.getStartDateEvents().observe(this, currentWeek);
        vm.getOpenByDefaultEvents().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                setOpenByDefault(binding);
            }
        });
        vm.getTimetableEvents().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                setDisplay(binding);
            }
        });
        // One observer for the switch and the mode text, so a change to either setting redraws
        // both parts of the mute row.
        Observer<Object> mute = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                setMute(binding);
            }
        };
        vm.getMuteDuringLessonEvents().observe(this, mute);
        vm.getMuteModeEvents().observe(this, mute);
        vm.getLessonLimitEvents().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                setDuration(binding);
            }
        });
        vm.getPriorityEvents().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                setPriority(binding);
            }
        });
        vm.getShowNumberEvents().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                setShowNumber(binding);
            }
        });
    }

    public final void bindListeners(TimetableSettingsBinding binding) {
        binding.clNumber.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getViewModel().showNumberDialog();
            }
        });
        binding.clNames.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getViewModel().openWeeksNames();
            }
        });
        binding.clCurrent.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // weekNames() is computed at tap time, so the dialog lists the names stored at
                // that moment.
                getViewModel().showWeekStartDialog(weekNames());
            }
        });
        binding.clWeekStartDate.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getViewModel().showDatePicker();
            }
        });
        binding.clOpenByDefault.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Same list as the current-week dialog; setOpenByDefault later reads the chosen
                // index back and falls back to the current-week text when it has none.
                getViewModel().showWeekNamesDialog(weekNames());
            }
        });
        binding.clTimetableDisplay.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getViewModel().showWeekDisplayDialog();
            }
        });
        binding.clDoNotDisturb.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getViewModel().showMuteModeDialog();
            }
        });
        // Muting needs the do-not-disturb access: without it the switch goes back off and the
        // system's screen for granting it opens.
        binding.swDoNotDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked && !getViewModel().getPolicyHelper().isPolicyAccessGranted()) {
                    // setChecked(false) calls this listener again with checked false, which takes
                    // the else branch and saves false, so the stored setting ends off while the
                    // access screen opens.
                    button.setChecked(false);
                    getViewModel().openNotificationPolicy();
                } else {
                    // Reached when the switch is turned off, when it is turned on with access
                    // already granted, and by the nested call from the line above.
                    getViewModel().saveMuteDuringLesson(checked);
                }
            }
        });
        binding.clDuration.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getViewModel().openDurationInputDialog();
            }
        });
        binding.clPriority.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getViewModel().openColorDisplayPriority();
            }
        });
        binding.swShowNumber.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean checked) {
                // The show-number switch writes straight to the preference interactor, with no
                // view model method in between.
                getViewModel().getAppPrefInteractor().setShowLessonNumber(checked);
            }
        });
    }

    /** The weeks' names as shown, "Week n" for a week without one. */
    public final List<String> weekNames() {
        return getViewModel().getStringFormatter().toWeekNames(getViewModel().getAppPrefInteractor().getWeekNames());
    }

    public final void setWeekCount(TimetableSettingsBinding binding) {
        // Shows the stored count as plain digits, for example 2 shows as "2".
        binding.tvNumberValue.setText(String.valueOf(getViewModel().getAppPrefInteractor().getWeekCount()));
    }

    public final void setWeekNames(TimetableSettingsBinding binding) {
        // Joins with a comma and a space, for example two unnamed weeks show as "Week 1, Week 2".
        binding.tvNamesValue.setText(String.join(", ", weekNames()));
    }

    public final void setCurrentWeek(TimetableSettingsBinding binding) {
        // getCurrentWeek() is used directly as a list index, so it has to stay below the number of
        // names.
        binding.tvCurrentValue.setText(weekNames().get(getViewModel().getWeekHelper().getCurrentWeek()));
    }

    public final void setStartDate(TimetableSettingsBinding binding) {
        Date date = getViewModel().getAppPrefInteractor().getStartDate();
        // With no start date stored, the row shows the not-set text instead of a formatted date.
        binding.tvWeekStartDateValue.setText(date == null ? getString(R.string.not_set)
                : getViewModel().getTimeFormatterHelper().formatDateDayMonthYear(date));
    }

    public final void setOpenByDefault(TimetableSettingsBinding binding) {
        Integer index = getViewModel().getAppPrefInteractor().getWeekNameIndex();
        // Example: with two names and a stored index of 2, index >= size holds, so the row shows
        // the current-week text rather than a name.
        List<String> names = weekNames();
        // Without a chosen week, or with one past the week count, the current week opens.
        binding.tvOpenByDefaultValue.setText(index == null || index >= names.size() ? getString(R.string.current) : names.get(index));
    }

    public final void setDisplay(TimetableSettingsBinding binding) {
        ContentState state = getViewModel().getTimetablePrefInteractor().getValue();
        // Only ContentState.Day shows the by-days text; any other state shows the for-a-week text.
        binding.tvTimetableDisplayValue.setText(state == ContentState.Day ? R.string.by_days : R.string.for_a_week);
    }

    public final void setMute(TimetableSettingsBinding binding) {
        binding.swDoNotDisturb.setChecked(getViewModel().getAppPrefInteractor().getMuteDuringLesson());
        // A mute mode of 1 shows vibration; any other stored value shows no sound.
        binding.tvModeValue.setText(getViewModel().getAppPrefInteractor().getMuteMode() == 1 ? R.string.vibration : R.string.no_sound);
    }

    public final void setDuration(TimetableSettingsBinding binding) {
        // The lesson limit is passed as the single format argument of duration_format.
        binding.tvDurationValue.setText(getString(R.string.duration_format, getViewModel().getAppPrefInteractor().getLessonLimit()));
    }

    public final void setPriority(TimetableSettingsBinding binding) {
        List<String> labels = new ArrayList<>();
        // Labels follow the stored priority order: TIMETABLE maps to the timetable text, LESSON to
        // the subject text and any other type to the type text; for example [LESSON, TIMETABLE]
        // gives the subject and timetable labels joined by a comma.
        for (TimetableItemType type : getViewModel().getAppPrefInteractor().getPriorities()) {
            labels.add(getString(type == TimetableItemType.TIMETABLE ? R.string.timetable
                    : type == TimetableItemType.LESSON ? R.string.subject : R.string.type));
        }
        binding.tvPriorityValue.setText(String.join(", ", labels));
    }

    public final void setShowNumber(TimetableSettingsBinding binding) {
        binding.swShowNumber.setChecked(getViewModel().getAppPrefInteractor().getShowLessonNumber());
    }

    public TimetableSettingsActivityVM getViewModel() {
        // The first call resolves the view model through the lazy; later calls return the same
        // instance.
        return (TimetableSettingsActivityVM) viewModel.getValue();
    }

    public TimetableSettingsBinding createBinding() {
        return TimetableSettingsBinding.inflate(getLayoutInflater());
    }

    public TimetableSettingsActivity() {
        // The view model is resolved lazily on the first getViewModel, from this activity's store
        // and its Hilt factory.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TimetableSettingsActivityVM.class),
                new ViewModelStoreProvider(this), new ActivityFactoryProvider(this));
    }
}
