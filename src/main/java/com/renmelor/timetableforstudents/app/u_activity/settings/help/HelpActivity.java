/*
 * Help screen that only sets the toolbar title and a back action once its binding is ready. Its
 * view model is resolved lazily through the store and factory lambdas built in the constructor.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.help;

import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import android.view.View;

import com.renmelor.timetableforstudents.R;

import unnamed.HelpActivityBinding;

public final class HelpActivity extends Hilt_HelpActivity<HelpActivityBinding, HelpActivityVM> {
    /**
     * Assigned in the constructor. It stays unresolved until getViewModel first calls getValue.
     */
    public final Lazy viewModel;


    @Override
    public void onBindingReady(HelpActivityBinding binding) {
        bindViews(binding);
    }

    public HelpActivityVM getViewModel() {
        return (HelpActivityVM) viewModel.getValue();
    }

    public HelpActivityBinding createBinding() {
        HelpActivityBinding inflate = HelpActivityBinding.inflate(getLayoutInflater());
        return inflate;
    }

    public final void bindViews(HelpActivityBinding binding) {
        binding.itemHeader.tvHeader.setText(R.string.very_quick_guide);
        binding.itemHeader.ivBack.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onBackPressed();
            }
        });
    }

    /**
     * Both lambdas point at this activity, so the view model lives in the activity's store and is
     * built with its default factory.
     */
    public HelpActivity() {
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HelpActivityVM.class), new ViewModelStoreProvider(this), new ActivityFactoryProvider(this));
    }
}
