/*
 * Lists types under a header with a back arrow, together with an empty-state label and an add
 * button. The view model's type list is observed, mapped to row models by uiMapper, and pushed
 * into a lazily built RecyclerAdapter. Tapping a row asks the view model to show a menu for that
 * row's parent model. uiMapper must be assigned before the first list emission. onDestroy releases
 * the RecyclerView.
 */
package com.renmelor.timetableforstudents.app.u_activity.type.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import unnamed.ListDividerDecoration;
import unnamed.ActivityListBaseBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemHeaderDelegate;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ListItem;
import unnamed.LessonDelegate;
import unnamed.ListItemWithIconUiModel;
import unnamed.ListMapper;
import unnamed.ListUiMapper;
import androidx.lifecycle.Observer;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewUtils;
import kotlin.jvm.internal.Reflection;
import unnamed.TimetableModel;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;

public final class TypeListActivity extends Hilt_TypeListActivity<ActivityListBaseBinding, TypeListActivityVM> {
   /**
    * The adapter is built on the first getAdapter call, which setupList triggers, so the header
    * and row delegates exist only once the list is set up.
    */
   public final Lazy adapter;
   /**
    * This class never assigns the field, and getUiMapper throws if it is still unset when the list
    * observer runs.
    */
   public ListUiMapper uiMapper;
   public final Lazy viewModelLazy;

   public TypeListActivity() {
      this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TypeListActivityVM.class), new TypeListActivity$ViewModelStoreProvider(this), new TypeListActivity$DefaultFactoryProvider(this));

      // Builds the adapter: a header with a back button followed by the type rows
      final class AdapterProvider extends Lambda<RecyclerAdapter<ViewBinding, ListItem>> implements Function0<RecyclerAdapter<ViewBinding, ListItem>> {
         /**
          * Lambda of arity 0. The lazy calls invoke once, when the adapter is first read.
          */
         public AdapterProvider() {
            super(0);
         }

         @Override
         public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
            final class BackClickCallback extends Lambda implements Function0 {
               public BackClickCallback() {
                  super(0);
               }

               /**
                * Header arrow taps go through onBackPressed, like the system back button.
                */
               public final void onBackClick() {
                  TypeListActivity.this.onBackPressed();
               }

               @Override
               public Object invoke() {
                  onBackClick();
                  return Unit.INSTANCE;
               }
            }
            final class ItemClickCallback extends Lambda implements Function1 {
               public ItemClickCallback() {
                  super(1);
               }

               public final void onItemClick(ListItemWithIconUiModel<TimetableModel> item) {
                  Intrinsics.checkNotNullParameter(item, "it");
                  // The menu is opened for the model behind the row, not for the row's UI model.
                  TypeListActivity.this.getViewModel().showItemMenu(item.getParentModel());
               }

               @Override
               public Object invoke(Object item) {
                  // The adapter passes an untyped row, so a row that is not a
                  // ListItemWithIconUiModel would throw ClassCastException here.
                  onItemClick((ListItemWithIconUiModel)item);
                  return Unit.INSTANCE;
               }
            }
            // The header delegate is given first, then the row delegate for the mapped items.
            return new RecyclerAdapter<>(new ItemHeaderDelegate(new BackClickCallback()), new LessonDelegate<>(new ItemClickCallback()));
         }
      }
      this.adapter = LazyKt.lazy(new AdapterProvider());
   }

   public static final RecyclerAdapter access$getAdapter(TypeListActivity activity) {
      return activity.getAdapter();
   }


   public final ListUiMapper getUiMapper() {
      ListUiMapper mapper = this.uiMapper;
      if (mapper == null) {
         // Throws UninitializedPropertyAccessException naming uiMapper, so the throw null after it
         // is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("uiMapper");
         throw null;
      }

      return mapper;
   }

   @Override
   public TypeListActivityVM getViewModel() {
      return (TypeListActivityVM)this.viewModelLazy.getValue();
   }

   public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
      return (RecyclerAdapter)this.adapter.getValue();
   }

   @Override
   public ActivityListBaseBinding createBinding() {
      ActivityListBaseBinding binding = ActivityListBaseBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "ActivityListBaseBinding.inflate(layoutInflater)");
      return binding;
   }

   public final void setupList(final ActivityListBaseBinding binding) {
      RecyclerView rv = binding.rv;
      Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
      // default-argument form: the last two values are the defaults mask and marker
      rv.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
      rv = binding.rv;
      Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
      rv.setAdapter(this.getAdapter());
      // A fixed size lets the RecyclerView skip resizing itself when the item set changes.
      binding.rv.setHasFixedSize(true);
      binding.rv.addItemDecoration(new ListDividerDecoration(this));
      this.getViewModel().getTypeList().observe(this, new Observer() {
         @Override
         public final void onChanged(Object value) {
            List list = (List)value;
            View tvEmpty = binding.tvEmpty;
            Intrinsics.checkNotNullExpressionValue(tvEmpty, "binding.tvEmpty");
            // The label shows only for an empty list. The
            // adapter still receives the mapped items in that case.
            tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            RecyclerAdapter adapter = TypeListActivity.access$getAdapter(TypeListActivity.this);
            // On every emission, the raw list is mapped through uiMapper and the result replaces
            // the adapter's items through setItems.
            ListMapper mapper = TypeListActivity.this.getUiMapper();
            Intrinsics.checkNotNullExpressionValue(list, "it");
            adapter.setItems((List)mapper.map(list));
         }
      });
   }

   public final void setupAddButton(ActivityListBaseBinding binding) {
      binding.addButton.setOnClickListener((new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Opening the add screen is left to the view model, and the activity only forwards the
            // tap.
            TypeListActivity.this.getViewModel().openAddScreen();
         }
      }));
   }

   @Override
   public void onBindingReady(ActivityListBaseBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.setupList(binding);
      this.setupAddButton(binding);
   }

   @Override
   public void onDestroy() {
      // super runs first. getBinding may then return null, so the binding is checked, and then its
      // rv, before the RecyclerView is released.
      super.onDestroy();
      ActivityListBaseBinding binding = (ActivityListBaseBinding)this.getBinding();
      if (binding != null) {
         RecyclerView rv = binding.rv;
         if (rv != null) {
            RecyclerViewUtils.release(rv);
         }
      }

   }
}
