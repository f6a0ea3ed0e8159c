/*
 * Shows the stored week names as a list: a header row with a back action, then one clickable row
 * for each name read from app preferences. onBindingReady sets up the RecyclerView and fills it,
 * loads weekNames, and then subscribes to view-model events. Each event rebuilds the rows and
 * reloads weekNames from preferences. Clicking a row sends that item and the current weekNames to
 * the view model's openItemDialog. The adapter and the view model are both created on first
 * access, and the list's RecyclerView is released when the activity is destroyed.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.weeks_names;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.lifecycle.ViewModelLazy;
import unnamed.ListDividerDecoration;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.event.EventObserver;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import unnamed.ClickableTextItem;
import unnamed.DateHeaderItem;
import unnamed.ExamGroupItem;
import unnamed.ItemHeaderDelegate;
import unnamed.LazyFactory;
import unnamed.ListItem;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewUtils;
import unnamed.WeeksNamesBinding;

public final class WeeksNamesActivity extends Hilt_WeeksNamesActivity<WeeksNamesBinding, WeeksNamesActivityVM> {
    public final Lazy adapterLazy;
    /**
     * Resolved from this activity's ViewModelStore through its Hilt-wrapped default factory, so
     * the same view model survives configuration changes. Nothing is resolved until getViewModel
     * is first called.
     */
    public final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WeeksNamesActivityVM.class), new WeeksNamesStoreProvider(this), new WeeksNamesFactoryProvider(this));
    /**
     * Starts empty and is only filled by reloadWeekNames, so a click handled before that call
     * would pass an empty list to the dialog.
     */
    public List<String> weekNames;

    public WeeksNamesActivity() {
        final class AdapterFactory extends Lambda<RecyclerAdapter<ViewBinding, ListItem>> implements Function0<RecyclerAdapter<ViewBinding, ListItem>> {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
                final class BackClickHandler extends Lambda implements Function0 {
                    public BackClickHandler() {
                        super(0);
                    }

                    public final void onBack() {
                        WeeksNamesActivity.this.onBackPressed();
                    }

                    @Override
                    public Object invoke() {
                        onBack();
                        return Unit.INSTANCE;
                    }
                }
                final class ItemClickHandler extends Lambda implements Function1 {
                    public ItemClickHandler() {
                        super(1);
                    }

                    public final void onItemClick(ExamGroupItem<Unit> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Passes the field's value at click time, so the dialog sees the names
                        // from the most recent reload.
                        WeeksNamesActivity.this.getViewModel().openItemDialog(it, WeeksNamesActivity.this.weekNames);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        onItemClick((ExamGroupItem) o1);
                        return Unit.INSTANCE;
                    }
                }
                // The adapter has two delegates: a header whose back arrow calls onBackPressed,
                // and clickable text rows whose clicks go to ItemClickHandler.
                return new RecyclerAdapter<>(new ItemHeaderDelegate(new BackClickHandler()), new ClickableTextItem<>(new ItemClickHandler(), null));
            }
        }
        // The adapter is built by AdapterFactory on the first getAdapter call. By then the outer
        // activity instance exists, which the handlers depend on.
        this.adapterLazy = LazyFactory.createLazy(new AdapterFactory());
        this.weekNames = CollectionsKt.emptyList();
    }

    @Override
    public WeeksNamesActivityVM getViewModel() {
        return (WeeksNamesActivityVM) viewModelLazy.getValue();
    }

    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
        return (RecyclerAdapter) adapterLazy.getValue();
    }

    @Override
    public WeeksNamesBinding createBinding() {
        WeeksNamesBinding inflate = WeeksNamesBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityWeeksNamesBinding.inflate(layoutInflater)");
        return inflate;
    }

    public final void setupRecyclerView(WeeksNamesBinding binding) {
        RecyclerView rv = binding.rv;
        Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
        rv.setAdapter(getAdapter());
        RecyclerView rv2 = binding.rv;
        Intrinsics.checkNotNullExpressionValue(rv2, "binding.rv");
        rv2.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
        // Tells RecyclerView that content changes do not resize the list itself, so item updates
        // skip a full relayout.
        binding.rv.setHasFixedSize(true);
        binding.rv.addItemDecoration(new ListDividerDecoration(this));
        // Fills the rows right away, so the list is not empty while it waits for the first event.
        refreshAdapter();
    }

    public final void observeState() {
        final class WeekNamesObserver extends Lambda implements Function1 {
            public WeekNamesObserver() {
                super(1);
            }

            public final void onUpdate(Object obj) {
                Unit value = (Unit) obj;
                // Rows are rebuilt first and the dialog's name list second, so after each event
                // both reflect the same stored preferences.
                WeeksNamesActivity.this.refreshAdapter();
                WeeksNamesActivity.this.reloadWeekNames();
            }

            @Override
            public Object invoke(Object o1) {
                onUpdate(o1);
                return Unit.INSTANCE;
            }
        }
        // Observed with this activity as lifecycle owner; each event is handed to
        // WeekNamesObserver.
        getViewModel().getEvents().observe(this, new EventObserver<>(new WeekNamesObserver()));
    }

    @Override
    public void onBindingReady(WeeksNamesBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Order matters: the adapter must be attached before rows are set, and weekNames is loaded
        // before events can trigger further reloads.
        setupRecyclerView(binding);
        reloadWeekNames();
        observeState();
    }

    /**
     * Builds the header and then one ExamGroupItem per stored name, indexed from 0. Two stored
     * names give three rows: the header, item 0 and item 1. Empty prefs give the header alone.
     */
    public final List<ListItem> buildItems() {
        List<ListItem> newItems = new ArrayList<>();
        String string = getString(R.string.weeks_names);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.weeks_names)");
        newItems.add(new DateHeaderItem(string, true));
        Iterable storedWeekNames = getViewModel().getAppPreferences().getWeekNames();
        // Capacity is the source's size when it is a Collection, and 10 otherwise.
        Collection weekItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(storedWeekNames, 10));
        int index = 0;
        for (Object item : storedWeekNames) {
            int nextIndex = index + 1;
            // A negative index means the counter wrapped past Integer.MAX_VALUE, so the loop stops
            // with an error instead of producing negative ids.
            if (index < 0) {
                // The index overflowed past Integer.MAX_VALUE
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String it = (String) item;
            // The row id is its zero-based position. For example, the second stored name becomes
            // id 1, and its label is formatted from the name and index 1.
            weekItems.add(new ExamGroupItem(index, getViewModel().getStringFormatter().formatWeekName(it, index), Unit.INSTANCE));
            index = nextIndex;
        }
        newItems.addAll(weekItems);
        return newItems;
    }

    public final void refreshAdapter() {
        getAdapter().setItems(buildItems());
    }

    public final void reloadWeekNames() {
        // The list passed to openItemDialog is rebuilt from the same preference values that
        // buildItems reads.
        this.weekNames = getViewModel().getStringFormatter().toWeekNames(getViewModel().getAppPreferences().getWeekNames());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding may be null if the activity was destroyed before it was created, so both it
        // and its RecyclerView are checked before release.
        WeeksNamesBinding binding = (WeeksNamesBinding) getBinding();
        if (binding != null) {
            RecyclerView recyclerView = binding.rv;
            if (recyclerView != null) {
                RecyclerViewUtils.release(recyclerView);
            }
        }
    }
}
