/*
 * Screen listing grades in a RecyclerView with a header row and rows for the grades. The view
 * model's grades LiveData drives the screen: each emission toggles the empty-text view and passes
 * the list through the injected GradeListUiMapper into the adapter. The adapter is built lazily
 * with two delegates whose callbacks reach back into the activity: the header's back action calls
 * onBackPressed, and a row click asks the view model to show options for that grade. The add
 * button opens the editor through the view model.
 */
package com.renmelor.timetableforstudents.app.u_activity.grade.list;

import android.view.View;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import unnamed.ActivityListBaseBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.GradeListItem;
import unnamed.GradeListUiMapper;
import unnamed.ItemHeaderDelegate;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.ListDividerDecoration;
import unnamed.ListItem;
import androidx.lifecycle.Observer;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewUtils;
import kotlin.jvm.internal.Reflection;
import unnamed.ListItemDelegate;
import unnamed.TwoLineItem;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;

public final class GradeListActivity extends Hilt_GradeListActivity<ActivityListBaseBinding, GradeListActivityVM> {

    public final Lazy<GradeListActivityVM> viewModelDelegate =
            new ViewModelLazy<>(
                    Reflection.getOrCreateKotlinClass(GradeListActivityVM.class),
                    new ActivityStoreProvider(this),
                    new ActivityFactoryProvider(this)
            );

    /**
     * The Function0 builds the adapter and getAdapter reads it through the Lazy, so the
     * RecyclerView and every later setItems call use the same instance.
     */
    public final Lazy<RecyclerAdapter<ViewBinding, ListItem>> adapterDelegate =
            LazyFactory.createLazy(new Function0<RecyclerAdapter<ViewBinding, ListItem>>() {
                @Override
                public RecyclerAdapter<ViewBinding, ListItem> invoke() {
                    return new RecyclerAdapter<>(
                            new ItemHeaderDelegate(new BackClickListener()),
                            new ListItemDelegate<>(new ItemClickListener())
                    );
                }

                // Row-click callback taking one argument; the argument is cast to
                // TwoLineItem<GradeListItem>, so any other item type reaching it would throw
                // ClassCastException.
                final class ItemClickListener extends Lambda implements Function1 {

                    ItemClickListener() {
                        super(1);
                    }

                    public final void selectItem(TwoLineItem<GradeListItem> it) {
                        getViewModel().showOptions(it.getItem());
                    }

                    /**
                     * Returns Unit.INSTANCE because Function1's invoke must return an Object.
                     */
                    @Override
                    public Object invoke(Object p1) {
                        selectItem((TwoLineItem<GradeListItem>) p1);
                        return Unit.INSTANCE;
                    }
                }

                // Zero-argument callback for the header's back action, routed to the activity's
                // onBackPressed.
                final class BackClickListener extends Lambda implements Function0 {

                    BackClickListener() {
                        super(0);
                    }

                    public final void goBack() {
                        onBackPressed();
                    }

                    @Override
                    public Object invoke() {
                        goBack();
                        return Unit.INSTANCE;
                    }
                }

            });

    /**
     * Set by injection, which Hilt_GradeListActivity performs before super.onCreate; LiveData
     * delivers grades only once the activity is started, so the mapper is set before observeGrades
     * uses it.
     */
    @Inject
    public GradeListUiMapper uiMapper;

    public GradeListActivity() {
        super();
    }

    public final GradeListUiMapper getUiMapper() {
        return uiMapper;
    }

    @Override
    public GradeListActivityVM getViewModel() {
        return viewModelDelegate.getValue();
    }

    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
        return adapterDelegate.getValue();
    }

    @Override
    public ActivityListBaseBinding createBinding() {
        return ActivityListBaseBinding.inflate(getLayoutInflater());
    }

    public final void setupRecyclerView(ActivityListBaseBinding binding) {
        // the trailing mask and marker leave the orientation at its default
        binding.rv.setLayoutManager(
                new AppLinearLayoutManager(this, 0, 2, null)
        );
        binding.rv.setAdapter(getAdapter());
        // A fixed size lets item changes skip re-measuring the RecyclerView itself.
        binding.rv.setHasFixedSize(true);
        binding.rv.addItemDecoration(new ListDividerDecoration(this));
    }

    public final void setupAddButton(ActivityListBaseBinding binding) {
        binding.fabAdd.setOnClickListener(v -> {
            getViewModel().openEditor();
        });
    }

    public final void observeGrades(ActivityListBaseBinding binding) {
        getViewModel().getGrades().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                List it = (List) o;
                // An empty list shows tvEmpty and any other hides it. The mapper's output still
                // reaches the adapter in both cases, so the adapter's items are replaced on every
                // emission, including an empty one.
                binding.tvEmpty.setVisibility(
                        it.isEmpty() ?
                                View.VISIBLE :
                                View.GONE
                );
                GradeListActivity.this.getAdapter().setItems((List) getUiMapper().map(it));
            }
        });
    }

    /**
     * The layout manager and adapter are attached before observing, so the first emission lands in
     * a ready RecyclerView.
     */
    @Override
    public void setupViews(ActivityListBaseBinding binding) {
        setupRecyclerView(binding);
        setupAddButton(binding);
        observeGrades(binding);
    }

    @Override
    public void onDestroy() {
        // Release runs after super.onDestroy; the null checks skip it when no binding or
        // RecyclerView was created.
        super.onDestroy();
        ActivityListBaseBinding binding = (ActivityListBaseBinding) getBinding();
        if (binding != null && binding.rv != null) {
            RecyclerViewUtils.release(binding.rv);
        }
    }
}
