/*
 * Shows lesson items carrying LessonNoteCount data under a header with back navigation. From this
 * list the user can ask to delete a lesson, open its notes or start a new note. bind wires the
 * RecyclerView and the add button, the view model is fetched lazily from the activity's store
 * through the Hilt factory, and the adapter is built lazily on first use. Each lessons emission
 * from the view model is mapped by uiMapper and submitted to the adapter, while the empty-state
 * text follows the raw list's size. onDestroy releases the RecyclerView before the superclass
 * teardown runs.
 */
package com.renmelor.timetableforstudents.app.u_activity.note.lesson_list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import unnamed.ListDividerDecoration;
import unnamed.ActivityListBaseBinding;
import unnamed.DeleteItemDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ItemHeaderDelegate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LessonItem;
import unnamed.LessonNoteCount;
import unnamed.ListItem;
import unnamed.NoteLessonListUiMapper;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewUtils;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;

public final class NoteLessonListActivity
  extends Hilt_NoteLessonListActivity<ActivityListBaseBinding, NoteLessonListActivityVM> {

  /**
   * Not assigned in this class; getUiMapper throws if it is still null when the observer first
   * maps a list.
   */
  public NoteLessonListUiMapper uiMapper;
  /**
   * Resolved on the first getViewModel call, which creates or reuses the view model held in this
   * activity's ViewModelStore.
   */
  public final Lazy viewModelDelegate;
  public final Lazy adapterDelegate;

  public NoteLessonListActivity() {
    // Reads getDefaultViewModelProviderFactory when the view model is resolved; the Hilt base
    // overrides that method, so Hilt's factory builds the view model.
    ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
    viewModelDelegate = new ViewModelLazy<>(
      Reflection.getOrCreateKotlinClass(NoteLessonListActivityVM.class),
      new ViewModelStoreProvider(this),
      factoryProducer);
    // Built on the first getAdapter call, with the header delegate and the delete-item delegate
    // passed in that order.
    adapterDelegate = LazyKt.lazy(new Function0<RecyclerAdapter<ViewBinding, ListItem>>() {
      @Override
      public RecyclerAdapter<ViewBinding, ListItem> invoke() {
        return new RecyclerAdapter<>(
          // Header
          new ItemHeaderDelegate(
            // Back Navigation
            new Function0() {
              public final void navigateBack() {
                // Back from the header behaves like the system back button.
                onBackPressed();
              }

              @Override
              public Object invoke() {
                navigateBack();
                return Unit.INSTANCE;
              }
            }
          ),
          new DeleteItemDelegate<LessonNoteCount>(
            new Function1() {
              public final void deleteItem(LessonItem<LessonNoteCount> item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // Passes only the lesson id, so the view model decides what confirming and
                // deleting involve.
                getViewModel().confirmDelete(item.getData().getLessonId());
              }

              @Override
              public Object invoke(Object p1) {
                // The unchecked cast throws ClassCastException if the delegate ever passes
                // something that is not a LessonItem.
                deleteItem((LessonItem<LessonNoteCount>) p1);
                return Unit.INSTANCE;
              }
            },
            new Function1() {
              public final void openItem(LessonItem<LessonNoteCount> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Passes the whole item, not just the id that the delete callback passes.
                getViewModel().openLessonNotes(it);
              }

              @Override
              public Object invoke(Object p1) {
                openItem((LessonItem) p1);
                return Unit.INSTANCE;
              }
            }
          )
        );
      }
    });
  }

  public final NoteLessonListUiMapper getUiMapper() {
    NoteLessonListUiMapper mapper = uiMapper;
    if (mapper == null) {
      // This call always throws; the throw null after it is never reached and only closes the
      // branch for the compiler.
      Intrinsics.throwUninitializedPropertyAccessException("uiMapper");
      throw null;
    }
    return mapper;
  }

  @Override
  public NoteLessonListActivityVM getViewModel() {
    return (NoteLessonListActivityVM) viewModelDelegate.getValue();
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
    // Tells RecyclerView that changes to the adapter's contents do not resize the view, so it can
    // skip re-measuring itself on updates.
    binding.rv.setHasFixedSize(true);
    binding.rv.addItemDecoration(new ListDividerDecoration(this));
    // The observer is tied to this activity's lifecycle, so lessons stop arriving once the
    // activity is destroyed.
    getViewModel().getLessons()
      .observe(this, new Observer() {
        @Override
        public final void onChanged(Object it) {
          List list = (List) it;
          View view = binding.tvEmpty;
          Intrinsics.checkNotNullExpressionValue(view, "binding.tvEmpty");
          // The empty text shows only for an empty list, and
          // the mapped list is still submitted either way.
          view.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
          // adapterOf only returns getAdapter, the same lazily built instance.
          adapterOf(NoteLessonListActivity.this).submitList(
            (List) NoteLessonListActivity.this.getUiMapper().map(list)
          );
        }
      });
  }

  public final void setupListeners(ActivityListBaseBinding binding) {
    binding.btnAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // Adding a note is handed to the view model.
        getViewModel().openNewNote();
      }
    });
  }

  @Override
  public void bind(ActivityListBaseBinding binding) {
    // A null binding fails here with NullPointerException before any view is wired.
    Intrinsics.checkNotNullParameter(binding, "binding");
    setupRecyclerView(binding);
    setupListeners(binding);
  }

  @Override
  public void onDestroy() {
    // The binding and its RecyclerView are both null-checked, so release is skipped when either is
    // missing; release runs before super.onDestroy.
    ActivityListBaseBinding binding = getBinding();
    if (binding != null) {
      RecyclerView recyclerView = binding.rv;
      if (recyclerView != null) {
        RecyclerViewUtils.release(recyclerView);
      }
    }
    super.onDestroy();
  }

  /**
   * Static accessor equal to calling getAdapter on the given instance.
   */
  public static final RecyclerAdapter adapterOf(NoteLessonListActivity instance) {
    return instance.getAdapter();
  }
}
