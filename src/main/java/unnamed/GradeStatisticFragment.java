/*
 * Shows grade statistics in a RecyclerView: each grades value from the view model is mapped
 * through uiMapper and set on the adapter, and an empty list reveals tvEmpty. onBindingCreated
 * first wires the list and then watches preference changes, which remap the latest grades value
 * without a new load. The view model and adapter are created lazily on first use, and the view
 * model's store comes from OwnerStoreProvider wrapping a provider of this fragment. uiMapper must
 * be set before grades arrive, or getUiMapper throws. onDestroyView releases the list.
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

import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.grade.GradeStatisticFragmentVM;
import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;
import com.renmelor.timetableforstudents.d_core.db.model.LessonData;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GradeStatisticFragment extends BaseBindingFragment<StatisticItemBinding, GradeStatisticFragmentVM> {

    /**
     * Resolved on the first getViewModel call, not in the constructor.
     */
    public final Lazy viewModel;
    /**
     * Not assigned in this class; getUiMapper throws while it is null.
     */
    public StatisticUiMapper uiMapper;
    public final Lazy adapterLazy;

    public GradeStatisticFragment() {
        super();

        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // With a null factory producer, the ViewModel library falls back to the fragment's default
        // factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(GradeStatisticFragmentVM.class),
                new OwnerStoreProvider(fragmentProvider),
                null
        );

        // A single adapter is created inside adapterLazy, with a sub-header delegate and a
        // two-column lesson row delegate. A click passes the row data to openGrades, and a long
        // click passes only the lesson id to showDeleteDialog.
        this.adapterLazy = LazyKt.lazy(new Function0<RecyclerAdapter<ViewBinding, ListItem>>() {
            @Override
            public RecyclerAdapter<ViewBinding, ListItem> invoke() {
                return new RecyclerAdapter<>(
                        new SubHeaderAdapter(),
                        new TwoColumnItemDelegate<>(
                                new Function1() {
                                    public void onItemClick(TableRowItem<LessonData> item) {
                                        Intrinsics.checkNotNullParameter(item, "item");
                                        getViewModel().openGrades(item.getData());
                                    }

                                    @Override
                                    public Object invoke(Object value) {
                                        // The raw Function1 casts its argument, so a value that is
                                        // not a TableRowItem throws ClassCastException; Unit is
                                        // returned to satisfy the Kotlin function type.
                                        onItemClick((TableRowItem) value);
                                        return Unit.INSTANCE;
                                    }
                                },
                                new Function1() {
                                    public void onItemLongClick(TableRowItem<LessonData> it) {
                                        Intrinsics.checkNotNullParameter(it, "it");
                                        // Only the lesson id is read, so a row whose data is null
                                        // throws NullPointerException here.
                                        getViewModel().showDeleteDialog(it.getData().getId());
                                    }

                                    @Override
                                    public Object invoke(Object value) {
                                        onItemLongClick((TableRowItem) value);
                                        return Unit.INSTANCE;
                                    }
                                }
                        )
                );
            }
        });
    }

    @Override
    public StatisticItemBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        StatisticItemBinding binding = StatisticItemBinding.inflate(inflater, parent, attachToParent);
        // Throws NullPointerException with this message if inflate returns null, before the
        // binding reaches the base class.
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentStatisticItemBin\u2026, parent, attachToParent)");
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is read after super.onDestroyView, and the null checks skip release when no
        // binding or list exists.
        StatisticItemBinding binding = (StatisticItemBinding) this.getBinding();
        if (binding != null) {
            RecyclerView recyclerView = binding.rv;
            if (recyclerView != null) RecyclerViewUtils.release(recyclerView);
        }
    }

    /**
     * If uiMapper is unset, this never returns a value: it throws
     * UninitializedPropertyAccessException.
     */
    public final StatisticUiMapper getUiMapper() {
        final StatisticUiMapper mapper = this.uiMapper;
        if (mapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uiMapper");
            // Unreachable, because the call above always throws; it ends the branch for the
            // compiler.
            throw null;
        }
        return mapper;
    }

    @Override
    public GradeStatisticFragmentVM getViewModel() {
        return (GradeStatisticFragmentVM) this.viewModel.getValue();
    }

    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
        // The lazy returns the same adapter on every call, so setup and both observers feed one
        // instance.
        return (RecyclerAdapter) this.adapterLazy.getValue();
    }

    public final void setupRecyclerView(final StatisticItemBinding binding) {
        RecyclerView recyclerView = binding.rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        recyclerView.setLayoutManager(new AppLinearLayoutManager(context, 0, 2, null));
        RecyclerView recyclerView2 = binding.rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rv");
        recyclerView2.setAdapter(this.getAdapter());
        // Tells RecyclerView that adapter changes do not change its own size, so item updates need
        // no full relayout.
        binding.rv.setHasFixedSize(true);
        RecyclerView recyclerView3 = binding.rv;
        Context context1 = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
        recyclerView3.addItemDecoration(new ListDividerDecoration(context1));

        // Bound to the view lifecycle owner, so the observer stops after onDestroyView and each
        // new view registers its own.
        this.getViewModel().getGrades().observe(
                this.getViewLifecycleOwner(),
                new Observer<Object>() {
                    public void onChanged(Object value) {
                        List<GradeStatisticListItem> list = (List<GradeStatisticListItem>) value;
                        View emptyView = binding.tvEmpty;
                        Intrinsics.checkNotNullExpressionValue(emptyView, "binding.tvEmpty");
                        // An empty list shows tvEmpty and still reaches setItems, so old rows are
                        // cleared; a null value throws at isEmpty.
                        emptyView.setVisibility((list.isEmpty()) ? View.VISIBLE : View.GONE);
                        Intrinsics.checkNotNullExpressionValue(list, "it");
                        getAdapter().setItems((List) getUiMapper().map(list));
                    }
                }
        );
    }

    /**
     * A preference change only remaps the last grades value; before the first grades emission,
     * getValue is null and nothing is set.
     */
    public final void observeUpdates() {
        this.getViewModel().getPrefsChanged().observe(
                this.getViewLifecycleOwner(),
                new Observer<Object>() {
                    @Override
                    public void onChanged(Object value) {
                        List<GradeStatisticListItem> data = GradeStatisticFragment.this.getViewModel().getGrades().getValue();
                        if (data != null) {
                            GradeStatisticFragment.this.getAdapter().setItems(
                                    (List) GradeStatisticFragment.this.getUiMapper().map(data)
                            );
                        }
                    }
                }
        );
    }

    @Override
    public void onBindingCreated(StatisticItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Runs once per created binding, so both observers attach to the current view lifecycle.
        setupRecyclerView(binding);
        observeUpdates();
    }
}
