/*
 * Shows the saved weekends as a list. bindViews sets up the recycler view and the add button. Each
 * emission of the view model's weekend list toggles the empty label and passes the mapped items to
 * the adapter. The adapter is built lazily from a header delegate, whose callback navigates back,
 * and a list item delegate, whose taps ask the view model to show a menu for the tapped weekend.
 * The recycler view is released in onDestroy.
 */
package com.renmelor.timetableforstudents.app.u_activity.weekend.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData;

import java.util.List;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import unnamed.ListDividerDecoration;
import unnamed.ActivityListBaseBinding;
import unnamed.ItemHeaderDelegate;
import unnamed.LazyFactory;
import unnamed.ListItem;
import unnamed.ListItemDelegate;
import unnamed.ListMapper;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewUtils;
import unnamed.TwoLineItem;
import unnamed.WeekendUiMapper;

public final class WeekendListActivity extends Hilt_WeekendListActivity<ActivityListBaseBinding, WeekendListActivityVM> {
   public final Lazy viewModel;
   public final Lazy adapter;
   /**
    * Not set anywhere in this class. While it is null, getUiMapper throws
    * UninitializedPropertyAccessException.
    */
   public WeekendUiMapper uiMapper;

   public final WeekendUiMapper getUiMapper() {
      WeekendUiMapper mapper = this.uiMapper;
      if (mapper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("uiMapper");
         // Unreachable, because the call above always throws. It lets the method end without
         // returning a value.
         throw null;
      }

      return mapper;
   }

   public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
      // The first call runs AdapterProvider, and later calls get the same adapter from the Lazy.
      return (RecyclerAdapter)this.adapter.getValue();
   }

   /**
    * Static bridge that the list observer uses to reach the adapter.
    */
   public static final RecyclerAdapter obtainAdapter(WeekendListActivity activity) {
      return activity.getAdapter();
   }

   @Override
   public ActivityListBaseBinding createBinding() {
      ActivityListBaseBinding binding = ActivityListBaseBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "ActivityListBaseBinding.inflate(layoutInflater)");
      return binding;
   }

   public final void setupRecyclerView(ActivityListBaseBinding binding) {
      RecyclerView rv = binding.rv;
      Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
      // Kotlin default-arguments constructor: mask 2 keeps the default for the second argument.
      rv.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
      rv = binding.rv;
      Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
      rv.setAdapter(this.getAdapter());
      // Tells the RecyclerView that item changes do not alter its own size, so it can skip
      // relayout of itself.
      binding.rv.setHasFixedSize(true);
      binding.rv.addItemDecoration(new ListDividerDecoration(this));
      this.getViewModel().getWeekendList().observe(this, new Observer() {
         @Override
         public final void onChanged(Object value) {
            List list = (List) value;
            View tvEmpty = binding.tvEmpty;
            Intrinsics.checkNotNullExpressionValue(tvEmpty, "binding.tvEmpty");
            int visibility;
            // The empty label shows only for an empty list.
            if (list.isEmpty()) {
               visibility = View.VISIBLE;
            } else {
               visibility = View.GONE;
            }

            tvEmpty.setVisibility(visibility);
            // Fetched on each emission, so the lazy adapter may first be built here if nothing
            // asked for it earlier.
            RecyclerAdapter listAdapter = WeekendListActivity.obtainAdapter(WeekendListActivity.this);
            ListMapper mapper = WeekendListActivity.this.getUiMapper();
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // The mapper turns the weekend data into rows; the result is cast to List unchecked
            // and replaces the adapter's items.
            listAdapter.setItems((List)mapper.map(list));
         }
      });
   }

   public final void setupClickListeners(ActivityListBaseBinding binding) {
      binding.fab.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // The add button only asks the view model to open the add screen.
            WeekendListActivity.this.getViewModel().openAddWeekend();
         }
      });
   }

   @Override
   public WeekendListActivityVM getViewModel() {
      return (WeekendListActivityVM)this.viewModel.getValue();
   }

   @Override
   public void bindViews(ActivityListBaseBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.setupRecyclerView(binding);
      this.setupClickListeners(binding);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The binding may be null at this point, and then nothing is released.
      ActivityListBaseBinding binding = (ActivityListBaseBinding)this.getBinding();
      if (binding != null) {
         RecyclerView rv = binding.rv;
         if (rv != null) {
            RecyclerViewUtils.release(rv);
         }
      }

   }

   public WeekendListActivity() {
      // Built from the same store and factory providers as the edit screen, so Hilt's wrapped
      // factory creates the view model.
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WeekendListActivityVM.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));

      // Produces the adapter on the first getAdapter call. By then the constructor has finished,
      // so WeekendListActivity.this is fully set.
      final class AdapterProvider extends Lambda<RecyclerAdapter<ViewBinding, ListItem>> implements Function0<RecyclerAdapter<ViewBinding, ListItem>> {
         public AdapterProvider() {
            super(0);
         }

         @Override
         public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
            final class BackPressCallback extends Lambda implements Function0 {
               public BackPressCallback() {
                  super(0);
               }

               public final void goBack() {
                  // A tap on the list header's back control acts like the system back button.
                  WeekendListActivity.this.onBackPressed();
               }

               @Override
               public Object invoke() {
                  this.goBack();
                  return Unit.INSTANCE;
               }
            }

            final class ItemClickCallback extends Lambda implements Function1 {
               public ItemClickCallback() {
                  super(1);
               }

               public final void onItemClick(TwoLineItem<WeekendData> item) {
                  // Throws if the delegate passes a null item.
                  Intrinsics.checkNotNullParameter(item, "it");
                  // The view model receives the wrapped WeekendData, not the row that displays it.
                  WeekendListActivity.this.getViewModel().showItemMenu(item.getItem());
               }

               @Override
               public Object invoke(Object value) {
                  // A value that is not a TwoLineItem fails here with ClassCastException.
                  this.onItemClick((TwoLineItem)value);
                  return Unit.INSTANCE;
               }
            }

            // The header delegate is passed first and the item delegate second.
            return new RecyclerAdapter<>(new ItemHeaderDelegate(new BackPressCallback()), new ListItemDelegate<>(new ItemClickCallback()));
         }
      }

      // Passing the provider rather than an adapter defers the adapter's creation until it is
      // first read.
      this.adapter = LazyFactory.createLazy(new AdapterProvider());
   }
}
