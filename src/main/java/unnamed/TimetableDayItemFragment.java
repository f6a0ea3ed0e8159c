/*
 * Shows one timetable day in a RecyclerView. The fragment reads the weeks list from
 * timetableViewModel, maps it through uiMapper into list items and feeds them to a lazily built
 * adapter. bindView wires the list first and then the observers. Any new weeks value,
 * selected-week state or time format event remaps the latest weeks. Item callbacks forward to
 * dayItemViewModel to show details or an actions dialog. uiMapper must be assigned before the view
 * is bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.TimetableFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.day.fragments.TimetableDayItemFragmentVM;
import com.renmelor.timetableforstudents.app.u_base.event.EventObserver;
import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TimetableDayItemFragment extends BaseBindingFragment<FragmentTimetableItemBinding, TimetableDayItemFragmentVM> {

    /**
     * Resolved on first getValue, so each ViewModel is created only when it is first accessed.
     */
    private final Lazy timetableViewModel;
    private final Lazy adapter;

    private final Lazy dayItemViewModel;

    public TimetableDayItemFragment() {

        // A null factory producer makes createViewModelLazy fall back to the fragment's default
        // ViewModel factory.
        this.dayItemViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(TimetableDayItemFragmentVM.class),
                new OwnerStoreProvider(new FragmentProvider(this)),
                null
        );

        this.timetableViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(TimetableFragmentVM.class),
                new ActivityStoreProvider(this),
                new ActivityFactoryProvider(this)
        );

        // Built once for each fragment instance, so the same adapter is reused when the view is
        // recreated.
        this.adapter = LazyKt.lazy((Function0<RecyclerAdapter<ViewBinding, ListItem>>) () -> {

            // The first callback opens details with the timetable entry and its day's date, taken
            // from the pair's first and second parts. The second callback opens the actions dialog
            // with the entry alone.
            BindableTimetableItem<Pair<TimetableFullData, TimetableHelper.DayPosition>> bindableTimetableItem = new BindableTimetableItem<>(
                    (Function1<LessonItemWithDetails<Pair<TimetableFullData, TimetableHelper.DayPosition>>, Unit>) it -> {
                        TimetableDayItemFragment.this.getDayItemViewModel().showDetail(it.getData().getFirst(), it.getData().getSecond().getDate());
                        return Unit.INSTANCE;
                    },
                    (Function1<LessonItemWithDetails<Pair<TimetableFullData, TimetableHelper.DayPosition>>, Unit>) it -> {
                        TimetableDayItemFragment.this.getDayItemViewModel().showActionsDialog(it.getData().getFirst());
                        return Unit.INSTANCE;
                    }
            );

            // Header items get the same two routes as lesson items.
            SubjectHideDelegate<Pair<TimetableFullData, TimetableHelper.DayPosition>> subjectHideDelegate = new SubjectHideDelegate<>(
                    (Function1<LessonHeaderItem<Pair<TimetableFullData, TimetableHelper.DayPosition>>, Unit>) it -> {
                        TimetableDayItemFragment.this.getDayItemViewModel().showDetail(it.getData().getFirst(), it.getData().getSecond().getDate());
                        return Unit.INSTANCE;
                    },
                    (Function1<LessonHeaderItem<Pair<TimetableFullData, TimetableHelper.DayPosition>>, Unit>) it -> {
                        TimetableDayItemFragment.this.getDayItemViewModel().showActionsDialog(it.getData().getFirst());
                        return Unit.INSTANCE;
                    }
            );
            // Combines sub-headers, lesson items and header items in one list.
            return new RecyclerAdapter<>(
                    new SubHeaderAdapter(),
                    bindableTimetableItem,
                    subjectHideDelegate
            );
        });
    }

    @Override
    public void bindView(FragmentTimetableItemBinding binding) {
        // setupRecyclerView sets the mapper's current day before any observer can map items.
        setupRecyclerView(binding);
        observeTimetable();
    }

    @Override
    public FragmentTimetableItemBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return FragmentTimetableItemBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public TimetableDayItemFragmentVM getDayItemViewModel() {
        return (TimetableDayItemFragmentVM) dayItemViewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        // The binding may be null if the view was never bound, so the release step is skipped in
        // that case before super runs.
        FragmentTimetableItemBinding binding = getBinding();
        if (binding != null) {
            RecyclerView rv = binding.rv;
            if (rv != null) {
                RecyclerViewUtils.release(rv);
            }
        }
        super.onDestroyView();
    }

    public final void observeTimetable() {
        // Bound to the view lifecycle, so the observer stops when the view is destroyed and
        // receives the current state when it starts.
        getTimetableViewModel().getStateLiveData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                final TimetableFragmentVM.State state = (TimetableFragmentVM.State) obj;
                // The week is set before mapping, so the map call below uses the newly selected
                // week.
                TimetableDayItemFragment.this.getUiMapper().setCurrentWeek(state.getSelectedWeekIndex());

                // Reads the latest weeks value directly; a null value, meaning nothing has been
                // set yet, is mapped as an empty list.
                List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>> weeks = (List) timetableViewModelOf(TimetableDayItemFragment.this).getWeeks().getValue();
                adapterOf(TimetableDayItemFragment.this).setItems((List<ListItem>) TimetableDayItemFragment.this.getUiMapper().map(
                        weeks == null ? CollectionsKt.emptyList() : weeks
                ));
            }
        });
        // Adapts the event callback to the Function1 shape that EventObserver takes.
        final class ObserverCallback extends Lambda implements Function1 {
            ObserverCallback() {
                super(1);
            }

            public final void onEvent(Object it) {
                // Same remap as the state observer, but leaves the current week unchanged.
                List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>> weeks = (List) timetableViewModelOf(TimetableDayItemFragment.this).getWeeks().getValue();
                adapterOf(TimetableDayItemFragment.this).setItems((List<ListItem>) TimetableDayItemFragment.this.getUiMapper().map(weeks == null ? CollectionsKt.emptyList() : weeks));
            }

            @Override
            public Object invoke(Object event) {
                onEvent(event);
                return Unit.INSTANCE;
            }
        }

        // Each time format event rebuilds the list from the current weeks.
        getTimetableViewModel().getTimeFormatEvents().observe(getViewLifecycleOwner(), new EventObserver(new ObserverCallback()));
    }

    public final void setupRecyclerView(FragmentTimetableItemBinding binding) {
        RecyclerView rv = binding.rv;
        Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        rv.setLayoutManager(new AppLinearLayoutManager(context, 0, 2, null));

        RecyclerView rv2 = binding.rv;
        Intrinsics.checkNotNullExpressionValue(rv2, "binding.rv");
        rv2.setAdapter(getAdapter());
        // Content changes do not resize the RecyclerView itself.
        binding.rv.setHasFixedSize(true);

        RecyclerView rv3 = binding.rv;
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
        rv3.addItemDecoration(new ListDividerDecoration(context2));

        // Taken from this day's ViewModel state before the weeks are observed, so the first
        // mapping already targets this day.
        getUiMapper().setCurrentDay(getDayItemViewModel().getState().getDayIndex());

        getTimetableViewModel().getWeeks().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                List timetable = (List) obj;
                Mapper uiMapper = getUiMapper();
                // Unlike the other two observers, this one does not map a null emission as empty;
                // the check throws on null.
                Intrinsics.checkNotNullExpressionValue(timetable, "it");
                List map = (List) uiMapper.map(timetable);
                View tvEmpty = binding.tvEmpty;
                Intrinsics.checkNotNullExpressionValue(tvEmpty, "binding.tvEmpty");
                // The empty-state view is shown only when mapping yields no items.
                tvEmpty.setVisibility(map.isEmpty() ? View.VISIBLE : View.GONE);
                TimetableDayItemFragment.adapterOf(TimetableDayItemFragment.this).setItems(map);
            }
        });
    }

    public final TimetableFragmentVM getTimetableViewModel() {
        return (TimetableFragmentVM) timetableViewModel.getValue();
    }

    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
        return (RecyclerAdapter) adapter.getValue();
    }

    /**
     * Static accessors that let the anonymous observers reach the private lazies.
     */
    public static final TimetableFragmentVM timetableViewModelOf(TimetableDayItemFragment f) {
        return f.getTimetableViewModel();
    }

    public static final RecyclerAdapter adapterOf(TimetableDayItemFragment f) {
        return f.getAdapter();
    }

    /**
     * Must be assigned from outside before the view is bound; getUiMapper throws while it is null.
     */
    public LessonListBuilderContract uiMapper;

    public final LessonListBuilderContract getUiMapper() {
        LessonListBuilderContract mapper;
        if (uiMapper != null) {
            mapper = uiMapper;
        } else {
            // This call always throws, so the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("uiMapper");
            throw null;
        }
        return mapper;
    }

}
