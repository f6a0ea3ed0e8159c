/*
 * Shows grade statistics as a list with a header that navigates back, sub-headers and clickable
 * statistic rows, plus a button that opens the editor. bindViews wires up the RecyclerView and the
 * button. The view model and the adapter are both created lazily on first use, and the adapter's
 * row callbacks call back into the view model. The injected GradeListProvider is first given the
 * lesson and grade from the view model's state, then turns each emission of the statistics
 * LiveData into list items.
 */
package com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list;

import android.view.View;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import unnamed.ActivityListBaseBinding;
import unnamed.GradeListProvider;
import unnamed.GradeStatisticListItem;
import unnamed.ItemHeaderDelegate;
import unnamed.ListItemDelegate;
import unnamed.RecyclerAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ListDividerDecoration;
import unnamed.ListItem;
import unnamed.RecyclerViewUtils;
import kotlin.jvm.internal.Reflection;
import unnamed.SubHeaderAdapter;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;

public final class GradeStatisticListActivity extends
        Hilt_GradeStatisticListActivity<ActivityListBaseBinding, GradeStatisticListActivityVM> {

    @Inject
    public GradeListProvider uiMapper;
    /**
     * Built on the first getViewModel call, which is when the store and factory suppliers are
     * invoked; later calls return the same instance.
     */
    public final Lazy<GradeStatisticListActivityVM> viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(GradeStatisticListActivityVM.class),
            new ViewModelStoreSupplier(this),
            new DefaultFactorySupplier(this));
    public final Lazy<RecyclerAdapter<ViewBinding, ListItem>> adapterLazy = LazyKt.lazy(this::buildAdapter);

    public final GradeListProvider getUiMapper() {
        return uiMapper;
    }

    @Override
    public GradeStatisticListActivityVM getViewModel() {
        return viewModelLazy.getValue();
    }

    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
        return adapterLazy.getValue();
    }

    private RecyclerAdapter<ViewBinding, ListItem> buildAdapter() {
        final ItemHeaderDelegate header = new ItemHeaderDelegate(() -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        final SubHeaderAdapter subHeader = new SubHeaderAdapter();
        // Each statistic row click passes the item it wraps to showOptions.
        final ListItemDelegate<GradeStatisticListItem> statistic = new ListItemDelegate<>(i -> {
            getViewModel().showOptions(i.getItem());
            return Unit.INSTANCE;
        });
        return new RecyclerAdapter<>(header, subHeader, statistic);
    }

    @Override
    public ActivityListBaseBinding createBinding() {
        return ActivityListBaseBinding.inflate(getLayoutInflater());
    }

    public final void setupList(ActivityListBaseBinding binding) {
        binding.rv.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
        binding.rv.setAdapter(getAdapter());
        // Fixed size tells the RecyclerView that item changes never alter its own dimensions, so
        // it can skip a full layout pass.
        binding.rv.setHasFixedSize(true);
        binding.rv.addItemDecoration(new ListDividerDecoration(this));

        // Configure the mapper with the current settings before any statistics are mapped.
        // The header names the subject or the grade value the list is filtered by.
        uiMapper.setAverage(getViewModel().getState().getLesson());
        uiMapper.setGrade(getViewModel().getState().getGrade());

        // The observer runs only while the activity is at least started and is removed on destroy.
        // For an empty list tvEmpty is shown, and the adapter still gets whatever buildItems makes
        // from that list.
        getViewModel().getStatistics().observe(this, it -> {
            binding.tvEmpty.setVisibility(it.isEmpty() ? View.VISIBLE : View.GONE);
            getAdapter().setItems(getUiMapper().buildItems(it));
        });
    }

    public final void setupClickListeners(ActivityListBaseBinding binding) {
        binding.fab.setOnClickListener(v -> getViewModel().openEditor());
    }

    @Override
    public void bindViews(ActivityListBaseBinding binding) {
        setupList(binding);
        setupClickListeners(binding);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final ActivityListBaseBinding b = (ActivityListBaseBinding) getBinding();
        // The null checks cover a destroy that happens before any binding was created.
        if (b != null && b.rv != null) {
            RecyclerViewUtils.release(b.rv);
        }
    }
}
