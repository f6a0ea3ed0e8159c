/*
 * Shows a filterable list of homework in a RecyclerView and sends user actions to a
 * fragment-scoped HomeworkFragmentVM. It also listens to an activity-scoped MainActivityVM for
 * scroll requests. Labels, the adapter and both view models are Kotlin lazies, so each is created
 * on first access and cached. Once a binding exists, bind wires four parts: filter state sets the
 * query label, the homework LiveData drives the empty view and the adapter through uiMapper, the
 * views open menus or start a new homework, and main events scroll to the top. Both popup menus
 * rely on their label lists keeping the order that the item-id switches read.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_activity.main.MainActivityVM;
import com.renmelor.timetableforstudents.app.u_base.event.EventObserver;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.homework.HomeworkFragmentVM;
import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeworkFragment extends BaseHiltFragment<HomeworkBinding, HomeworkFragmentVM> {
   /**
    * Must be assigned before the first homework list is delivered. The list observer calls map on
    * it, and a null value throws NullPointerException.
    */
   public HomeworkUiMapper uiMapper;
   public final Lazy homeworkViewModel;
   public final Lazy mainViewModel;
   public final Lazy adapter;
   public final Lazy currentLabel;
   public final Lazy outdatedFilterLabel;
   public final Lazy doneFilterLabel;
   public final Lazy allFilterLabel;
   /**
    * Both label lists are built from the single-label lazies, so each string is loaded with
    * getString only once.
    */
   public final Lazy filterLabels;
   public final Lazy deleteDoneLabel;
   public final Lazy deleteOutdatedLabel;
   public final Lazy deleteLabels;

   public HomeworkFragment() {
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // Uses this fragment's own ViewModelStore through OwnerStoreProvider. The null factory
      // producer makes createViewModelLazy fall back to the fragment's default factory.
      homeworkViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeworkFragmentVM.class), new OwnerStoreProvider(fragmentProvider), null);
      // Uses the activity's store and factory, so this is the same instance the activity and its
      // other fragments get.
      mainViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainActivityVM.class), new ActivityStoreProvider(this), new ActivityFactoryProvider(this));
      // Builds the adapter on the first getAdapter call. Only the third delegate receives
      // callbacks, turning row taps and long presses into view model calls.
      final class AdapterCallback extends Lambda<RecyclerAdapter<ViewBinding, ListItem>> implements Function0<RecyclerAdapter<ViewBinding, ListItem>> {
         public AdapterCallback() {
            super(0);
         }

         @Override
         public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
            final class ItemClickCallback extends Lambda implements Function1 {
               public ItemClickCallback() {
                  super(1);
               }

               public final void invoke(HomeworkUiModel<HomeworkDetails> it) {
                  HomeworkFragment.this.getViewModel().openDetail(it);
               }

               /**
                * Function1 entry point: it casts the raw argument, forwards it to the typed invoke
                * and returns Unit.INSTANCE as Kotlin callers expect.
                */
               @Override
               public Object invoke(Object value) {
                  this.invoke((HomeworkUiModel) value);
                  return Unit.INSTANCE;
               }
            }
            final class ItemLongClickCallback extends Lambda implements Function1 {
               public ItemLongClickCallback() {
                  super(1);
               }

               public final void invoke(HomeworkUiModel<HomeworkDetails> it) {
                  // Long presses open the item menu through the fragment-scoped view model, using
                  // the same bridging as the tap callback.
                  HomeworkFragment.this.getViewModel().showItemMenu(it);
               }

               @Override
               public Object invoke(Object value) {
                  this.invoke((HomeworkUiModel) value);
                  return Unit.INSTANCE;
               }
            }
            // ItemHeaderDelegate and SubHeaderAdapter get no callbacks here, so taps on their rows
            // reach no view model method.
            return new RecyclerAdapter<>(new ItemHeaderDelegate(null, 1, null), new SubHeaderAdapter(), new HomeworkAdapterDelegate<>(new ItemClickCallback(), new ItemLongClickCallback()));
         }
      }
      // LazyKt.lazy is synchronized by default, so the adapter is created once even if two threads
      // read it first at the same time.
      adapter = LazyKt.lazy(new AdapterCallback());
      // getString needs the fragment attached to a context, so these label lazies must first be
      // read after attachment. Later reads return the cached string.
      final class CurrentLabelCallback extends Lambda<String> implements Function0<String> {
         public CurrentLabelCallback() {
            super(0);
         }

         @Override
         public final String invoke() {
            return HomeworkFragment.this.getString(com.renmelor.timetableforstudents.R.string.current_homework);
         }
      }
      currentLabel = LazyKt.lazy(new CurrentLabelCallback());
      final class OutdatedFilterCallback extends Lambda<String> implements Function0<String> {
         public OutdatedFilterCallback() {
            super(0);
         }

         @Override
         public final String invoke() {
            return HomeworkFragment.this.getString(com.renmelor.timetableforstudents.R.string.outdated_filter);
         }
      }
      outdatedFilterLabel = LazyKt.lazy(new OutdatedFilterCallback());
      final class DoneFilterCallback extends Lambda<String> implements Function0<String> {
         public DoneFilterCallback() {
            super(0);
         }

         @Override
         public final String invoke() {
            return HomeworkFragment.this.getString(com.renmelor.timetableforstudents.R.string.done_filter);
         }
      }
      doneFilterLabel = LazyKt.lazy(new DoneFilterCallback());
      final class AllFilterCallback extends Lambda<String> implements Function0<String> {
         public AllFilterCallback() {
            super(0);
         }

         @Override
         public final String invoke() {
            return HomeworkFragment.this.getString(com.renmelor.timetableforstudents.R.string.all_filter);
         }
      }
      allFilterLabel = LazyKt.lazy(new AllFilterCallback());
      final class FilterLabelsCallback extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
         public FilterLabelsCallback() {
            super(0);
         }

         @Override
         public final List<String> invoke() {
            // Positions 0 to 3 hold current, outdated, done and all. The query menu switch reads
            // item ids 1, 2 and 3 as Outdated, Done and All.
            return CollectionsKt.listOf(new String[]{HomeworkFragment.readCurrentLabel(HomeworkFragment.this), HomeworkFragment.readOutdatedFilterLabel(HomeworkFragment.this), HomeworkFragment.readDoneFilterLabel(HomeworkFragment.this), HomeworkFragment.readAllFilterLabel(HomeworkFragment.this)});
         }
      }
      filterLabels = LazyKt.lazy(new FilterLabelsCallback());
      final class DeleteDoneCallback extends Lambda<String> implements Function0<String> {
         public DeleteDoneCallback() {
            super(0);
         }

         @Override
         public final String invoke() {
            return HomeworkFragment.this.getString(com.renmelor.timetableforstudents.R.string.delete_done);
         }
      }
      deleteDoneLabel = LazyKt.lazy(new DeleteDoneCallback());
      final class DeleteOutdatedCallback extends Lambda<String> implements Function0<String> {
         public DeleteOutdatedCallback() {
            super(0);
         }

         @Override
         public final String invoke() {
            return HomeworkFragment.this.getString(com.renmelor.timetableforstudents.R.string.delete_outdated);
         }
      }
      deleteOutdatedLabel = LazyKt.lazy(new DeleteOutdatedCallback());
      final class DeleteLabelsCallback extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
         public DeleteLabelsCallback() {
            super(0);
         }

         @Override
         public final List<String> invoke() {
            // Position 0 is delete-done and 1 is delete-outdated, which matches the ids handled by
            // the more menu.
            return CollectionsKt.listOf(new String[]{HomeworkFragment.readDeleteDoneLabel(HomeworkFragment.this), HomeworkFragment.readDeleteOutdatedLabel(HomeworkFragment.this)});
         }
      }
      deleteLabels = LazyKt.lazy(new DeleteLabelsCallback());
   }

   /**
    * This and the read methods below are static forwards that let nested listeners and callbacks
    * reach the instance getters. Each read forces its lazy.
    */
   public static final void applyQueryLabel(HomeworkFragment fragment, HomeworkBinding binding, HomeworkFragmentVM.FilterType filterType) {
      fragment.updateQueryLabel(binding, filterType);
   }

   public static final String readAllFilterLabel(HomeworkFragment fragment) {
      return fragment.getAllFilterLabel();
   }

   public static final String readCurrentLabel(HomeworkFragment fragment) {
      return fragment.getCurrentLabel();
   }

   public static final String readDeleteDoneLabel(HomeworkFragment fragment) {
      return fragment.getDeleteDoneLabel();
   }

   public static final String readDeleteOutdatedLabel(HomeworkFragment fragment) {
      return fragment.getDeleteOutdatedLabel();
   }

   public static final List readDeleteLabels(HomeworkFragment fragment) {
      return fragment.getDeleteLabels();
   }

   public static final List readFilterLabels(HomeworkFragment fragment) {
      return fragment.getFilterLabels();
   }

   public static final String readDoneFilterLabel(HomeworkFragment fragment) {
      return fragment.getDoneFilterLabel();
   }

   public static final String readOutdatedFilterLabel(HomeworkFragment fragment) {
      return fragment.getOutdatedFilterLabel();
   }

   public static final RecyclerAdapter readAdapter(HomeworkFragment fragment) {
      return fragment.getAdapter();
   }

   @Override
   public void onDestroyView() {
      // Base teardown runs first. The RecyclerView is then released only when a binding is still
      // available.
      super.onDestroyView();
      HomeworkBinding homeworkBinding = (HomeworkBinding)this.getBinding();
      if (homeworkBinding != null) {
         RecyclerView recyclerView = homeworkBinding.recyclerView;
         if (recyclerView != null) {
            RecyclerViewUtils.release(recyclerView);
         }
      }
   }

   /**
    * Filter types map to labels in the same order as filterLabels: Upcoming, Outdated, Done, All.
    */
   public final void updateQueryLabel(HomeworkBinding binding, HomeworkFragmentVM.FilterType filterType) {
      TextView queryView = binding.tvQuery;
      HomeworkFragmentVM.FilterType.Upcoming upcoming = HomeworkFragmentVM.FilterType.Upcoming.INSTANCE;
      String label;
      // Intrinsics.areEqual compares with equals and accepts null, so a null filterType misses
      // every branch and ends in the throw below.
      if (Intrinsics.areEqual(filterType, upcoming)) {
         label = this.getCurrentLabel();
      } else if (Intrinsics.areEqual(filterType, HomeworkFragmentVM.FilterType.Outdated.INSTANCE)) {
         label = this.getOutdatedFilterLabel();
      } else if (Intrinsics.areEqual(filterType, HomeworkFragmentVM.FilterType.Done.INSTANCE)) {
         label = this.getDoneFilterLabel();
      } else {
         if (!Intrinsics.areEqual(filterType, HomeworkFragmentVM.FilterType.All.INSTANCE)) {
            // Any value other than the four FilterType instances throws here rather than leaving
            // the previous label on screen.
            throw new NoWhenBranchMatchedException();
         }

         label = this.getAllFilterLabel();
      }

      queryView.setText(label);
   }

   public final MainActivityVM getMainViewModel() {
      // The first call creates or fetches the shared activity view model, and later calls return
      // the cached instance.
      return (MainActivityVM)this.mainViewModel.getValue();
   }

   public final String getAllFilterLabel() {
      return (String)this.allFilterLabel.getValue();
   }

   @Override
   public HomeworkBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToParent decides whether the inflated root is added to parent right away.
      HomeworkBinding binding = HomeworkBinding.inflate(inflater, parent, attachToParent);
      return binding;
   }

   public final String getCurrentLabel() {
      return (String)this.currentLabel.getValue();
   }

   public final String getDeleteDoneLabel() {
      return (String)this.deleteDoneLabel.getValue();
   }

   public final String getDeleteOutdatedLabel() {
      return (String)this.deleteOutdatedLabel.getValue();
   }

   public final List<String> getDeleteLabels() {
      return (List)this.deleteLabels.getValue();
   }

   public final List<String> getFilterLabels() {
      return (List)this.filterLabels.getValue();
   }

   public final String getDoneFilterLabel() {
      return (String)this.doneFilterLabel.getValue();
   }

   public final String getOutdatedFilterLabel() {
      return (String)this.outdatedFilterLabel.getValue();
   }

   public final HomeworkUiMapper getUiMapper() {
      return this.uiMapper;
   }

   @Override
   public HomeworkFragmentVM getViewModel() {
      // Returns the fragment-scoped view model, created on the first call and cached after that.
      Lazy viewModelLazy = this.homeworkViewModel;
      return (HomeworkFragmentVM)viewModelLazy.getValue();
   }

   public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
      return (RecyclerAdapter)this.adapter.getValue();
   }

   public final void setupRecyclerView(HomeworkBinding binding) {
      RecyclerView recyclerView = binding.recyclerView;
      Context context = this.requireContext();
      recyclerView.setLayoutManager(new AppLinearLayoutManager(context, 0, 2, null));
      recyclerView = binding.recyclerView;
      recyclerView.setAdapter(this.getAdapter());
      // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions, so it
      // need not re-measure itself on each update.
      binding.recyclerView.setHasFixedSize(true);
      recyclerView = binding.recyclerView;
      context = this.requireContext();
      // addItemDecoration appends instead of replacing, so running this twice on one binding would
      // stack two dividers.
      recyclerView.addItemDecoration(new ListDividerDecoration(context));
      // Observing with the view lifecycle owner stops delivery when the view is destroyed.
      // getViewLifecycleOwner throws IllegalStateException if no view exists yet.
      this.getViewModel().getHomeworks().observe(this.getViewLifecycleOwner(), new Observer<List>() {
         @Override
         public final void onChanged(List it) {
            View emptyView = binding.tvEmpty;
            byte visibility;
            // An empty list shows tvEmpty and any other hides it.
            // The mapped list is submitted in both cases.
            if (it.isEmpty()) {
               visibility = View.VISIBLE;
            } else {
               visibility = View.GONE;
            }

            emptyView.setVisibility(visibility);
            // The raw list is mapped through uiMapper, and the result replaces the adapter's list.
            HomeworkFragment.readAdapter(HomeworkFragment.this).submitList((List)HomeworkFragment.this.getUiMapper().map(it));
         }
      });
   }

   public final void observeFilterState(HomeworkBinding binding) {
      this.getViewModel().getStateLiveData().observe(this.getViewLifecycleOwner(), new Observer<HomeworkFragmentVM.State>() {
         @Override
         public final void onChanged(HomeworkFragmentVM.State state) {
            // Each new state sets tvQuery from its filter type, so the label follows the view
            // model whatever changed the filter.
            HomeworkFragment.applyQueryLabel(HomeworkFragment.this, binding, state.getType());
         }
      });
   }

   public final void setupClickListeners(HomeworkBinding binding) {
      // The more button opens the delete menu. Its item ids are read as positions in the delete
      // label list.
      binding.ivMore.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            HomeworkFragment fragment = HomeworkFragment.this;
            List labels = HomeworkFragment.readDeleteLabels(HomeworkFragment.this);
            PopupMenuHost.DefaultImpls.showPopupMenu(fragment, view, labels, 0, new PopupMenu.OnMenuItemClickListener() {
               @Override
               public final boolean onMenuItemClick(MenuItem it) {
                  boolean handled = true;
                  // Id 0 asks to confirm deleting done homework and id 1 outdated homework. Any
                  // other id returns false, so the click counts as not handled.
                  switch(it.getItemId()) {
                  case 0:
                     HomeworkFragment.this.getViewModel().confirmDeleteDone();
                     break;
                  case 1:
                     HomeworkFragment.this.getViewModel().confirmDeleteOutdated();
                     break;
                  default:
                     handled = false;
                  }

                  return handled;
               }
            }, 4, null);
         }
      });
      // Tapping the query label opens the filter menu built from the filter label list.
      binding.tvQuery.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            HomeworkFragment fragment = HomeworkFragment.this;
            List labels = HomeworkFragment.readFilterLabels(HomeworkFragment.this);
            PopupMenuHost.DefaultImpls.showPopupMenu(fragment, view, labels, 0, new PopupMenu.OnMenuItemClickListener() {
               @Override
               public final boolean onMenuItemClick(MenuItem it) {
                  HomeworkFragmentVM viewModel = HomeworkFragment.this.getViewModel();
                  // Menu positions follow the order of the filter labels; anything else selects the upcoming filter.
                  HomeworkFragmentVM.FilterType filterType;
                  switch(it.getItemId()) {
                  case 1:
                     filterType = HomeworkFragmentVM.FilterType.Outdated.INSTANCE;
                     break;
                  case 2:
                     filterType = HomeworkFragmentVM.FilterType.Done.INSTANCE;
                     break;
                  case 3:
                     filterType = HomeworkFragmentVM.FilterType.All.INSTANCE;
                     break;
                  default:
                     filterType = HomeworkFragmentVM.FilterType.Upcoming.INSTANCE;
                  }

                  viewModel.selectFilter(filterType);
                  // Every filter item counts as handled, including ids that fall back to Upcoming.
                  return true;
               }
            }, 4, null);
         }
      });
      binding.fab.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // The fab keeps no local state and only calls openNewHomework on the fragment-scoped
            // view model.
            HomeworkFragment.this.getViewModel().openNewHomework();
         }
      });
   }

   public final void observeMainEvents(HomeworkBinding binding) {
      // EventObserver wraps ScrollToTopObserver, so each homework event from the main view model
      // scrolls this list to its first item.
      this.getMainViewModel().getHomeworkEvent().observe(this.getViewLifecycleOwner(), new EventObserver<>(new ScrollToTopObserver(binding)));
   }

   @Override
   public void bind(HomeworkBinding binding) {
      // Must run once for each created view, because every step registers observers or listeners
      // on this binding and ties them to the current view lifecycle.
      this.observeFilterState(binding);
      this.setupRecyclerView(binding);
      this.setupClickListeners(binding);
      this.observeMainEvents(binding);
   }
}
