/*
 * Settings screen with two switches that control whether the day and week widgets reset.
 * onBindingReady sets the header text and back button, sets each switch from the stored value, and
 * then attaches listeners. From then on, every toggle is written straight back through
 * WidgetsActivityVM into widget preferences. The view model is resolved lazily from this
 * activity's store through providers that return its store and default factory.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.widgets;

import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.renmelor.timetableforstudents.R;

import unnamed.WidgetSettingsBinding;

public final class WidgetsActivity extends Hilt_WidgetsActivity<WidgetSettingsBinding, WidgetsActivityVM> {
    /**
     * Resolved from this activity's ViewModelStore through its Hilt-wrapped default factory;
     * nothing is resolved until getViewModel is first called.
     */
    public final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WidgetsActivityVM.class), new WidgetsStoreProvider(this), new WidgetsFactoryProvider(this));

    @Override
    public WidgetsActivityVM getViewModel() {
        return (WidgetsActivityVM) viewModelLazy.getValue();
    }

    @Override
    public WidgetSettingsBinding createBinding() {
        WidgetSettingsBinding inflate = WidgetSettingsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityWidgetBinding.inflate(layoutInflater)");
        return inflate;
    }

    public final void bindSwitches(WidgetSettingsBinding binding) {
        bindDaySwitch(binding);
        bindWeekSwitch(binding);
    }

    public final void bindDaySwitch(WidgetSettingsBinding binding) {
        SwitchCompat switchCompat = binding.swResetDayWidget;
        Intrinsics.checkNotNullExpressionValue(switchCompat, "binding.swResetDayWidget");
        // Shows the stored value as read at bind time; the screen does not refresh it later.
        switchCompat.setChecked(getViewModel().isDayReset());
    }

    public final void bindWeekSwitch(WidgetSettingsBinding binding) {
        SwitchCompat switchCompat = binding.swResetWeekWidget;
        Intrinsics.checkNotNullExpressionValue(switchCompat, "binding.swResetWeekWidget");
        switchCompat.setChecked(getViewModel().isWeekReset());
    }

    public final void setupListeners(WidgetSettingsBinding binding) {
        // Labels the sub-header above the day switch.
        binding.itemSubHeaderDayWidget.subHeaderText.setText(R.string.day);
        binding.swResetDayWidget.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                WidgetsActivity.this.getViewModel().setDayReset(isChecked);
            }
        });
        binding.itemSubHeaderWeekWidget.subHeaderText.setText(R.string.week);
        binding.swResetWeekWidget.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                WidgetsActivity.this.getViewModel().setWeekReset(isChecked);
            }
        });
    }

    @Override
    public void onBindingReady(WidgetSettingsBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        setupToolbar(binding);
        bindSwitches(binding);
        // Listeners are attached after the switches are set, so the initial setChecked calls do
        // not write the loaded values back to preferences.
        setupListeners(binding);
    }

    public final void setupToolbar(WidgetSettingsBinding binding) {
        binding.itemHeader.tvHeader.setText(R.string.widgets);
        binding.itemHeader.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WidgetsActivity.this.onBackPressed();
            }
        });
    }
}
