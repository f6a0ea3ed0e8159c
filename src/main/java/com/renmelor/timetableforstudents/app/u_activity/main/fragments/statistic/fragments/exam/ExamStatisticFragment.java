/*
 * Shows exam groups as two-column rows in a recycler view. The view model is obtained from the
 * store that OwnerStoreProvider gives for this fragment. The adapter is built once, on first use,
 * with tap and long-press handlers that pass the row's group to the view model. onBindingCreated
 * wires the recycler view and observes the groups on the view lifecycle. Each emission rebuilds
 * all rows and toggles the empty label. onDestroyView releases the recycler view.
 */
package com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.exam;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import unnamed.BaseBindingFragment;
import unnamed.FragmentProvider;
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData;
import unnamed.ListItem;
import unnamed.OwnerStoreProvider;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewUtils;
import unnamed.StatisticItemBinding;
import unnamed.TableRowItem;
import unnamed.TwoColumnItemDelegate;

/**
 * The exams page of the Statistic tab: one row per exam group. A tap opens the group's exams, a
 * long press offers to edit or delete the group.
 */
public final class ExamStatisticFragment extends BaseBindingFragment<StatisticItemBinding, ExamStatisticFragmentVM> {

    /**
     * A null factory argument makes createViewModelLazy use the fragment's default view model
     * factory.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ExamStatisticFragmentVM.class), new OwnerStoreProvider(new FragmentProvider(this)), null);

    /**
     * Both handlers pass the whole group from the row's data. A tap goes to openExamGroup and a
     * long press goes to showGroupMenu.
     */
    public final Lazy adapter = LazyKt.lazy(() -> new RecyclerAdapter<ViewBinding, ListItem>(
            new TwoColumnItemDelegate<ExamGroupData>(item -> {
                getViewModel().openExamGroup(item.getData());
                return Unit.INSTANCE;
            }, item -> {
                getViewModel().showGroupMenu(item.getData());
                return Unit.INSTANCE;
            })));

    @Override
    public ExamStatisticFragmentVM getViewModel() {
        return (ExamStatisticFragmentVM) viewModel.getValue();
    }

    @SuppressWarnings("unchecked")
    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
        return (RecyclerAdapter<ViewBinding, ListItem>) adapter.getValue();
    }

    @Override
    public StatisticItemBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return StatisticItemBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindingCreated(StatisticItemBinding binding) {
        binding.rv.setLayoutManager(new AppLinearLayoutManager(requireContext(), 0, 2, null));
        binding.rv.setAdapter(getAdapter());
        binding.rv.addItemDecoration(new DividerItemDecoration(requireContext(), RecyclerView.VERTICAL));
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // never updates a stale binding.
        getViewModel().getExamGroups().observe(getViewLifecycleOwner(), list -> {
            binding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            List<ListItem> rows = new ArrayList<>();
            for (ExamGroupData it : list) {
                // The second column is an empty string, so each row shows only the group's name,
                // with the group itself as payload.
                rows.add(new TableRowItem<>(it.getId(), it.getName(), "", it));
            }
            // Replaces all rows at once. An empty list leaves no rows and shows the empty label.
            getAdapter().setItems(rows);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is read after super.onDestroyView and may be null. When it is null, no
        // release happens.
        StatisticItemBinding binding = (StatisticItemBinding) getBinding();
        if (binding != null) {
            RecyclerViewUtils.release(binding.rv);
        }
    }
}
