package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.grade.GradeStatisticFragmentVM;
import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;
import com.renmelor.timetableforstudents.d_core.db.model.LessonData;

import java.util.List;

public final class GradeStatisticFragment extends BaseBindingFragment {

    public final r91 viewModel;
    public StatisticUiMapper uiMapper;
    public final r91 adapterLazy;

    public GradeStatisticFragment() {
        super();

        // The view model store is taken from this fragment itself, so the view model is scoped to
        // this fragment.
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.viewModel = id.a(
                this,
                de1.b(GradeStatisticFragmentVM.class),
                new ViewModelStoreProvider(fragmentProvider),
                null
        );

        // A single adapter is created inside adapterLazy, with a sub-header delegate and a
        // two-column lesson row delegate. A click passes the row data to onLessonClick, and a long
        // click passes only the lesson id.
        this.adapterLazy = s91.a(new lc1<RecyclerAdapter<cm, ListItem>>() {
            @Override
            public RecyclerAdapter<cm, ListItem> d() {
                return new RecyclerAdapter<>(
                        new SubHeaderAdapter(),
                        new TwoColumnItemDelegate<>(
                                new wc1() {
                                    public void onItemClick(TableRowItem<LessonData> item) {
                                        ud1.e(item, "item");
                                        getViewModel().onLessonClick(item.getData());
                                    }

                                    @Override
                                    public Object o(Object value) {
                                        onItemClick((TableRowItem) value);
                                        return da1.a;
                                    }
                                },
                                new wc1() {
                                    public void onItemLongClick(TableRowItem<LessonData> it) {
                                        ud1.e(it, "it");
                                        getViewModel().onLessonLongClick(it.getData().getId());
                                    }

                                    @Override
                                    public Object o(Object value) {
                                        onItemLongClick((TableRowItem) value);
                                        return da1.a;
                                    }
                                }
                        )
                );
            }
        });
    }

    @Override
    public StatisticItemBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ud1.e(inflater, "inflater");
        StatisticItemBinding binding = StatisticItemBinding.inflate(inflater, parent, attachToParent);
        ud1.d(binding, "FragmentStatisticItemBin\u2026, parent, attachToParent)");
        return binding;
    }

    @Override
    public void B0() {
        super.B0();
        StatisticItemBinding binding = (StatisticItemBinding) this.getBinding();
        // The binding or its list may already be null here, so only what exists is released.
        if (binding != null) {
            RecyclerView recyclerView = binding.rv;
            if (recyclerView != null) RecyclerViewUtils.release(recyclerView);
        }
    }

    /**
     * If uiMapper is unset, this never returns a value: ud1.q runs, and if it returns, throw null
     * raises NullPointerException.
     */
    public final StatisticUiMapper getUiMapper() {
        final StatisticUiMapper mapper = this.uiMapper;
        if (mapper == null) {
            ud1.q("uiMapper");
            throw null;
        }
        return mapper;
    }

    @Override
    public GradeStatisticFragmentVM getViewModel() {
        return (GradeStatisticFragmentVM) this.viewModel.getValue();
    }

    public final RecyclerAdapter<cm, ListItem> getAdapter() {
        return (RecyclerAdapter) this.adapterLazy.getValue();
    }

    public final void setupRecyclerView(final StatisticItemBinding binding) {
        RecyclerView recyclerView = binding.rv;
        ud1.d(recyclerView, "binding.rv");
        Context context = this.u1();
        ud1.d(context, "requireContext()");
        recyclerView.setLayoutManager(new AppLinearLayoutManager(context, 0, 2, null));
        RecyclerView recyclerView2 = binding.rv;
        ud1.d(recyclerView2, "binding.rv");
        recyclerView2.setAdapter(this.getAdapter());
        // This tells the list that changes to its contents never change its own size.
        binding.rv.setHasFixedSize(true);
        RecyclerView recyclerView3 = binding.rv;
        Context context1 = this.u1();
        ud1.d(context1, "requireContext()");
        recyclerView3.h(new ListDividerDecoration(context1));

        this.getViewModel().getItems().h(
                this.Y(),
                new ye() {
                    public void a(Object value) {
                        List<StatisticItem> list = (List<StatisticItem>) value;
                        View emptyView = binding.tvEmpty;
                        ud1.d(emptyView, "binding.tvEmpty");
                        // 0 is View.VISIBLE and 8 is View.GONE. An empty list only shows tvEmpty
                        // and leaves the adapter's current rows in place.
                        emptyView.setVisibility((list.isEmpty()) ? 0 : 8);
                        ud1.d(list, "it");
                        if (!list.isEmpty()) {
                            getAdapter().setItems((List) getUiMapper().map(list));
                        }
                    }
                }
        );
    }

    /**
     * On each update event, the latest items value is mapped again. The event payload is ignored,
     * and nothing happens while items holds no value.
     */
    public final void observeUpdates() {
        this.getViewModel().getUpdateEvent().h(
                this.Y(),
                new FunctionObserver<>(
                        new wc1() {

                            public final void update(Object value) {
                                da1 unit = (da1) value;
                                List<StatisticItem> data = (List<StatisticItem>) GradeStatisticFragment.this.getViewModel().getItems().e();
                                if (data != null) {
                                    GradeStatisticFragment.this.getAdapter().setItems(
                                            (List) GradeStatisticFragment.this.getUiMapper().map(data)
                                    );
                                }
                            }

                            @Override
                            public Object o(Object value) {
                                update(value);
                                return da1.a;
                            }
                        }
                )
        );
    }

    /**
     * Bridges the generic callback to the typed overload; any other binding type throws
     * ClassCastException.
     */
    @Override
    public void onBindingCreated(cm binding) {
        onBindingCreated((StatisticItemBinding) binding);
    }

    /**
     * The list and items observer are set up first, then the update observer. Both map through
     * getUiMapper, so uiMapper must already be set.
     */
    public void onBindingCreated(StatisticItemBinding binding) {
        ud1.e(binding, "binding");
        setupRecyclerView(binding);
        observeUpdates();
    }
}
