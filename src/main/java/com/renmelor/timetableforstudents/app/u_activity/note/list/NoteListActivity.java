/*
 * Lists notes under a header with back navigation; tapping a note opens an item menu, and the add
 * button starts a new note. bind wires the RecyclerView and the listener. Before observing,
 * setupRecyclerView gives the list loader a filter query taken from the view model state's lesson
 * name, or null when the state has no lesson. Each notes emission toggles the empty-state text by
 * the raw list's size and submits the loader's mapped list to the lazily built adapter. onDestroy
 * calls the superclass first and then releases the RecyclerView.
 */
package com.renmelor.timetableforstudents.app.u_activity.note.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import unnamed.ListDividerDecoration;
import unnamed.ActivityListBaseBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ItemHeaderDelegate;
import unnamed.ItemListLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ListItemDelegate;
import unnamed.ListItem;
import unnamed.NoteFullData;
import unnamed.TwoLineItem;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewUtils;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;

public final class NoteListActivity
  extends Hilt_NoteListActivity<ActivityListBaseBinding, NoteListActivityVM> {

  /**
   * Read through getUiMapper or the inline null check in setupRecyclerView, and both throw if it
   * was never assigned.
   */
  public ItemListLoader uiMapper;
  /**
   * Lazily resolves NoteListActivityVM from this activity's store, using the factory from
   * ViewModelFactoryProvider, which is the Hilt-wrapped one.
   */
  public final Lazy viewModelDelegate;
  public final Lazy adapterDelegate;

  public NoteListActivity() {
    ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
    viewModelDelegate = new ViewModelLazy<>(
      Reflection.getOrCreateKotlinClass(NoteListActivityVM.class),
      new ViewModelStoreProvider(this),
      factoryProducer);
    // Created on the first getAdapter call: the header delegate comes first, then one list-item
    // delegate with a single tap callback.
    adapterDelegate = LazyKt.lazy(
      new Function0<RecyclerAdapter<ViewBinding, ListItem>>() {
        @Override
        public RecyclerAdapter<ViewBinding, ListItem> invoke() {
          return new RecyclerAdapter<>(
            // Header
            new ItemHeaderDelegate(
              // Back Navigation
              new Function0() {
                public final void navigateBack() {
                  // The header's back action performs the same action as the system back button.
                  onBackPressed();
                }

                @Override
                public Object invoke() {
                  navigateBack();
                  return Unit.INSTANCE;
                }
              }
            ),
            new ListItemDelegate<>(
              new Function1() {
                public final void openItem(TwoLineItem<NoteFullData> it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  // Unwraps the TwoLineItem and hands the underlying item to the view model to
                  // show its menu.
                  getViewModel().showItemMenu(it.getItem());
                }

                @Override
                public Object invoke(Object p1) {
                  // Unchecked cast; an argument that is not a TwoLineItem would throw
                  // ClassCastException.
                  openItem((TwoLineItem<NoteFullData>) p1);
                  return Unit.INSTANCE;
                }
              }
            )
          );
        }
      });
  }

  public final ItemListLoader getUiMapper() {
    ItemListLoader itemListLoader = uiMapper;
    if (itemListLoader == null) {
      // Always throws; the throw null only closes the branch for the compiler.
      Intrinsics.throwUninitializedPropertyAccessException("uiMapper");
      throw null;
    }
    return itemListLoader;
  }

  @Override
  public NoteListActivityVM getViewModel() {
    return (NoteListActivityVM) viewModelDelegate.getValue();
  }

  public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
    return (RecyclerAdapter) adapterDelegate.getValue();
  }

  @Override
  public ActivityListBaseBinding createBinding() {
    ActivityListBaseBinding inflate = ActivityListBaseBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflate, "ActivityListBaseBinding.inflate(layoutInflater)");
    return inflate;
  }

  public final void setupRecyclerView(ActivityListBaseBinding binding) {
    RecyclerView recyclerView = binding.rv;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
    recyclerView.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
    RecyclerView recyclerView2 = binding.rv;
    Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rv");
    recyclerView2.setAdapter(getAdapter());
    // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
    binding.rv.setHasFixedSize(true);
    binding.rv.addItemDecoration(new ListDividerDecoration(this));
    // Checked inline rather than through getUiMapper, with the same exception when the loader is
    // unset.
    ItemListLoader itemListLoader = uiMapper;
    if (itemListLoader == null) {
      Intrinsics.throwUninitializedPropertyAccessException("uiMapper");
      throw null;
    }
    NoteListActivityVM.State state = getViewModel().getState();
    // Set before the observer is registered, so every mapping the observer does sees this query.
    // For a state lesson named Algebra the query is Algebra, and with no lesson it is null.
    itemListLoader.setFilterQuery(state.getLesson() != null ? state.getLesson().getName() : null);
    // The observer is bound to the activity's lifecycle, so notes stop arriving after the activity
    // is destroyed.
    getViewModel().getNotes()
      .observe(this, new Observer() {
        @Override
        public final void onChanged(Object it) {
          List list = (List) it;
          View view = binding.tvEmpty;
          Intrinsics.checkNotNullExpressionValue(view, "binding.tvEmpty");
          // The empty text shows only for an empty list, and
          // the mapped list is still submitted either way.
          view.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
          // Goes through getAdapter directly, which returns the same lazily built adapter that
          // adapterOf returns.
          getAdapter().submitList((List) getUiMapper().map(list));
        }
      });
  }

  public final void setupListeners(ActivityListBaseBinding binding) {
    binding.btnAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // Starting a new note is left to the view model.
        getViewModel().openNewNote();
      }
    });
  }

  @Override
  public void bind(ActivityListBaseBinding binding) {
    // A null binding fails here with NullPointerException before any view is touched.
    Intrinsics.checkNotNullParameter(binding, "binding");
    setupRecyclerView(binding);
    setupListeners(binding);
  }

  @Override
  public void onDestroy() {
    // Superclass teardown runs first; release follows only when the binding and its RecyclerView
    // are both non-null.
    super.onDestroy();
    ActivityListBaseBinding binding = getBinding();
    if (binding != null) {
      RecyclerView recyclerView = binding.rv;
      if (recyclerView != null) {
        RecyclerViewUtils.release(recyclerView);
      }
    }
  }

  /**
   * Static accessor that returns the given instance's lazily built adapter.
   */
  public static final RecyclerAdapter adapterOf(NoteListActivity instance) {
    return instance.getAdapter();
  }
}
