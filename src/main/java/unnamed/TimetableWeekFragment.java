/*
 * Shows one week of a timetable in a RecyclerView and keeps it in step with three view models. Its
 * own week view model receives the item callbacks, and the two others supply the weeks, the
 * selected-week state, time format events and a scroll request. Rows come from passing the weeks
 * through uiMapper and submitting the result to a four-delegate adapter. bindBinding wires the
 * list first and then the observers, all tied to the view lifecycle, and onDestroyView releases
 * the list. uiMapper must be assigned before the first emission arrives, or getUiMapper throws.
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

import com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.TimetableFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.week.TimetableWeekFragmentVM;
import com.renmelor.timetableforstudents.app.u_base.event.EventObserver;
import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TimetableWeekFragment extends BaseBindingFragment<FragmentTimetableItemBinding, TimetableWeekFragmentVM> {
    /**
     * Each Lazy creates or fetches its view model on its first getValue. The week view model gets
     * its store through the two providers nested here and the default factory, since its factory
     * producer is null. The other two view models get both store and factory from providers built
     * on this fragment.
     */
    public final Lazy timetableWeekViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimetableWeekFragmentVM.class), new OwnerStoreProvider(new FragmentProvider(this)), null);
    public final Lazy timetableViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimetableFragmentVM.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this));
    public final Lazy mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityVM.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this));
    /**
     * Assigned from outside this class; getUiMapper throws UninitializedPropertyAccessException
     * while it is still null.
     */
    public TimetableItemsMapper uiMapper;
    /**
     * Lesson items and lesson headers are routed the same way. The first callback opens the detail
     * for the pair's TimetableFullData on its DayPosition's date, and the second opens the item
     * menu for that data.
     */
    public final Lazy adapter = LazyKt.lazy(new Function0<RecyclerAdapter<ViewBinding, ListItem>>() {
        @Override
        public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
            return new RecyclerAdapter<>(new ItemHeaderDelegate(null, 1, null), new SubHeaderAdapter(), new BindableTimetableItem<>(new Function1<LessonItemWithDetails<Pair<TimetableFullData, TimetableHelper.DayPosition>>, Unit>() {
                @Override
                public Unit invoke(LessonItemWithDetails<Pair<TimetableFullData, TimetableHelper.DayPosition>> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    TimetableWeekFragment.this.getTimetableWeekViewModel().openDetail(it.getData().getFirst(), it.getData().getSecond().getDate());
                    return Unit.INSTANCE;
                }
            }, new Function1<LessonItemWithDetails<Pair<TimetableFullData, TimetableHelper.DayPosition>>, Unit>() {
                @Override
                public Unit invoke(LessonItemWithDetails<Pair<TimetableFullData, TimetableHelper.DayPosition>> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    TimetableWeekFragment.this.getTimetableWeekViewModel().showItemMenu(it.getData().getFirst());
                    return Unit.INSTANCE;
                }
            }), new SubjectHideDelegate<>(new Function1<LessonHeaderItem<Pair<TimetableFullData, TimetableHelper.DayPosition>>, Unit>() {
                @Override
                public Unit invoke(LessonHeaderItem<Pair<TimetableFullData, TimetableHelper.DayPosition>> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    TimetableWeekFragment.this.getTimetableWeekViewModel().openDetail(it.getData().getFirst(), it.getData().getSecond().getDate());
                    return Unit.INSTANCE;
                }
            }, new Function1<LessonHeaderItem<Pair<TimetableFullData, TimetableHelper.DayPosition>>, Unit>() {
                @Override
                public Unit invoke(LessonHeaderItem<Pair<TimetableFullData, TimetableHelper.DayPosition>> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    TimetableWeekFragment.this.getTimetableWeekViewModel().showItemMenu(it.getData().getFirst());
                    return Unit.INSTANCE;
                }
            }));
        }
    });

    public final TimetableFragmentVM getTimetableViewModel() {
        return (TimetableFragmentVM) this.timetableViewModel.getValue();
    }

    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
        return (RecyclerAdapter) this.adapter.getValue();
    }

    @Override
    public FragmentTimetableItemBinding createBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentTimetableItemBinding inflate = FragmentTimetableItemBinding.inflate(inflater, container, attachToParent);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentTimetableItemBin\u2026, parent, attachToParent)");
        return inflate;
    }

    @Override
    public TimetableWeekFragmentVM getTimetableWeekViewModel() {
        return (TimetableWeekFragmentVM) this.timetableWeekViewModel.getValue();
    }

    @Override
    public void bindBinding(final FragmentTimetableItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The list is configured before the observers attach, so every later emission finds the
        // adapter and layout manager in place.
        setupRecyclerView(binding);
        observeViewModels(binding);
    }

    /**
     * Runs once per view: sets the adapter and layout manager, then starts observing the weeks.
     */
    public final void setupRecyclerView(final FragmentTimetableItemBinding fragmentTimetableItemBinding) {
        RecyclerView rv = fragmentTimetableItemBinding.rv;
        Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
        rv.setAdapter(getAdapter());
        RecyclerView rv2 = fragmentTimetableItemBinding.rv;
        Intrinsics.checkNotNullExpressionValue(rv2, "binding.rv");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        rv2.setLayoutManager(new AppLinearLayoutManager(requireContext, 0, 2, null));
        RecyclerView recyclerView = fragmentTimetableItemBinding.rv;
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        recyclerView.addItemDecoration(new ListDividerDecoration(requireContext2));
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, which
        // lets it skip a full relayout on updates.
        fragmentTimetableItemBinding.rv.setHasFixedSize(true);
        // Observing with the view lifecycle owner removes the observer when this view is
        // destroyed, and each new view registers its own.
        getTimetableViewModel().getWeeks().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                List data = (List) obj;
                View tvEmpty = fragmentTimetableItemBinding.tvEmpty;
                Intrinsics.checkNotNullExpressionValue(tvEmpty, "binding.tvEmpty");
                Intrinsics.checkNotNullExpressionValue(data, "data");
                // The empty label is shown while no week has any lessons
                boolean allEmpty = true;
                // The scan stops at the first week whose first list is non-empty, and an empty
                // data list leaves allEmpty true. Example: [([], w1), ([lesson], w2)] gives false,
                // which hides the label.
                if (!(data instanceof Collection) || !data.isEmpty()) {
                    Iterator it = data.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (!((List) ((Pair) it.next()).getFirst()).isEmpty()) {
                            allEmpty = false;
                            break;
                        }
                    }
                }
                tvEmpty.setVisibility(allEmpty ? View.VISIBLE : View.GONE);
                // The label is decided from the raw data, while the adapter receives the mapped
                // rows.
                TimetableWeekFragment.this.getAdapter().submitList((List) TimetableWeekFragment.this.getUiMapper().map(data));
                // The scroll to today happens only when markInitialized() returns false; a true
                // result leaves the current scroll position alone.
                if (TimetableWeekFragment.this.getTimetableWeekViewModel().markInitialized()) {
                    return;
                }
                TimetableWeekFragment.this.scrollToCurrentItem(fragmentTimetableItemBinding);
            }
        });
    }

    public final void observeViewModels(final FragmentTimetableItemBinding fragmentTimetableItemBinding) {
        getTimetableViewModel().getStateLiveData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                TimetableFragmentVM.State state = (TimetableFragmentVM.State) obj;
                // The selected week goes to the mapper before mapping, so the rebuilt rows reflect
                // it. The current weeks value is reused, and an empty list stands in before the
                // first emission.
                TimetableWeekFragment.this.getUiMapper().setWeek(state.getSelectedWeekIndex());
                RecyclerAdapter adapter = TimetableWeekFragment.this.getAdapter();
                Mapper uiMapper = TimetableWeekFragment.this.getUiMapper();
                List list = (List) TimetableWeekFragment.this.getTimetableViewModel().getWeeks().getValue();
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                adapter.submitList((List) uiMapper.map(list));
            }
        });
        // Time format events carry Unit, so only their arrival matters to the callback.
        getTimetableViewModel().getTimeFormatEvents().observe(getViewLifecycleOwner(), new EventObserver<>(new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                RecyclerAdapter adapter = TimetableWeekFragment.this.getAdapter();
                Mapper uiMapper = TimetableWeekFragment.this.getUiMapper();
                // Runs the same remap as the state observer on each time format event, so the
                // existing rows are rebuilt without new week data.
                List list = (List) TimetableWeekFragment.this.getTimetableViewModel().getWeeks().getValue();
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                adapter.submitList((List) uiMapper.map(list));
                return Unit.INSTANCE;
            }
        }));
        getMainViewModel().getTimetableEvent().observe(getViewLifecycleOwner(), new EventObserver<>(new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                // A timetable event from the main view model re-runs the scroll to today's
                // sub-header.
                TimetableWeekFragment.this.scrollToCurrentItem(fragmentTimetableItemBinding);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Scrolls to the first sub-header whose index equals today's day, or to position 0 if none
     * matches (another week is shown). Example: for items Monday, lesson, Tuesday with today
     * Tuesday, it scrolls to position 2.
     */
    public final void scrollToCurrentItem(FragmentTimetableItemBinding fragmentTimetableItemBinding) {
        Iterator<ListItem> it = getAdapter().getCurrentList().iterator();
        // i counts positions as the iterator advances, so on a match it holds that item's adapter
        // position.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            ListItem next = it.next();
            boolean matches = true;
            // Today's day is fetched again for every item checked.
            if (!(next instanceof SubHeaderUiModel) || ((SubHeaderUiModel) next).getIndex() != getTimetableViewModel().getWeekHelper().getCurrentDay()) {
                matches = false;
            }
            if (matches) {
                break;
            } else {
                i++;
            }
        }
        // -1 marks no match and becomes 0, the top of the list.
        if (i == -1) {
            i = 0;
        }
        fragmentTimetableItemBinding.rv.scrollToPosition(i);
    }

    public final MainActivityVM getMainViewModel() {
        return (MainActivityVM) this.mainViewModel.getValue();
    }

    public final TimetableItemsMapper getUiMapper() {
        // Kotlin lateinit pattern: a null field means it was never set, and access fails with an
        // exception instead of returning null.
        TimetableItemsMapper timetableItemsMapper = this.uiMapper;
        if (timetableItemsMapper != null) {
            return timetableItemsMapper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uiMapper");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding may already be null here, so the release runs only when a RecyclerView is
        // still reachable.
        FragmentTimetableItemBinding binding = getBinding();
        RecyclerView recyclerView = binding != null ? binding.rv : null;
        if (recyclerView != null) {
            RecyclerViewUtils.release(recyclerView);
        }
    }
}
