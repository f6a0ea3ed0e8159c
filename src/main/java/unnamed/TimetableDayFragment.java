package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.TimetableFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.day.TimetableDayFragmentVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Day pager of the timetable. The day view model belongs to this fragment; the timetable and main
 * view models belong to its activity.
 */
public final class TimetableDayFragment extends BaseBindingFragment<TimetableDayFragmentVM, FragmentTimetableDayBinding> {
    public DayProvider dayHelper;
    public final Lazy dayViewModel$delegate;
    public final Lazy timetableViewModel$delegate;
    public final Lazy pagerAdapter$delegate;
    public final Lazy mainViewModel$delegate;

    public TimetableDayFragment() {
        // The owner producer returns this fragment, so the day view model lives in this fragment's
        // own store.
        FragmentSupplier ownerProducer = new FragmentSupplier(this);
        final Callback ownerProducer2 = ownerProducer;
        dayViewModel$delegate = FragmentViewModels.createViewModelLazy(this, Reflection.b(TimetableDayFragmentVM.class), new OwnerStoreProvider(ownerProducer2), null);
        // Both stores come from a ComponentActivity, so every fragment under that activity gets
        // the same timetable and main view models.
        timetableViewModel$delegate = FragmentViewModels.createViewModelLazy(this, Reflection.b(TimetableFragmentVM.class), new TimetableStoreProvider(this), new TimetableFactoryProvider(this));
        mainViewModel$delegate = FragmentViewModels.createViewModelLazy(this, Reflection.b(MainActivityVM.class), new MainStoreProvider(this), new MainFactoryProvider(this));
        // Built on first use and then cached. dayHelper must be set before the first
        // getPagerAdapter() call, or getDayHelper() throws.
        final Callback init = new Callback<DayPagerAdapter>() {
            @Override
            public final DayPagerAdapter provide() {
                final FragmentManager fragmentManager = s();
                DayProvider dayHelper = getDayHelper();
                return new DayPagerAdapter(fragmentManager, dayHelper);
            }
        };
        pagerAdapter$delegate = LazyFactory.createLazy(init);
    }

    public static final TimetableFragmentVM timetableViewModelOf(final TimetableDayFragment challenge) {

        return challenge.getTimetableViewModel();
    }

    public static final void selectCurrentPageOf(final TimetableDayFragment challenge, final FragmentTimetableDayBinding binding$iv) {
        challenge.selectCurrentPage(binding$iv);
    }

    /**
     * The cached adapter outlives any one binding, so it is unhooked from the tabs and pager
     * before super.B0(). Every step skips a null binding.
     */
    @Override
    public void B0() {
        FragmentTimetableDayBinding binding = getBinding();
        if (binding != null) {

            final TabLayout $this$apply = binding.tabLayout;
            if ($this$apply != null) {
                $this$apply.setupWithViewPager(null);
            }
        }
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
                $this$apply3.g();
            }
        }
        super.B0();
    }

    @Override
    public FragmentTimetableDayBinding createBinding(final LayoutInflater inflater, final ViewGroup container, final boolean attachToParent) {
        final FragmentTimetableDayBinding inflate = FragmentTimetableDayBinding.inflate(inflater, container, attachToParent);
        return inflate;
    }

    /**
     * Never returns null. When the field is unset, Intrinsics.q gets the field name and the method
     * does not return normally.
     */
    public final DayProvider getDayHelper() {
        final DayProvider dayHelper = this.dayHelper;
        if (dayHelper != null) {
            return dayHelper;
        }
        Intrinsics.q("dayHelper");
        throw null;
    }

    public final MainActivityVM getMainViewModel() {
        return (MainActivityVM) mainViewModel$delegate.getValue();
    }

    public final DayPagerAdapter getPagerAdapter() {
        return (DayPagerAdapter) pagerAdapter$delegate.getValue();
    }

    public final TimetableFragmentVM getTimetableViewModel() {
        return (TimetableFragmentVM) timetableViewModel$delegate.getValue();
    }

    @Override
    public TimetableDayFragmentVM getDayViewModel() {
        return (TimetableDayFragmentVM) dayViewModel$delegate.getValue();
    }

    /**
     * Every timetable event from the main view model moves this binding's pager back to the
     * current day.
     */
    public final void observeSelection(final FragmentTimetableDayBinding binding) {
        getMainViewModel().getTimetableEvent().h(Y(), new EventObserver<>(new Callback2() {
            public final void onChanged(final Unit value) {
                TimetableDayFragment.selectCurrentPageOf(TimetableDayFragment.this, binding);
            }

            @Override
            public Object apply(final Object value) {
                // Adapts the generic callback to onChanged. The result is always Unit.INSTANCE.
                onChanged((Unit) value);
                return Unit.INSTANCE;
            }
        }));
    }

    // Jumps to the current day only while the current week is shown.
    public final void selectCurrentPage(final FragmentTimetableDayBinding binding) {
        if (getTimetableViewModel().getSelectedWeekIndex() == WeekHelper.DefaultImpls.getWeekIndex(getTimetableViewModel().getWeekHelper(), null, 1, null)) {
            final Number dayIndex = getDayViewModel().getCurrentDayIndex();
            // With no current day index the pager keeps its page.
            if (dayIndex != null) {
                final int intValue = dayIndex.intValue();

                final ViewPager viewPager = binding.viewPager;
                viewPager.setCurrentItem(intValue);
            }
        }
    }

    /**
     * Order matters. setCurrentItem does nothing until the pager has an adapter, so
     * selectCurrentPage runs last.
     */
    public final void setupPager(final FragmentTimetableDayBinding binding) {
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        final ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(getPagerAdapter());
        binding.viewPager.c(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void b(final int value) {
            }

            // Each selected page position becomes the timetable's selected day index.
            @Override
            public void c(final int position) {
                timetableViewModelOf(TimetableDayFragment.this).setSelectedDayIndex(position);
            }
        });
        selectCurrentPage(binding);
    }

    @Override
    public void bindView(final FragmentTimetableDayBinding binding) {
        // The pager is set up before the observer, so an event never finds a pager without an
        // adapter.
        setupPager(binding);
        observeSelection(binding);
    }
}
