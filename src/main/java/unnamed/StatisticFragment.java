/*
 * Shows statistics as three tabbed pages (grades, attendance, exams) in a ViewPager, with a button
 * that opens the editor for the visible page. The view model is resolved lazily from this
 * fragment's own ViewModelStore through the two nested function classes. The pager adapter is
 * built lazily from the child fragment manager and three lazily loaded tab labels. bindContent
 * links the tabs to the pager and then sets the button listener. onDestroyView unhooks the tabs
 * and the adapter again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager.widget.ViewPager;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.StatisticFragmentVM;
import com.google.android.material.tabs.TabLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StatisticFragment extends BaseHiltFragment<FragmentStatisticBinding, StatisticFragmentVM> {

    /**
     * Created on the first getViewModel call and scoped to the store that ViewModelStoreLookup
     * returns.
     */
    @NonNull
    public final Lazy viewModel;

    /**
     * Built once on the first getPagerAdapter call and cached for the fragment's lifetime, so a
     * recreated view reuses the same adapter.
     */
    @NonNull
    public final Lazy pagerAdapter;

    /**
     * Labels are loaded from resources on first use because getString needs an attached fragment,
     * which a plain field initializer at construction could not rely on.
     */
    @NonNull
    public final Lazy gradesLabel = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return getString(R.string.grades);
        }
    });
    @NonNull
    public final Lazy attendanceLabel = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return getString(R.string.attendance);
        }
    });
    @NonNull
    public final Lazy examsLabel = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return getString(R.string.exams);
        }
    });

    public StatisticFragment() {
        super();
        // The null factory producer means the default view model factory is used.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(StatisticFragmentVM.class),
                new ViewModelStoreLookup(new StatisticFragmentOwnerProvider(this)),
                null);
        pagerAdapter = LazyKt.lazy(new Function0<StatisticPagerAdapter>() {
            @Override
            public final StatisticPagerAdapter invoke() {
                // The child fragment manager nests the page fragments inside this fragment rather
                // than its activity.
                FragmentManager supportFragmentManager = getChildFragmentManager();
                String gradesText = getGradesText();
                String attendanceText = getAttendanceText();
                String examsText = getExamsText();
                return new StatisticPagerAdapter(supportFragmentManager, gradesText, attendanceText, examsText);
            }
        });
    }

    @Override
    @NonNull
    public FragmentStatisticBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        FragmentStatisticBinding binding = FragmentStatisticBinding.inflate(inflater, parent, attachToParent);
        return binding;
    }

    @Override
    @NonNull
    public StatisticFragmentVM getViewModel() {
        return (StatisticFragmentVM) viewModel.getValue();
    }


    @Override
    public void bindContent(@NonNull FragmentStatisticBinding binding) {
        setupViewPager(binding);
        setupButtonListener(binding);

    }

    public final void setupViewPager(final FragmentStatisticBinding binding) {
        // The tabs are linked first; TabLayout follows adapter changes on the pager, so the
        // adapter set below fills them.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        ViewPager vpStatistics = binding.viewPager;
        vpStatistics.setAdapter(getPagerAdapter());
    }

    // The button opens the editor that belongs to the currently shown page.
    public final void setupButtonListener(final FragmentStatisticBinding binding) {
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ViewPager viewPager = binding.viewPager;
                // Page indexes follow the label order passed to the adapter. For example, on the
                // attendance page getCurrentItem is 1, so openAttendEdit runs; any index outside 0
                // to 2 does nothing.
                switch (viewPager.getCurrentItem()) {
                    case 0:
                        getViewModel().openGradeStatisticEdit();
                        break;
                    case 1:
                        getViewModel().openAttendEdit();
                        break;
                    case 2:
                        getViewModel().openExamEdit();
                }

            }
        });
    }

    // Detaches the tabs and the adapter from the pager.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getBinding may be null at this point, so each unhooking step is guarded.
        FragmentStatisticBinding tabBinding = (FragmentStatisticBinding) getBinding();
        if (tabBinding != null) {
            TabLayout tabLastLayout = tabBinding.tabLayout;
            if (tabLastLayout != null) {
                // Passing null detaches the tab layout from the pager.
                tabLastLayout.setupWithViewPager(null);
            }
        }

        FragmentStatisticBinding pagerBinding = (FragmentStatisticBinding) getBinding();
        if (pagerBinding != null) {
            ViewPager pagerLastBinding = pagerBinding.viewPager;
            if (pagerLastBinding != null) {
                // The adapter lives in a Lazy for the fragment's whole lifetime while the pager
                // goes with the view, so the pager drops it here.
                pagerLastBinding.setAdapter(null);
            }
        }

    }

    public final StatisticPagerAdapter getPagerAdapter() {
        return (StatisticPagerAdapter) pagerAdapter.getValue();
    }

    public final String getGradesText() {
        return (String) gradesLabel.getValue();
    }

    public final String getAttendanceText() {
        return (String) attendanceLabel.getValue();
    }

    public final String getExamsText() {
        return (String) examsLabel.getValue();
    }


    /**
     * Asks ownerProducer for an owner on each invocation, so the store is looked up when the view
     * model is first needed and not at construction.
     */
    public static final class ViewModelStoreLookup extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

        @NonNull
        public final Function0 ownerProducer;

        public ViewModelStoreLookup(@NonNull Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @NonNull
        @Override
        public final ViewModelStore invoke() {
            // The cast holds for StatisticFragmentOwnerProvider, which returns a Fragment, itself
            // a ViewModelStoreOwner.
            final ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
            ViewModelStore store = owner.getViewModelStore();
            return store;
        }

    }

    /**
     * Returns the fragment itself as owner, so the view model is scoped to this fragment rather
     * than to its activity.
     */
    public static final class StatisticFragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {

        @NonNull
        public final Fragment fragment;

        public StatisticFragmentOwnerProvider(@NonNull Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return fragment;
        }


    }
}
