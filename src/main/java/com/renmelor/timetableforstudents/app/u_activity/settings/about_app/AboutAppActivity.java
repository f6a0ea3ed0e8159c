/*
 * Builds the about-app screen. The constructor wires a lazy view model from the activity's store
 * and its Hilt-aware factory, createBinding inflates the layout, and bind fills the toolbar,
 * version and contact text and attaches the button listeners. Button clicks go straight to the
 * view model, which raises the link dialogs; the activity keeps no screen state of its own.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.about_app;

import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.view.View;
import android.widget.TextView;

import com.renmelor.timetableforstudents.R;

import unnamed.ActivityAboutAppBinding;

public final class AboutAppActivity extends Hilt_AboutAppActivity<ActivityAboutAppBinding, AboutAppActivityVM> {
    /**
     * Creates the view model on the first getValue call, using the store and factory providers
     * built in the constructor; later calls return that same instance.
     */
    public final Lazy viewModel;

    public AboutAppActivity() {
        AboutAppActivity$DefaultFactoryProvider factoryProvider = new AboutAppActivity$DefaultFactoryProvider(this);
        // Pairs the view-model class with the store provider and the default-factory provider, so
        // nothing is created until getViewModel is first called.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AboutAppActivityVM.class),
                new AboutAppActivity$ViewModelStoreProvider(this), factoryProvider);
    }

    @Override
    public AboutAppActivityVM getViewModel() {
        // The cast is needed because the field is a raw Lazy.
        return (AboutAppActivityVM) viewModel.getValue();
    }

    @Override
    public ActivityAboutAppBinding createBinding() {
        ActivityAboutAppBinding binding = ActivityAboutAppBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "ActivityAboutAppBinding.inflate(layoutInflater)");
        return binding;
    }

    @Override
    public void bind(ActivityAboutAppBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The three helpers touch separate views, so their order has no effect on the result.
        bindToolbar(binding);
        bindVersionInfo(binding);
        bindClickListeners(binding);
    }

    public final void bindToolbar(ActivityAboutAppBinding binding) {
        binding.toolbar.tvHeader.setText(R.string.about_app);
        binding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The back icon takes the same path as the system back button.
                AboutAppActivity.this.onBackPressed();
            }
        });
    }

    public final void bindVersionInfo(ActivityAboutAppBinding binding) {
        TextView textView1 = binding.tvVersion;
        Intrinsics.checkNotNullExpressionValue(textView1, "binding.tvVersion");
        // Formats a fixed version value into the app_version_format string resource.
        textView1.setText(getString(R.string.app_version_format, new Object[]{"37"}));
        TextView textView2 = binding.tvEmail;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvEmail");
        textView2.setText("developer@mail.example");
    }

    public final void bindClickListeners(ActivityAboutAppBinding binding) {
        binding.btnAppLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The view model is read when the click happens, so the lazy view model is
                // resolved at that point if it has not been already.
                AboutAppActivity.this.getViewModel().showAppLinkDialog();
            }
        });
        binding.btnTelegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Raises the second link dialog; both buttons reach the view model in the same
                // way.
                AboutAppActivity.this.getViewModel().showTelegramDialog();
            }
        });
    }
}
