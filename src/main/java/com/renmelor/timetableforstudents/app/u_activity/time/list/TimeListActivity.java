/*
 * Shows the time entries in a RecyclerView and lets the user add an entry or open options for one.
 * The view model and the adapter are held as Lazy values and resolved when first read; bindLayout
 * wires the RecyclerView and the add button to them. Each new time list from the view model
 * toggles the empty view, is mapped by uiMapper and is handed to the adapter. Header back taps
 * call onBackPressed, row taps go to the view model's item options, and onDestroy releases the
 * RecyclerView.
 */
package com.renmelor.timetableforstudents.app.u_activity.time.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import unnamed.ActivityListBaseBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemHeaderDelegate;
import kotlin.jvm.internal.Lambda;
import unnamed.LazyFactory;
import kotlin.Lazy;
import unnamed.ListDividerDecoration;
import unnamed.ListItem;
import unnamed.ListMapper;
import androidx.lifecycle.Observer;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewUtils;
import kotlin.jvm.internal.Reflection;
import unnamed.ListItemDelegate;
import unnamed.TimeDataItem;
import unnamed.TwoLineItem;
import unnamed.TimeListUiMapper;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;

public final class TimeListActivity extends Hilt_TimeListActivity<ActivityListBaseBinding, TimeListActivityVM> {
    public TimeListActivity() {
        // The view model comes from this activity's ViewModelStore, so the same instance is kept
        // across configuration changes. Its factory comes from
        // getDefaultViewModelProviderFactory().
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TimeListActivityVM.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));
        // adapterLazy wraps AdapterFactory; getAdapter() reads the adapter through it.
        this.adapterLazy = LazyFactory.createLazy(new AdapterFactory());
    }

    /**
     * Null after construction; it must be set before the list observer calls getUiMapper().
     */
    public TimeListUiMapper uiMapper;

    public final Lazy viewModelLazy;

    public final Lazy adapterLazy;

    public final TimeListUiMapper getUiMapper() {
        TimeListUiMapper timeListUiMapper = this.uiMapper;
        if (timeListUiMapper != null) {
            return timeListUiMapper;
        }
        // Reading uiMapper while it is null throws here; the throw null after it cannot be reached
        // and only ends the method.
        Intrinsics.throwUninitializedPropertyAccessException("uiMapper");
        throw null;
    }

    @Override // com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity
    public TimeListActivityVM getViewModel() {
        // ViewModelLazy creates or fetches the view model on the first call and returns that same
        // instance afterwards.
        return (TimeListActivityVM) this.viewModelLazy.getValue();
    }

    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
        return (RecyclerAdapter) this.adapterLazy.getValue();
    }

    @Override // com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity
    public ActivityListBaseBinding createBinding() {
        ActivityListBaseBinding inflate = ActivityListBaseBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityListBaseBinding.inflate(layoutInflater)");
        return inflate;
    }

    public final void setupRecyclerView(final ActivityListBaseBinding binding) {
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
        recyclerView.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
        RecyclerView recyclerView2 = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rv");
        recyclerView2.setAdapter(getAdapter());
        // Fixed size lets RecyclerView skip a full relayout when adapter contents change, as its
        // own size does not depend on them.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(this));
        // Observation is bound to this activity as lifecycle owner; each new list value reaches
        // onChanged.
        getViewModel().getTimeList().observe(this, new Observer<List<TimeDataItem>>() {
            @Override
            public final void onChanged(List<TimeDataItem> it2) {
                View view = binding.emptyView;
                Intrinsics.checkNotNullExpressionValue(view, "binding.tvEmpty");
                // The empty view shows only when there
                // are no time entries.
                view.setVisibility(it2.isEmpty() ? View.VISIBLE : View.GONE);
                // For an empty list the empty view turns VISIBLE and the adapter still gets the
                // mapped result of that empty list.
                RecyclerAdapter adapter = TimeListActivity.adapterOf(TimeListActivity.this);
                ListMapper mapper = TimeListActivity.this.getUiMapper();
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                // Raw types: the mapped result is cast to List with no element check.
                adapter.setItems((List) mapper.map(it2));
            }
        });
    }

    public final void setupClickListeners(ActivityListBaseBinding binding) {
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The activity only forwards the tap; opening the editor is left to the view
                // model.
                TimeListActivity.this.getViewModel().openNewTimeEditor();
            }
        });
    }

    @Override
    public void bindLayout(ActivityListBaseBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // setupRecyclerView reads both the view model and the adapter, so this is where both
        // lazies are first resolved.
        setupRecyclerView(binding);
        setupClickListeners(binding);
    }

    @Override
    public void onDestroy() {
        // The binding is read after super.onDestroy and may be null; release runs only when a
        // RecyclerView is present.
        super.onDestroy();
        ActivityListBaseBinding activityListBaseBinding = (ActivityListBaseBinding) getBinding();
        RecyclerView recyclerView = activityListBaseBinding != null ? activityListBaseBinding.recyclerView : null;
        if (recyclerView != null) {
            RecyclerViewUtils.release(recyclerView);
        }
    }

    // Gives the list observer access to the lazily created adapter.
    public static final RecyclerAdapter adapterOf(TimeListActivity timeListActivity) {
        return timeListActivity.getAdapter();
    }

    final class AdapterFactory extends Lambda<RecyclerAdapter<ViewBinding, ListItem>> implements Function0<RecyclerAdapter<ViewBinding, ListItem>> {
        public AdapterFactory() {
            // super(0) gives this Kotlin Lambda an arity of zero, matching Function0.
            super(0);
        }

        @Override // unnamed.Function0
        public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
            // The header delegate handles the back action. Two-line rows forward taps to the
            // view model's item options.
            return new RecyclerAdapter<>(new ItemHeaderDelegate(new BackHandler()), new ListItemDelegate<>(new ItemClickHandler()));
        }

        final class BackHandler extends Lambda implements Function0 {
            public BackHandler() {
                super(0);
            }

            public final void goBack() {
                TimeListActivity.this.onBackPressed();
            }

            @Override
            public Object invoke() {
                goBack();
                // Function0 must return a value; Unit.INSTANCE stands for none.
                return Unit.INSTANCE;
            }
        }

        final class ItemClickHandler extends Lambda implements Function1 {
            public ItemClickHandler() {
                // Arity one: invoke receives the tapped row.
                super(1);
            }

            public final void handleClick(TwoLineItem<TimeDataItem> it) {
                // A null row is rejected before the view model is reached.
                Intrinsics.checkNotNullParameter(it, "it");
                // Only the wrapped TimeDataItem, not the TwoLineItem, is passed on.
                TimeListActivity.this.getViewModel().showItemOptions(it.getItem());
            }

            @Override
            public Object invoke(Object obj) {
                // Unchecked cast: an argument that is not a TwoLineItem throws ClassCastException
                // here.
                TwoLineItem<TimeDataItem> itemWrapper = (TwoLineItem<TimeDataItem>) obj;
                handleClick(itemWrapper);
                return Unit.INSTANCE;
            }
        }
    }
}
