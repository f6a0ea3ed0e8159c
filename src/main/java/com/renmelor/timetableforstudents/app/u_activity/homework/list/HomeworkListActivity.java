/*
 * Screen that lists homework entries. The view model's homework list is observed, mapped by the
 * injected HomeworkUiMapper into list items, and submitted to a lazily built adapter that has a
 * header, sub-headers and homework rows. An empty label shows when there is nothing to list. Row
 * callbacks and the add button only forward to the view model, which opens details, item menus and
 * the add screen.
 */
package com.renmelor.timetableforstudents.app.u_activity.homework.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import kotlin.jvm.functions.Function0;
import unnamed.ListDividerDecoration;
import unnamed.HomeworkAdapterDelegate;
import unnamed.HomeworkDetails;
import unnamed.HomeworkUiMapper;
import unnamed.HomeworkUiModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.ItemHeaderDelegate;
import unnamed.ListBaseBinding;
import unnamed.ListItem;
import unnamed.ListMapper;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewUtils;
import unnamed.SubHeaderAdapter;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;

public final class HomeworkListActivity extends Hilt_HomeworkListActivity<ListBaseBinding,HomeworkListActivityVM> {
    
    public HomeworkUiMapper uiMapper;
    /**
     * The view model is looked up on the first getValue, from this activity's store with the
     * Hilt-aware default factory, and then cached, so getViewModel returns the same instance each
     * time.
     */
    public final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeworkListActivityVM.class), new ListStoreProvider(this), new ListDefaultFactoryProvider(this));
    /**
     * Created on the first getAdapter call. The header's back action calls onBackPressed. The
     * first homework callback opens the detail for the tapped model, and the second passes that
     * model's parent model, not the UI model itself, to the item menu.
     */
    public final Lazy adapter = LazyFactory.createLazy(new Function0<RecyclerAdapter<ViewBinding, ListItem>>() {
      @Override
      public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
        return new RecyclerAdapter<>(new ItemHeaderDelegate(new Function0<Unit>() {
          @Override
        public Unit invoke() {
            HomeworkListActivity.this.onBackPressed();
            return Unit.INSTANCE;
          }
        }), new SubHeaderAdapter(), new HomeworkAdapterDelegate<HomeworkDetails>(new Function1<HomeworkUiModel<HomeworkDetails>, Unit>() {
          @Override
        public Unit invoke(final HomeworkUiModel<HomeworkDetails> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            HomeworkListActivity.this.getViewModel().openDetail(it);
            return Unit.INSTANCE;
          }
        }, new Function1<HomeworkUiModel<HomeworkDetails>, Unit>() {
          @Override
        public Unit invoke(final HomeworkUiModel<HomeworkDetails> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            HomeworkListActivity.this.getViewModel().showItemMenu(it.getParentModel());
            return Unit.INSTANCE;
          }
        }));
      }
    });
    
    public HomeworkListActivity() {
    }
    
    public final HomeworkUiMapper getUiMapper() {
      // uiMapper must be injected before the homework observer fires; otherwise this throws
      // UninitializedPropertyAccessException, and the throw null is never reached.
      HomeworkUiMapper mapper = uiMapper;
      if (mapper == null) {
        Intrinsics.throwUninitializedPropertyAccessException("uiMapper");
        throw null;
      }
      return mapper;
    }
    
    @Override
    public HomeworkListActivityVM getViewModel() {
      return ((HomeworkListActivityVM) this.viewModelLazy.getValue());
    }
    
    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
      return ((RecyclerAdapter<ViewBinding, ListItem>) this.adapter.getValue());
    }
    
    @Override
    public ListBaseBinding createBinding() {
      final ListBaseBinding binding = ListBaseBinding.inflate(getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "ActivityListBaseBinding.inflate(layoutInflater)");
      return binding;
    }
    
    public final void setupRecyclerView(final ListBaseBinding binding) {
        binding.rv.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
        binding.rv.setAdapter(getAdapter());
        binding.rv.setHasFixedSize(true);
        binding.rv.addItemDecoration(new ListDividerDecoration(this));
        // Each emission is mapped as a whole, so the adapter always receives the complete current
        // list rather than individual changes.
        getViewModel().getHomeworks().observe(this, new Observer<List<? extends HomeworkDetails>>() {
            @Override
            public final void onChanged(final List<? extends HomeworkDetails> homeworks) {
                View tvEmpty = binding.tvEmpty;
                Intrinsics.checkNotNullExpressionValue(tvEmpty, "binding.tvEmpty");
                // The empty label shows only for an empty
                // list, and the list is still submitted so old rows clear.
                tvEmpty.setVisibility(homeworks.isEmpty() ? View.VISIBLE : View.GONE);
                RecyclerAdapter access$getAdapter$p = getAdapter();
                ListMapper uiMapper = getUiMapper();
                Intrinsics.checkNotNullExpressionValue(homeworks, "it");
                access$getAdapter$p.submitList((List) uiMapper.map(homeworks));
            }
        });
    }
    
    public final void setupClickListener(final ListBaseBinding binding) {
      // A new homework is started only from btnAdd, through the view model's openAddHomework.
      binding.btnAdd.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          HomeworkListActivity.this.getViewModel().openAddHomework();
        }
      });
    }
    
    @Override
    public void onBindingReady(final ListBaseBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        setupRecyclerView(binding);
        setupClickListener(binding);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release happens after the parent's onDestroy, and only when a binding with a list
        // exists, since getBinding may return null.
        ListBaseBinding it = getBinding();
        if (it != null) {
            RecyclerView rv = it.rv;
            if (rv != null) {
                RecyclerViewUtils.release(rv);
            }
        }
    }
}
