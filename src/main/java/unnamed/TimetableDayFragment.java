/*
 * Fragment that shows a tabbed ViewPager of days and keeps it in step with shared view models.
 * bindView first wires tabs, adapter and a page listener that writes each selected page index into
 * the timetable view model, then subscribes to the main view model's timetable event, which
 * re-selects the current day. The view models and the pager adapter are created lazily, and the
 * adapter needs dayHelper set before its first use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewpager.widget.ViewPager;

import com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.TimetableFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.day.TimetableDayFragmentVM;
import com.renmelor.timetableforstudents.app.u_base.event.EventObserver;
import com.google.android.material.tabs.TabLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TimetableDayFragment extends BaseBindingFragment<FragmentTimetableDayBinding, TimetableDayFragmentVM> {
    /**
     * Must be assigned from outside before bindView runs, since the lazily built pager adapter
     * reads it through getDayHelper, which throws while it is null.
     */
    public DayProvider dayHelper;
    public final Lazy dayViewModel;
    public final Lazy timetableViewModel;
    public final Lazy pagerAdapter;
    public final Lazy mainViewModel;

    public TimetableDayFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // The store comes from OwnerStoreProvider, which asks FragmentProvider for its owner at
        // first use; the null factory producer makes createViewModelLazy fall back to the default
        // factory.
        dayViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimetableDayFragmentVM.class), new OwnerStoreProvider(ownerProducer), null);
        // The timetable and main view models both use ActivityStoreProvider and
        // ActivityFactoryProvider, unlike the day model above.
        timetableViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimetableFragmentVM.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this));
        mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityVM.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this));
        // Runs once, on the first getPagerAdapter call, so the child fragment manager and
        // dayHelper are read then; the adapter stays cached for this fragment object and is reused
        // when its view is recreated.
        final Function0<DayPagerAdapter> init = new Function0<DayPagerAdapter>() {
            @Override
            public final DayPagerAdapter invoke() {
                final FragmentManager fragmentManager = getChildFragmentManager();
                DayProvider dayHelper = getDayHelper();
                return new DayPagerAdapter(fragmentManager, dayHelper);
            }
        };
        pagerAdapter = LazyKt.lazy(init);
    }

    public static final TimetableFragmentVM timetableViewModelOf(final TimetableDayFragment challenge) {

        return challenge.getTimetableViewModel();
    }

    public static final void selectCurrentPageOf(final TimetableDayFragment challenge, final FragmentTimetableDayBinding binding$iv) {
        challenge.selectCurrentPage(binding$iv);
    }

    /**
     * The cached adapter outlives any one binding, so it is unhooked from the tabs and pager
     * before super.onDestroyView(). Every step skips a null binding.
     */
    @Override
    public void onDestroyView() {
        FragmentTimetableDayBinding binding = getBinding();
        if (binding != null) {

            final TabLayout $this$apply = binding.tabLayout;
            if ($this$apply != null) {
                $this$apply.setupWithViewPager(null);
            }
        }
        // Each step re-reads the binding. clearOnPageChangeListeners removes every page listener
        // on the pager, including the one setupPager adds, which holds a reference to this
        // fragment.
        binding = getBinding();
        if (binding != null) {

            final ViewPager $this$apply2 = binding.viewPager;
            if ($this$apply2 != null) {
                $this$apply2.setAdapter(null);
            }
        }
        binding = getBinding();
        if (binding != null) {

            final ViewPager $this$apply3 = binding.viewPager;
            if ($this$apply3 != null) {
                $this$apply3.clearOnPageChangeListeners();
            }
        }
        super.onDestroyView();
    }

    @Override
    public FragmentTimetableDayBinding createBinding(final LayoutInflater inflater, final ViewGroup container, final boolean attachToParent) {
        final FragmentTimetableDayBinding inflate = FragmentTimetableDayBinding.inflate(inflater, container, attachToParent);
        return inflate;
    }

    /**
     * Never returns null. When the field is unset, it throws with the field's name.
     */
    public final DayProvider getDayHelper() {
        final DayProvider dayHelper = this.dayHelper;
        if (dayHelper != null) {
            return dayHelper;
        }
        // throwUninitializedPropertyAccessException always throws; the throw null after it is
        // never reached and only ends the method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("dayHelper");
        throw null;
    }

    public final MainActivityVM getMainViewModel() {
        return (MainActivityVM) mainViewModel.getValue();
    }

    public final DayPagerAdapter getPagerAdapter() {
        return (DayPagerAdapter) pagerAdapter.getValue();
    }

    public final TimetableFragmentVM getTimetableViewModel() {
        return (TimetableFragmentVM) timetableViewModel.getValue();
    }

    @Override
    public TimetableDayFragmentVM getDayViewModel() {
        return (TimetableDayFragmentVM) dayViewModel.getValue();
    }

    public final void observeSelection(final FragmentTimetableDayBinding binding) {
        // Observed with the view lifecycle owner, so the subscription ends with the view; each
        // event let through re-runs selectCurrentPage against this binding.
        getMainViewModel().getTimetableEvent().observe(getViewLifecycleOwner(), new EventObserver<>(new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(final Unit value) {
                TimetableDayFragment.selectCurrentPageOf(TimetableDayFragment.this, binding);
                return Unit.INSTANCE;
            }
        }));
    }

    // Jumps to the current day only while the current week is shown.
    public final void selectCurrentPage(final FragmentTimetableDayBinding binding) {
        // For example, selected week 2 with current week 2 moves the pager to the day index, while
        // selected week 3 leaves the page as it is.
        if (getTimetableViewModel().getSelectedWeekIndex() == getTimetableViewModel().getWeekHelper().getCurrentWeek()) {
            final Number dayIndex = getDayViewModel().getCurrentDayIndex();
            if (dayIndex != null) {
                final int intValue = dayIndex.intValue();

                final ViewPager viewPager = binding.viewPager;
                viewPager.setCurrentItem(intValue);
            }
        }
    }

    public final void setupPager(final FragmentTimetableDayBinding binding) {
        // Tabs are linked before the adapter is set; TabLayout listens for adapter changes on the
        // pager, so it builds its tabs when setAdapter runs.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        final ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(getPagerAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(final int value) {
            }

            @Override
            public void onPageSelected(final int position) {
                timetableViewModelOf(TimetableDayFragment.this).setSelectedDayIndex(position);
            }
        });
        // Runs after setAdapter so the pages exist when the current day is selected.
        selectCurrentPage(binding);
    }

    @Override
    public void bindView(final FragmentTimetableDayBinding binding) {
        // The pager must have its adapter and listener before the event observer can move it.
        setupPager(binding);
        observeSelection(binding);
    }
}
