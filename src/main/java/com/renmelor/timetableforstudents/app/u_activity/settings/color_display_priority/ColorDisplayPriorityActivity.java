/*
 * Shows the priority list. The constructor sets up a lazy view model and a lazy adapter: the
 * adapter's header row goes back, and its two-column rows open the view model's move menu. bind
 * installs the list, fills it from the stored priorities through uiMapper, and observes the view
 * model's events, submitting a freshly mapped list for each one. uiMapper is field-injected in the
 * Hilt base's onCreate, so calling getUiMapper earlier throws. onDestroy releases the RecyclerView
 * after the base teardown.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority;

import androidx.lifecycle.ViewModelLazy;
import unnamed.ListDividerDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.event.EventObserver;
import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import unnamed.ActivityColorDisplayPriorityBinding;
import unnamed.ItemHeaderDelegate;
import unnamed.LazyFactory;
import unnamed.ListItem;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewUtils;
import unnamed.TableRowItem;
import unnamed.TimetableItemMapper2;
import unnamed.TimetableItemType;
import unnamed.TwoColumnItemDelegate;

/**
 * [ColorDisplayPriorityActivity]- displays a list of info types
 * allowing the user to adjust the priority of their colors displayed
 * on the timetable.
 */
public final class ColorDisplayPriorityActivity extends Hilt_ColorDisplayPriorityActivity<ActivityColorDisplayPriorityBinding, ColorDisplayPriorityActivityVM> {
    /**
     * Filled by injection in Hilt_ColorDisplayPriorityActivity.inject; until then it is null, and
     * getUiMapper throws.
     */
    @Inject
    public TimetableItemMapper2 uiMapper;
    public final Lazy viewModel;
    /**
     * Builds the adapter on the first getAdapter call, so setupRecyclerView and the event handler
     * share a single adapter.
     */
    public final Lazy adapterProvider;

    public ColorDisplayPriorityActivity() {
        ColorDisplayPriorityActivity$DefaultFactoryProvider factoryProvider = new ColorDisplayPriorityActivity$DefaultFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ColorDisplayPriorityActivityVM.class),
                new ColorDisplayPriorityActivity$ViewModelStoreProvider(this), factoryProvider);
        // Builds the adapter with a header delegate and a row delegate. Both click handlers refer
        // back to this activity.
        final class AdapterFactory extends Lambda<RecyclerAdapter<ViewBinding, ListItem>> implements Function0<RecyclerAdapter<ViewBinding, ListItem>> {
            AdapterFactory() {
                super(0);
            }

            @Override
            public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
                // Header back click; it takes the same path as the system back button.
                final class BackClickHandler extends Lambda implements Function0 {
                    BackClickHandler() {
                        super(0);
                    }

                    public final void onClick() {
                        ColorDisplayPriorityActivity.this.onBackPressed();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                // Row click: passes the row's data triple, whose first value is the row's position
                // and whose third is its item type, to showMoveMenu.
                final class MoveMenuClickHandler extends Lambda implements Function1 {
                    MoveMenuClickHandler() {
                        super(1);
                    }

                    public final void onClick(TableRowItem<Triple<Integer, String, TimetableItemType>> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        ColorDisplayPriorityActivity.this.getViewModel().showMoveMenu(it.getData());
                    }

                    @Override
                    public Object invoke(Object item) {
                        onClick((TableRowItem) item);
                        return Unit.INSTANCE;
                    }
                }
                // The row delegate takes the move handler; its second argument is left null.
                return new RecyclerAdapter<>(new ItemHeaderDelegate(new BackClickHandler()), new TwoColumnItemDelegate<>(new MoveMenuClickHandler(), null));
            }
        }
        adapterProvider = LazyFactory.createLazy(new AdapterFactory());
    }

    public final TimetableItemMapper2 getUiMapper() {
        TimetableItemMapper2 mapper = uiMapper;
        if (mapper == null) {
            // The call above always throws UninitializedPropertyAccessException, so the throw null
            // line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("uiMapper");
            throw null;
        }
        return mapper;
    }

    @Override
    public ColorDisplayPriorityActivityVM getViewModel() {
        return (ColorDisplayPriorityActivityVM) viewModel.getValue();
    }

    @Override
    public ActivityColorDisplayPriorityBinding createBinding() {
        ActivityColorDisplayPriorityBinding binding = ActivityColorDisplayPriorityBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "ActivityColorDisplayPrio\u2026g.inflate(layoutInflater)");
        return binding;
    }

    @Override
    public void bind(ActivityColorDisplayPriorityBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The adapter is attached in setupRecyclerView before observeEvents starts, so the first
        // event already has an adapter to update.
        setupRecyclerView(binding);
        observeEvents();
    }

    public final void setupRecyclerView(ActivityColorDisplayPriorityBinding binding) {
        RecyclerView recyclerView = binding.rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
        recyclerView.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
        RecyclerView recyclerView2 = binding.rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rv");
        recyclerView2.setAdapter(getAdapter());
        // Declares that the list's own size does not change with its contents, which lets
        // RecyclerView skip re-measuring it on updates.
        binding.rv.setHasFixedSize(true);
        RecyclerView.ItemDecoration decoration = (RecyclerView.ItemDecoration) new ListDividerDecoration(this);
        binding.rv.addItemDecoration(decoration);
        RecyclerAdapter<ViewBinding, ListItem> adapter = getAdapter();
        // First fill: the stored priority order is mapped into list items and submitted.
        adapter.submitList((List) getUiMapper().map(getViewModel().getPreferences().getPriorities()));
    }

    public final void observeEvents() {
        final class PrioritiesChangedHandler extends Lambda implements Function1 {
            PrioritiesChangedHandler() {
                super(1);
            }

            public final void onEvent(Object value) {
                // Reloads from preferences instead of reading the event value, so the list always
                // shows the saved order. Example: after a move is saved as [A, C, B], the mapped
                // rows follow that order.
                ColorDisplayPriorityActivity.this.getAdapter()
                        .submitList((List) ColorDisplayPriorityActivity.this.getUiMapper()
                        .map(ColorDisplayPriorityActivity.this.getViewModel().getPreferences().getPriorities()));
            }

            @Override
            public Object invoke(Object value) {
                onEvent(value);
                return Unit.INSTANCE;
            }
        }
        // Tied to this activity's lifecycle, so updates stop when it is destroyed. Each event is
        // wrapped in EventObserver before reaching the handler.
        getViewModel().getEvents().observe(this, new EventObserver<>(new PrioritiesChangedHandler()));
    }

    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
        // The cast is needed because adapterProvider is a raw Lazy.
        return (RecyclerAdapter) adapterProvider.getValue();
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and the list is released afterwards.
        super.onDestroy();
        ActivityColorDisplayPriorityBinding binding = (ActivityColorDisplayPriorityBinding) getBinding();
        // Either the binding or its RecyclerView may be null here, and each case returns without
        // releasing anything.
        if (binding == null) {
            return;
        }
        RecyclerView it = binding.rv;
        if (it == null) {
            return;
        }
        RecyclerViewUtils.release(it);
    }
}
