/*
 * Shows the teachers in a RecyclerView and sends user actions to TeacherListActivityVM. The view
 * model and the adapter are both lazy: the view model is resolved from the activity's
 * ViewModelStore with its default factory, and the adapter is built on the first getAdapter call.
 * bindViews sets up the list and the FAB. From then on the teachers LiveData drives both the empty
 * label and, through uiMapper, the adapter's contents. onDestroy releases the RecyclerView.
 */
package com.renmelor.timetableforstudents.app.u_activity.teacher.list;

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
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import unnamed.LazyFactory;
import unnamed.ListItem;
import unnamed.ListMapper;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewUtils;
import unnamed.TeacherItem;
import unnamed.TeacherItemDelegate;
import unnamed.TeacherUiMapper;
import unnamed.TeacherUiModel;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;

public final class TeacherListActivity extends Hilt_TeacherListActivity<ActivityListBaseBinding, TeacherListActivityVM> {

  /**
   * Never assigned in this class; getUiMapper throws until it has been set, for instance by the
   * component's inject call that the base class makes in onCreate.
   */
  public TeacherUiMapper uiMapper;

  public final Lazy viewModel;

  public final Lazy adapter;

  public TeacherListActivity() {
    TeacherListDefaultFactoryProvider factoryProvider = new TeacherListDefaultFactoryProvider(this);
    // ViewModelLazy asks for the store and the factory only on the first getValue, so it can be
    // built in the constructor. The factory provider goes through
    // getDefaultViewModelProviderFactory, which the base class overrides.
    viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TeacherListActivityVM.class), new TeacherListViewModelStoreProvider(this), factoryProvider);

    // Builds the adapter on first use: a header with a back action and the teacher rows
    final class AdapterInitializer extends Lambda<RecyclerAdapter<ViewBinding, ListItem>> implements Function0<RecyclerAdapter<ViewBinding, ListItem>> {
      public AdapterInitializer() {
        super(0);
      }

      @Override
      public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
        final class BackPressAction extends Lambda implements Function0 {
          public BackPressAction() {
            super(0);
          }

          public final void goBack() {
            TeacherListActivity.this.onBackPressed();
          }

          @Override
          public Object invoke() {
            goBack();
            return Unit.INSTANCE;
          }
        }
        final class TeacherClickAction extends Lambda implements Function1 {
          public TeacherClickAction() {
            super(1);
          }

          public final void onTeacherClick(TeacherUiModel<TeacherItem> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            TeacherListActivity.this.getViewModel().showItemActions(it.getParentModel());
          }

          @Override
          public Object invoke(Object item) {
            onTeacherClick((TeacherUiModel) item);
            return Unit.INSTANCE;
          }
        }
        // The header delegate is passed first. Its back control calls onBackPressed, while tapping
        // a teacher row hands that row's parent model to showItemActions.
        return new RecyclerAdapter<>(new ItemHeaderDelegate(new BackPressAction()), new TeacherItemDelegate<>(new TeacherClickAction()));
      }
    }
    // LazyFactory wraps the initializer, so the adapter and its two click callbacks are created
    // only when getAdapter is first called.
    adapter = LazyFactory.createLazy(new AdapterInitializer());
  }

  /**
   * Static accessor that the list observer in setupRecyclerView uses to reach the lazy adapter.
   */
  public static final RecyclerAdapter adapterOf(TeacherListActivity activity) {
    return activity.getAdapter();
  }

  public final TeacherUiMapper getUiMapper() {
    TeacherUiMapper mapper = uiMapper;
    // Reading the property before it is assigned throws an UninitializedPropertyAccessException
    // naming uiMapper; the throw null after it is never reached.
    if (mapper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("uiMapper");
      throw null;
    }
    return mapper;
  }

  @Override
  public TeacherListActivityVM getViewModel() {
    return (TeacherListActivityVM) viewModel.getValue();
  }

  public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
    return (RecyclerAdapter<ViewBinding, ListItem>) adapter.getValue();
  }

  @Override
  public ActivityListBaseBinding createBinding() {
    ActivityListBaseBinding binding = ActivityListBaseBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(binding, "ActivityListBaseBinding.inflate(layoutInflater)");
    return binding;
  }

  public final void setupRecyclerView(ActivityListBaseBinding binding) {
    RecyclerView rv = binding.rv;
    Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
    rv.setLayoutManager(new AppLinearLayoutManager(this, RecyclerView.VERTICAL));
    RecyclerView recyclerView = binding.rv;
    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
    recyclerView.setAdapter(getAdapter());
    // Tells RecyclerView that adapter changes never resize the RecyclerView itself, so item
    // updates need no full relayout.
    binding.rv.setHasFixedSize(true);
    binding.rv.addItemDecoration(new ListDividerDecoration(this));

    // Observed with this activity as lifecycle owner. On each emission, tvEmpty is shown only for
    // an empty list: an empty list makes it VISIBLE, three teachers make it GONE. The adapter then
    // receives the uiMapper's mapping of the raw list.
    getViewModel().getTeachers().observe(this, new Observer() {
      @Override
      public final void onChanged(Object value) {
        List list = (List) value;
        View tvEmpty = binding.tvEmpty;
        Intrinsics.checkNotNullExpressionValue(tvEmpty, "binding.tvEmpty");
        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerAdapter listAdapter = TeacherListActivity.adapterOf(TeacherListActivity.this);
        ListMapper mapper = TeacherListActivity.this.getUiMapper();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        listAdapter.submitList((List) mapper.map(list));
      }
    });
  }

  public final void setupClickListeners(ActivityListBaseBinding binding) {
    binding.fab.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // The FAB only forwards to the view model's openNewTeacherEditor.
        TeacherListActivity.this.getViewModel().openNewTeacherEditor();
      }
    });
  }

  @Override
  public void bindViews(ActivityListBaseBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    setupRecyclerView(binding);
    setupClickListeners(binding);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    ActivityListBaseBinding binding = getBinding();
    // getBinding can return null here. RecyclerViewUtils.release runs after super.onDestroy, and
    // only when both the binding and its rv exist.
    if (binding != null) {
      RecyclerView rv = binding.rv;
      if (rv != null) {
        RecyclerViewUtils.release(rv);
      }
    }
  }
}
