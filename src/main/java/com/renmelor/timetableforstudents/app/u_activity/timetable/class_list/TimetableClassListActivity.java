/*
 * Shows the classes of a timetable in a RecyclerView and lets the user add a class or open options
 * for one. The view model is resolved through ViewModelLazy and the adapter through a Kotlin lazy,
 * both on first read. bindLayout sets up the list and the add button; each new class list toggles
 * the empty view, is mapped by uiMapper and is submitted to the adapter. Header back taps call
 * onBackPressed, row taps open the view model's options dialog, and onDestroy releases the
 * RecyclerView.
 */
package com.renmelor.timetableforstudents.app.u_activity.timetable.class_list;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import unnamed.ActivityListBaseBinding;
import unnamed.BindableTimetableItem;
import unnamed.ClassListUiMapper;
import unnamed.ItemHeaderDelegate;
import unnamed.LessonItemWithDetails;
import unnamed.ListItem;
import unnamed.ListMapper;
import unnamed.RecyclerAdapter;
import unnamed.ListDividerDecoration;
import unnamed.RecyclerViewUtils;
import unnamed.TimetableItem;

public final class TimetableClassListActivity extends Hilt_TimetableClassListActivity<ActivityListBaseBinding, TimetableClassListActivityVM> {
    public TimetableClassListActivity() {
        // The view model comes from this activity's ViewModelStore, so the same instance is kept
        // across configuration changes. Its factory is the activity's default one.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TimetableClassListActivityVM.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));
        // Kotlin's lazy with its default synchronized mode: AdapterFactory runs once, on the first
        // getAdapter() call, and the adapter is cached.
        this.adapterLazy = LazyKt.lazy(new AdapterFactory());
    }

    /**
     * Must be set before the class list observer runs, since getUiMapper() throws while it is
     * null.
     */
    public ClassListUiMapper uiMapper;

    public final Lazy viewModelLazy;

    public final Lazy adapterLazy;

    public final ClassListUiMapper getUiMapper() {
        ClassListUiMapper classListUiMapper = this.uiMapper;
        if (classListUiMapper != null) {
            return classListUiMapper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uiMapper");
        // throwUninitializedPropertyAccessException always throws, so throw null cannot be
        // reached; it only ends the method.
        throw null;
    }

    @Override // com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity
    public TimetableClassListActivityVM getViewModel() {
        // Returns the same view model instance on every call after the first.
        return (TimetableClassListActivityVM) this.viewModelLazy.getValue();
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
        // Lets RecyclerView avoid a full relayout on content changes, since its size does not
        // depend on the adapter.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new ListDividerDecoration(this));
        // A raw Observer is used, so onChanged gets Object and casts it to List itself.
        getViewModel().getClassList().observe(this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                List it = (List) value;
                View view = binding.emptyView;
                Intrinsics.checkNotNullExpressionValue(view, "binding.tvEmpty");
                // The empty view shows only when there
                // are no classes.
                view.setVisibility(it.isEmpty() ? View.VISIBLE : View.GONE);
                RecyclerAdapter adapter = TimetableClassListActivity.adapterOf(TimetableClassListActivity.this);
                ListMapper mapper = TimetableClassListActivity.this.getUiMapper();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Unlike the time list, the mapped result is passed to submitList.
                adapter.submitList((List) mapper.map(it));
            }
        });
    }

    public final void setupClickListeners(ActivityListBaseBinding binding) {
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only forwards the tap; opening the editor is the view model's job.
                TimetableClassListActivity.this.getViewModel().openEditor();
            }
        });
    }

    @Override
    public void bindLayout(ActivityListBaseBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Calling setupRecyclerView here resolves the view model and the adapter for the first
        // time.
        setupRecyclerView(binding);
        setupClickListeners(binding);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Read after super.onDestroy; a null binding or RecyclerView skips the release.
        ActivityListBaseBinding activityListBaseBinding = (ActivityListBaseBinding) getBinding();
        RecyclerView recyclerView = activityListBaseBinding != null ? activityListBaseBinding.recyclerView : null;
        if (recyclerView != null) {
            RecyclerViewUtils.release(recyclerView);
        }
    }

    // Gives the list observer access to the lazily created adapter.
    public static final RecyclerAdapter adapterOf(TimetableClassListActivity timetableClassListActivity) {
        return timetableClassListActivity.getAdapter();
    }

    final class AdapterFactory extends Lambda<RecyclerAdapter<ViewBinding, ListItem>> implements Function0<RecyclerAdapter<ViewBinding, ListItem>> {
        public AdapterFactory() {
            // Arity zero, matching Function0.
            super(0);
        }

        @Override
        public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
            // The header delegate gets the back action; timetable rows send taps to
            // ItemClickHandler.
            return new RecyclerAdapter<>(new ItemHeaderDelegate(new BackHandler()), new BindableTimetableItem<>(new ItemClickHandler(), null));
        }

        final class BackHandler extends Lambda implements Function0 {
            public BackHandler() {
                super(0);
            }

            public final void goBack() {
                TimetableClassListActivity.this.onBackPressed();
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

            public final void handleClick(LessonItemWithDetails<TimetableItem> it) {
                // A null row is rejected before the view model is called.
                Intrinsics.checkNotNullParameter(it, "it");
                // Passes the row's data, a TimetableItem, rather than the wrapper.
                TimetableClassListActivity.this.getViewModel().showOptionsDialog(it.getData());
            }

            @Override
            public Object invoke(Object obj) {
                // An argument that is not a LessonItemWithDetails throws ClassCastException here.
                LessonItemWithDetails<TimetableItem> lessonItemWithDetails = (LessonItemWithDetails<TimetableItem>) obj;
                handleClick(lessonItemWithDetails);
                return Unit.INSTANCE;
            }
        }
    }
}
