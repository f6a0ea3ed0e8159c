/*
 * Screen listing subjects in a RecyclerView under a header with a back button, with an empty-state
 * label and an add button. The view model and the adapter are both lazy, so neither exists until
 * first read. bindViews attaches the adapter and observes the view model's items: each emission
 * toggles the empty label, maps the items through uiMapper and submits the result. Header back
 * taps call onBackPressed, item taps open the subject's menu, and onDestroy releases the list.
 */
package com.renmelor.timetableforstudents.app.u_activity.lesson.list;

import android.view.View;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import unnamed.ActivityListBaseBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ItemHeaderDelegate;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.LessonDelegate;
import unnamed.LessonListItem;
import kotlin.jvm.internal.Lambda;
import unnamed.ListItem;
import unnamed.ListItemMapper;
import unnamed.ListDividerDecoration;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.ListItemWithIconUiModel;
import kotlin.jvm.internal.Reflection;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewUtils;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;

public final class LessonListActivity extends Hilt_LessonListActivity<ActivityListBaseBinding, LessonListActivityVM> {

    /**
     * Not assigned in this class; it must be set before the first items emission, because the
     * observer maps through it.
     */
    public ListItemMapper uiMapper;
    public final Lazy viewModelLazy;
    /**
     * Built by AdapterInitializer on the first getAdapter call.
     */
    public final Lazy adapterLazy;

    public LessonListActivity() {
        LessonListFactoryProvider factoryProvider = new LessonListFactoryProvider(this);
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LessonListActivityVM.class),
                new LessonListStoreProvider(this), factoryProvider);

        // Адаптер создаётся лениво: шапка с кнопкой "назад" и список предметов
        final class AdapterInitializer extends Lambda<RecyclerAdapter<ViewBinding, ListItem>>
                implements Function0<RecyclerAdapter<ViewBinding, ListItem>> {
            public AdapterInitializer() {
                super(0);
            }

            @Override
            public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
                // Back handler given to the header delegate.
                final class BackClick extends Lambda implements Function0 {
                    public BackClick() {
                        super(0);
                    }

                    public final void onBack() {
                        LessonListActivity.this.onBackPressed();
                    }

                    @Override
                    public Object invoke() {
                        onBack();
                        return Unit.INSTANCE;
                    }
                }
                // Item tap handler: it unwraps the UI model and asks the view model to show the
                // menu for the underlying lesson.
                final class ItemClick extends Lambda implements Function1 {
                    public ItemClick() {
                        super(1);
                    }

                    public final void onItemClick(ListItemWithIconUiModel<LessonListItem> it) {
                        LessonListActivity.this.getViewModel().showLessonMenu(it.getParentModel());
                    }

                    @Override
                    public Object invoke(Object item) {
                        // Any other item type throws ClassCastException here.
                        onItemClick((ListItemWithIconUiModel) item);
                        return Unit.INSTANCE;
                    }
                }
                return new RecyclerAdapter<>(new ItemHeaderDelegate(new BackClick()), new LessonDelegate<>(new ItemClick()));
            }
        }
        adapterLazy = LazyFactory.createLazy(new AdapterInitializer());
    }

    public final ListItemMapper getUiMapper() {
        return uiMapper;
    }

    @Override
    public LessonListActivityVM getViewModel() {
        return (LessonListActivityVM) viewModelLazy.getValue();
    }

    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
        return (RecyclerAdapter) adapterLazy.getValue();
    }

    @Override
    public ActivityListBaseBinding createBinding() {
        return ActivityListBaseBinding.inflate(getLayoutInflater());
    }

    public final void setupList(ActivityListBaseBinding b) {
        b.rv.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
        b.rv.setAdapter(getAdapter());
        // Tells the RecyclerView its own size does not change with adapter content, so item
        // changes need not relayout it.
        b.rv.setHasFixedSize(true);
        b.rv.addItemDecoration(new ListDividerDecoration(this));
        getViewModel().getItems().observe(this, value -> {
            List list = (List) value;
            // Emptiness is judged on the raw list, before mapping.
            b.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            // Each emission replaces the adapter's list with the mapped one.
            getAdapter().submitList((List) getUiMapper().map(list));
        });
    }

    public final void setupAddButton(ActivityListBaseBinding b) {
        b.addButton.setOnClickListener((l) -> {
            getViewModel().openCreateLesson();
        });
    }

    @Override
    public void bindViews(ActivityListBaseBinding b) {
        // setupList calls getAdapter, which triggers the lazy adapter creation.
        setupList(b);
        setupAddButton(b);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first; the binding is read afterwards.
        super.onDestroy();
        final ActivityListBaseBinding b = getBinding();
        // Nothing is released when the binding or its list is null.
        if (b != null) {
            if (b.rv != null) {
               RecyclerViewUtils.release(b.rv);
            }
        }
    }
}
