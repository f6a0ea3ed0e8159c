/*
 * Shows the list of exams and passes user actions to ExamListActivityVM. The view model and the
 * RecyclerView adapter are both built lazily on first use. The adapter combines a header whose
 * back button closes the screen, a sub-header adapter and an exam-row delegate whose taps ask the
 * view model for exam options. bindContent wires the list and the add button. After that, every
 * list the view model emits toggles the empty label and is mapped by the injected transformer into
 * adapter items. onDestroy releases the RecyclerView.
 */
package com.renmelor.timetableforstudents.app.u_activity.exam.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import unnamed.ActivityListBaseBinding;
import kotlin.jvm.functions.Function0;
import unnamed.ExamFullData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemHeaderDelegate;
import unnamed.ItemListTransformer;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.ListDividerDecoration;
import unnamed.ListItem;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewUtils;
import unnamed.SubHeaderAdapter;
import unnamed.TwoLineItem;
import unnamed.ListItemDelegate;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;

public final class ExamListActivity extends Hilt_ExamListActivity<ActivityListBaseBinding, ExamListActivityVM> {

    /**
     * Set by injection, not by this class. Read it through getExamFullDataToUiModelMapper, which
     * throws while it is still null.
     */
    public ItemListTransformer examFullDataToUiModelMapper;

    /**
     * Resolved on the first getValue from the activity's ViewModelStore and its default factory,
     * which the Hilt base class wraps. Later reads return the same instance.
     */
    public final Lazy<ExamListActivityVM> viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(
                    ExamListActivityVM.class),
            new ViewModelStoreProvider(ExamListActivity.this),
            new DefaultViewModelFactoryProvider(ExamListActivity.this));

    @Override
    public ExamListActivityVM getViewModel() {
        return this.viewModel.getValue();
    }

    /**
     * Built on the first getAdapter call, so the callbacks below capture this activity but nothing
     * is created until the list is set up.
     */
    public final Lazy<RecyclerAdapter<ViewBinding, ListItem>> adapter = LazyFactory.createLazy(new Function0<RecyclerAdapter<ViewBinding, ListItem>>(){
        @Override
        public RecyclerAdapter<ViewBinding, ListItem> invoke(){

            // Wraps back navigation as the zero-argument function the header delegate takes.
            // invoke returns Unit.INSTANCE to meet the Function0 contract.
            final class BackPressCallback extends Lambda<Unit> implements Function0<Unit>{
                BackPressCallback() {
                    super(0);
                }

                public final void navigateBack(){
                    ExamListActivity.this.onBackPressed();
                }

                @Override
                public Unit invoke() {
                    navigateBack();
                    return Unit.INSTANCE;
                }
            }

            // Item tap callback: the tapped TwoLineItem must be non-null, and only its wrapped
            // ExamFullData reaches the view model.
            final class ItemClickCallback extends Lambda<Unit> implements Function1<TwoLineItem<ExamFullData>, Unit> {
                ItemClickCallback() {
                    super(1);
                }

                public final void handleItemClick(final TwoLineItem<ExamFullData> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ExamListActivity.this.getViewModel().showExamOptions(it.getItem());
                }

                @Override
                public Unit invoke(TwoLineItem<ExamFullData> it) {
                    handleItemClick(it);
                    return Unit.INSTANCE;
                }
            }

            return new RecyclerAdapter<>(
                    new ItemHeaderDelegate(new BackPressCallback()),
                    new SubHeaderAdapter(),
                    new ListItemDelegate<>(new ItemClickCallback()));
        }
    });

    // Throws like an unset lateinit property when nothing has been injected yet.
    public final ItemListTransformer getExamFullDataToUiModelMapper() {
        final ItemListTransformer mapper = this.examFullDataToUiModelMapper;
        if (mapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("examFullDataToUiModelMapper");
            // Never reached, because the helper above always throws. It only lets this branch end
            // without a return value.
            throw null;
        }
        return mapper;
    }

    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter(){
        return this.adapter.getValue();
    }

    @Override
    public ActivityListBaseBinding createBinding() {
        final ActivityListBaseBinding binding = ActivityListBaseBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "ActivityListBaseBinding.inflate(layoutInflater)");
        return binding;
    }

    public final void setupList(final ActivityListBaseBinding binding) {
        final RecyclerView rv = binding.rv;
        Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
        rv.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
        final RecyclerView rv2 = binding.rv;
        Intrinsics.checkNotNullExpressionValue(rv2, "binding.rv");
        rv2.setAdapter(this.getAdapter());
        // The RecyclerView's own size does not depend on its contents, so item updates need not
        // re-measure the list.
        binding.rv.setHasFixedSize(true);
        binding.rv.addItemDecoration(new ListDividerDecoration(this));
        // With this activity as lifecycle owner, lists arrive only while it is at least started,
        // and the observer is dropped on destroy.
        getViewModel().getItems().observe(this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                List it = (List) value;
                View tvEmpty = binding.tvEmpty;
                Intrinsics.checkNotNullExpressionValue(tvEmpty, "binding.tvEmpty");
                // The empty label shows only when the
                // list has no items.
                tvEmpty.setVisibility(it.isEmpty() ? View.VISIBLE : View.GONE);

                // Each emission replaces the adapter's items with the mapped list, so an empty
                // list leaves an empty adapter under the visible label.
                getAdapter().setItems((List) getExamFullDataToUiModelMapper().map(it));
            }
        });
    }

    public final void setupClickListeners(final ActivityListBaseBinding binding) {
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The add button only calls openNewExamEditor; this activity does no navigation
                // itself.
                getViewModel().openNewExamEditor();
            }
        });
    }

    @Override
    public void bindContent(final ActivityListBaseBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.setupList(binding);
        this.setupClickListeners(binding);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final ActivityListBaseBinding binding = (ActivityListBaseBinding)this.getBinding();
        // getBinding may return null, so release runs only when a binding and its RecyclerView
        // both exist.
        if (binding != null) {
            final RecyclerView rv = binding.rv;
            if (rv != null) {
                RecyclerViewUtils.release(rv);
            }
        }
    }
}
