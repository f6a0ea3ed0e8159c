/*
 * Gives BaseBindingFragment a view binding and a lazily created view model. onBindingCreated hides
 * the header's back arrow, sets the title, and sends each row's click to the matching view model
 * call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.settings.SettingsFragmentVM;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/** The Settings tab: each row opens its settings screen through the view model. */
public final class SettingsFragment extends BaseBindingFragment<FragmentSettingsBinding, SettingsFragmentVM> {

    /**
     * The view model is created on the first getValue, from the store the provider chain yields;
     * the null factory argument means the default factory is used.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(SettingsFragmentVM.class), new OwnerStoreProvider(new FragmentProvider(this)), null);

    @Override
    public SettingsFragmentVM getViewModel() {
        // Once the lazy is resolved, each call returns the same instance.
        return (SettingsFragmentVM) viewModel.getValue();
    }

    @Override
    public FragmentSettingsBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes attachToParent through, and the binding's inflate decides whether to add the
        // root.
        return FragmentSettingsBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindingCreated(FragmentSettingsBinding binding) {
        binding.itemHeader.ivBack.setVisibility(View.GONE);
        binding.itemHeader.tvHeader.setText(R.string.settings);
        // Each listener looks up the view model when clicked, not when the listener is set.
        binding.tvTimetable.setOnClickListener(v -> getViewModel().openTimetableSettings());
        binding.tvTheme.setOnClickListener(v -> getViewModel().openTheme());
        binding.tvNotifications.setOnClickListener(v -> getViewModel().openNotifications());
        binding.tvStat.setOnClickListener(v -> getViewModel().openStatistic());
        binding.tvData.setOnClickListener(v -> getViewModel().openData());
        binding.tvWidgets.setOnClickListener(v -> getViewModel().openWidgets());
        binding.tvGuide.setOnClickListener(v -> getViewModel().openHelp());
        binding.tvAboutApp.setOnClickListener(v -> getViewModel().openAboutApp());
    }
}
