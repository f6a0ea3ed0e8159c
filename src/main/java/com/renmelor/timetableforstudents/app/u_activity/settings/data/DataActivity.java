/*
 * Data settings screen. The constructor prepares a lazily resolved view model. Once the binding is
 * ready, the screen sets the toolbar, the visibility of the save row and four row click handlers.
 * Each row tap forwards to one view model method that shows a dialog or fetches a file.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.data;

import android.os.Build;
import android.view.View;

import com.renmelor.timetableforstudents.R;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import unnamed.ActivityDataBinding;

public final class DataActivity extends Hilt_DataActivity<ActivityDataBinding, DataActivityVM> {
    public final Lazy viewModel;

    public DataActivity() {
        // The store and factory lambdas defer the lookup until the first getValue, because the
        // activity's view model store is unavailable before the activity is attached.
        // ViewModelLazy then caches the instance.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DataActivityVM.class), new ViewModelStoreProvider(this), new ActivityFactoryProvider(this));
    }

    @Override
    public void onBindingReady(ActivityDataBinding binding) {
        bindToolbar(binding);
        updateSaveVisibility(binding);
        bindClickListeners(binding);
    }

    public final void bindToolbar(ActivityDataBinding binding) {
        binding.itemHeader.tvHeader.setText(R.string.data);
        binding.itemHeader.ivBack.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                onBackPressed();
            }
        });
    }

    /**
     * On a device below API 19, for example level 18, the row becomes GONE. Its click listener is
     * still attached later but cannot be tapped.
     */
    public final void updateSaveVisibility(ActivityDataBinding binding) {
        View view = binding.clSave;
        // Saving is only offered from API level 19 on
        view.setVisibility(Build.VERSION.SDK_INT >= 19 ? View.VISIBLE : View.GONE);
    }

    public final void bindClickListeners(ActivityDataBinding binding) {
        binding.clDelete.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getViewModel().showDeleteDialog();
            }
        });
        binding.clGetFile.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getViewModel().getFile();
            }
        });
        binding.clSave.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getViewModel().showSaveDialog();
            }
        });
        binding.clShare.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                getViewModel().showShareDialog();
            }
        });
    }

    /**
     * The cast is needed because the Lazy field is raw. The first call creates or retrieves the
     * DataActivityVM from the activity's store.
     */
    public DataActivityVM getViewModel() {
        return (DataActivityVM) viewModel.getValue();
    }

    public ActivityDataBinding createBinding() {
        ActivityDataBinding inflate = ActivityDataBinding.inflate(getLayoutInflater());
        return inflate;
    }
}
