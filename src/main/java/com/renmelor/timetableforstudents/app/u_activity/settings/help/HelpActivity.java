package com.renmelor.timetableforstudents.app.u_activity.settings.help;

import android.view.View;

import com.renmelor.timetableforstudents.R;

import unnamed.ActivityHelpBinding;
import unnamed.Lazy;
import unnamed.Reflection;
import unnamed.ViewModelLazy;

/**
 * Static guide screen. Its only logic is the title and the back button.
 */
public final class HelpActivity extends Hilt_HelpActivity<ActivityHelpBinding, HelpActivityVM> {
    public final Lazy viewModel;


    @Override
    public void onBindingReady(ActivityHelpBinding binding) {
        bindViews(binding);
    }

    public HelpActivityVM getViewModel() {
        return (HelpActivityVM) viewModel.getValue();
    }

    public ActivityHelpBinding createBinding() {
        ActivityHelpBinding inflate = ActivityHelpBinding.inflate(getLayoutInflater());
        return inflate;
    }

    public final void bindViews(ActivityHelpBinding binding) {
        binding.itemHeader.tvTitle.setText(R.string.very_quick_guide);
        binding.itemHeader.ivBack.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onBackPressed();
            }
        });
    }

    public HelpActivity() {
        // The view model is created only on the first getValue. At that point the store and the
        // Hilt factory are read from this activity.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HelpActivityVM.class), new ViewModelStoreProvider(this), new ActivityFactoryProvider(this));
    }
}
