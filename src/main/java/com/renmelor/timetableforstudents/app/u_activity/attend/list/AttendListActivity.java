/*
 * Sets up a vertical recycler view with the lazily built adapter and a divider, then observes the
 * view model's records. Each emission is mapped by uiMapper into list items that replace the
 * adapter's rows and toggle the empty label. Input runs back the other way: row taps pass the
 * wrapped record to showItemOptions, and the fab calls openNewAttendEditor. On destroy, the
 * recycler view is handed to RecyclerViewUtils.release if the binding still exists.
 */
package com.renmelor.timetableforstudents.app.u_activity.attend.list;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import unnamed.ActivityListBaseBinding;
import unnamed.AttendFullData;
import unnamed.ItemHeaderDelegate;
import unnamed.LazyFactory;
import unnamed.ListItem;
import unnamed.ListItemDelegate;
import unnamed.ListMapper;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewUtils;
import unnamed.TwoLineItem;

/**
 * Attendance records of a subject or a lesson time. The view model supplies the records and
 * uiMapper turns them into rows; the fab adds one, a row tap offers edit and delete.
 */
public final class AttendListActivity extends Hilt_AttendListActivity<ActivityListBaseBinding, AttendListActivityVM> {
   /**
    * Resolved on first getViewModel call. Only then does it read the activity's store and its
    * default factory through the two providers.
    */
   public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AttendListActivityVM.class),
           new ViewModelStoreProvider(this), new DefaultFactoryProvider(this));
   /** Set by the injector before the first list emission. */
   public ListMapper<List<AttendFullData>, List<ListItem>> uiMapper;

   /** Two delegates: a header whose back action calls onBackPressed, and the records' rows. */
   public final Lazy adapter = LazyFactory.createLazy(new Function0<RecyclerAdapter<ViewBinding, ListItem>>() {
      @Override
      public RecyclerAdapter<ViewBinding, ListItem> invoke() {
         return new RecyclerAdapter<>(new ItemHeaderDelegate(new Function0<Unit>() {
            @Override
            public Unit invoke() {
               AttendListActivity.this.onBackPressed();
               return Unit.INSTANCE;
            }
         }), new ListItemDelegate<>(new kotlin.jvm.functions.Function1<TwoLineItem<AttendFullData>, Unit>() {
            @Override
            public Unit invoke(TwoLineItem<AttendFullData> item) {
               // item.item is the record held by the tapped row, so the view model receives the
               // record rather than the row wrapper.
               AttendListActivity.this.getViewModel().showItemOptions(item.item);
               return Unit.INSTANCE;
            }
         }));
      }
   });

   /**
    * The first call builds the adapter; both the recycler view and the items observer then use
    * that one instance.
    */
   public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
      return (RecyclerAdapter) adapter.getValue();
   }

   @Override
   public AttendListActivityVM getViewModel() {
      return (AttendListActivityVM) viewModel.getValue();
   }

   @Override
   public ActivityListBaseBinding createBinding() {
      ActivityListBaseBinding binding = ActivityListBaseBinding.inflate(getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "ActivityListBaseBinding.inflate(layoutInflater)");
      return binding;
   }

   @Override
   public void bindViews(final ActivityListBaseBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      binding.rv.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
      binding.rv.setAdapter(getAdapter());
      // Draws a vertical divider between consecutive rows.
      binding.rv.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
      // The observer is tied to the activity's lifecycle, so records arrive only while it is at
      // least started.
      getViewModel().getItems().observe(this, list -> {
         // The empty label shows only for an empty list; the rows are replaced either way.
         binding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
         // setItems receives the mapped list, so how records become rows is decided entirely by
         // uiMapper.
         getAdapter().setItems(uiMapper.map(list));
      });
      binding.fab.setOnClickListener(view -> getViewModel().openNewAttendEditor());
   }

   @Override
   public void onDestroy() {
      // The binding is read after super.onDestroy and may be null, for example when views were
      // never bound. In that case nothing is released.
      super.onDestroy();
      ActivityListBaseBinding binding = (ActivityListBaseBinding) getBinding();
      if (binding != null && binding.rv != null) {
         RecyclerViewUtils.release(binding.rv);
      }
   }
}
