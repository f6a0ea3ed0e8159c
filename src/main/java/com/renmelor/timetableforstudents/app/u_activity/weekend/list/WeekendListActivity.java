package com.renmelor.timetableforstudents.app.u_activity.weekend.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData;

import java.util.List;

import unnamed.Callback;
import unnamed.Function1;
import unnamed.ItemData;
import unnamed.ItemHeaderDelegate;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LambdaBase;
import unnamed.LazyFactory;
import unnamed.ListAdapter;
import unnamed.ListBaseBinding;
import unnamed.ListDividerDecoration;
import unnamed.ListItem;
import unnamed.ListItemDelegate;
import unnamed.ListMapper;
import unnamed.Observer;
import unnamed.Reflection;
import unnamed.RecyclerViewCleaner;
import unnamed.Unit;
import unnamed.ViewBinding;
import unnamed.ViewModelLazy;
import unnamed.WeekendUiMapper;

/**
 * Weekend list. The view model supplies the weekends and uiMapper turns them into rows. The fab
 * and row taps call back into the view model.
 */
public final class WeekendListActivity extends Hilt_WeekendListActivity {
   public final Lazy viewModel;
   public final Lazy adapter;
   /**
    * Must be set before the first list emission; getUiMapper throws while it is null.
    */
   public WeekendUiMapper uiMapper;

   public final WeekendUiMapper getUiMapper() {
      WeekendUiMapper mapper = this.uiMapper;
      if (mapper == null) {
         Intrinsics.throwUninitialized("uiMapper");
         throw null;
      }

      return mapper;
   }

   public final ListAdapter<ViewBinding, ListItem> getAdapter() {
      return (ListAdapter)this.adapter.getValue();
   }

   public static final ListAdapter obtainAdapter(WeekendListActivity activity) {
      return activity.getAdapter();
   }

   @Override
   public ListBaseBinding createBinding() {
      ListBaseBinding binding = ListBaseBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkExpression(binding, "ActivityListBaseBinding.inflate(layoutInflater)");
      return binding;
   }

   public final void setupRecyclerView(ListBaseBinding binding) {
      RecyclerView rv = binding.rv;
      Intrinsics.checkExpression(rv, "binding.rv");
      // Kotlin default-arguments constructor: mask 2 keeps the default for the second argument.
      rv.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
      rv = binding.rv;
      Intrinsics.checkExpression(rv, "binding.rv");
      rv.setAdapter(this.getAdapter());
      // Lets the RecyclerView skip re-measuring itself when its content changes, so its size must
      // not depend on the item count.
      binding.rv.setHasFixedSize(true);
      binding.rv.addItemDecoration(new ListDividerDecoration(this));
      this.getViewModel().getWeekendList().observe(this, new Observer() {
         @Override
         public final void onChanged(Object value) {
            List list = (List) value;
            View tvEmpty = binding.tvEmpty;
            Intrinsics.checkExpression(tvEmpty, "binding.tvEmpty");
            int visibility;
            // 0 is View.VISIBLE and 8 is View.GONE: the empty label shows only for an empty list.
            if (list.isEmpty()) {
               visibility = 0;
            } else {
               visibility = 8;
            }

            tvEmpty.setVisibility(visibility);
            ListAdapter listAdapter = WeekendListActivity.obtainAdapter(WeekendListActivity.this);
            ListMapper mapper = WeekendListActivity.this.getUiMapper();
            Intrinsics.checkExpression(list, "it");
            // setItems runs for an empty list too, so rows from an earlier emission are replaced.
            listAdapter.setItems((List)mapper.map(list));
         }
      });
   }

   public final void setupClickListeners(ListBaseBinding binding) {
      binding.fab.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            WeekendListActivity.this.getViewModel().openAddWeekend();
         }
      });
   }

   @Override
   public WeekendListActivityVM getViewModel() {
      return (WeekendListActivityVM)this.viewModel.getValue();
   }

   public void bindViews(ListBaseBinding binding) {
      Intrinsics.checkArgument(binding, "binding");
      this.setupRecyclerView(binding);
      this.setupClickListeners(binding);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ListBaseBinding binding = (ListBaseBinding)this.getBinding();
      // The null checks cover an activity destroyed before its binding or RecyclerView existed.
      if (binding != null) {
         RecyclerView rv = binding.rv;
         if (rv != null) {
            RecyclerViewCleaner.clean(rv);
         }
      }

   }

   @Override
   public void onBindingReady(ViewBinding binding) {
      this.bindViews((ListBaseBinding)binding);
   }

   public WeekendListActivity() {
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WeekendListActivityVM.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));

      // The adapter is built on the first getAdapter call, which setupRecyclerView makes, not
      // during construction.
      final class AdapterProvider extends LambdaBase<ListAdapter<ViewBinding, ListItem>> implements Callback<ListAdapter<ViewBinding, ListItem>> {
         public AdapterProvider() {
            super(0);
         }

         @Override
         public final ListAdapter<ViewBinding, ListItem> provide() {
            final class BackPressCallback extends LambdaBase implements Callback {
               public BackPressCallback() {
                  super(0);
               }

               public final void goBack() {
                  WeekendListActivity.this.onBackPressed();
               }

               @Override
               public Object provide() {
                  this.goBack();
                  return Unit.INSTANCE;
               }
            }

            final class ItemClickCallback extends LambdaBase implements Function1 {
               public ItemClickCallback() {
                  super(1);
               }

               public final void onItemClick(ItemData<WeekendData> item) {
                  Intrinsics.checkArgument(item, "it");
                  WeekendListActivity.this.getViewModel().showItemMenu(item.getItem());
               }

               @Override
               public Object call(Object value) {
                  // A value that is not an ItemData fails here with ClassCastException.
                  this.onItemClick((ItemData)value);
                  return Unit.INSTANCE;
               }
            }

            // Two delegates: a header whose back action calls onBackPressed, and weekend rows
            // whose click opens the item menu through the view model.
            return new ListAdapter<>(new ItemHeaderDelegate(new BackPressCallback()), new ListItemDelegate<>(new ItemClickCallback()));
         }
      }

      this.adapter = LazyFactory.createLazy(new AdapterProvider());
   }
}
