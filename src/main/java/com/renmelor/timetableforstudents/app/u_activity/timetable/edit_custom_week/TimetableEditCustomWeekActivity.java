/*
 * Shows a custom week timetable as a list of weeks and turns taps into view model actions. The
 * view model exposes lessons grouped by week number. On each change the observer rebuilds the
 * list: a header row followed by one two-line item per week, whose second line joins the localized
 * day names of that week's lessons. Tapping a week passes its map entry to the view model's
 * dialog. The add, save and reset buttons forward to the picker, to loading and to clearing. Day
 * names come from string resources in the order of the view model's label ids.
 */
package com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import unnamed.DateHeaderItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemHeaderDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LessonData2;
import unnamed.ListDividerDecoration;
import unnamed.ListItem;
import unnamed.ListItemDelegate;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import unnamed.RecyclerAdapter;
import unnamed.TimetableEditCustomWeekBinding;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;
import unnamed.TwoLineItem;

public final class TimetableEditCustomWeekActivity extends Hilt_TimetableEditCustomWeekActivity<TimetableEditCustomWeekBinding, TimetableEditCustomWeekActivityVM> {
   /**
    * Resolved on first read from the activity's store and default factory, so the instance
    * survives configuration changes.
    */
   public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TimetableEditCustomWeekActivityVM.class), new ViewModelStoreProvider(this), new DefaultFactory(this));
   /**
    * Built on first use and shared by setupRecyclerView and the observer. The header delegate's
    * callback acts as a back press, and the item delegate's callback opens the day dialog.
    */
   public final Lazy adapter = LazyKt.lazy(new Function0() {
      public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
         return new RecyclerAdapter<>(new ItemHeaderDelegate(new Function0() {
            public final void goBack() {
               TimetableEditCustomWeekActivity.this.onBackPressed();
            }

            public Object invoke() {
               this.goBack();
               return Unit.INSTANCE;
            }
         }), new ListItemDelegate<>(new Function1() {
            public final void onItemClicked(TwoLineItem<Map.Entry<Integer, List<LessonData2>>> item) {
               Intrinsics.checkNotNullParameter(item, "item");
               // The clicked item carries the week's map entry, so the view model gets the week
               // number together with its lessons.
               TimetableEditCustomWeekActivity.this.getViewModel().openDayCustomWeekDialog(item);
            }

            public Object invoke(Object value) {
               this.onItemClicked((TwoLineItem) value);
               return Unit.INSTANCE;
            }
         }));
      }
   });
   // Localized day names, built from the string resource ids supplied by the view model
   public final Lazy dayNames = LazyKt.lazy(new Function0() {
      public final List<String> invoke() {
         // Names keep the order of nameResIds. buildWeekItems looks them up by position in
         // getIds(), so both lists must share order and length.
         int[] nameResIds = TimetableEditCustomWeekActivity.this.getViewModel().getWeekHelper().getDayLabels();
         List<String> names = new ArrayList<>(nameResIds.length);

         for (int nameResId : nameResIds) {
            names.add(TimetableEditCustomWeekActivity.this.getString(nameResId));
         }

         return names;
      }
   });

   @Override
   public boolean getShouldAdjustSoftInput() {
      return false;
   }

   @Override
   public TimetableEditCustomWeekActivityVM getViewModel() {
      return (TimetableEditCustomWeekActivityVM) this.viewModel.getValue();
   }

   public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
      // The first call builds the adapter, and later calls return the same instance.
      return (RecyclerAdapter) this.adapter.getValue();
   }

   /**
    * Static accessor used by the observer to reach the adapter.
    */
   public static final RecyclerAdapter getAdapterOf(TimetableEditCustomWeekActivity activity) {
      return activity.getAdapter();
   }

   public final List<String> getDayNames() {
      return (List) this.dayNames.getValue();
   }

   /**
    * Static accessor used by the joinToString lambda in buildWeekItems.
    */
   public static final List getDayNamesOf(TimetableEditCustomWeekActivity activity) {
      return activity.getDayNames();
   }

   @Override
   public TimetableEditCustomWeekBinding createBinding() {
      TimetableEditCustomWeekBinding binding = TimetableEditCustomWeekBinding.inflate(this.getLayoutInflater());
      // Fails fast if inflate returns null.
      Intrinsics.checkNotNullExpressionValue(binding, "ActivityTimetableEditCus…g.inflate(layoutInflater)");
      return binding;
   }

   public final void setupRecyclerView(final TimetableEditCustomWeekBinding binding) {
      binding.rv.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
      RecyclerView recyclerView = binding.rv;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
      // The adapter is attached before the observer is registered, so the first submitted list has
      // a target.
      recyclerView.setAdapter(this.getAdapter());
      binding.rv.setHasFixedSize(true);
      binding.rv.addItemDecoration(new ListDividerDecoration(this));
      // Tied to the activity's lifecycle. Each new map replaces the whole list, so weeks that were
      // removed disappear as well.
      this.getViewModel().getLessonsByDay().observe(this, new Observer() {
         @Override
         public final void onChanged(Object value) {
            Map it = (Map) value;
            View emptyView = binding.tvEmpty;
            Intrinsics.checkNotNullExpressionValue(emptyView, "binding.tvEmpty");
            int visibility;
            // The empty text shows only for an empty map,
            // while the header row is still submitted.
            if (it.isEmpty()) {
               visibility = View.VISIBLE;
            } else {
               visibility = View.GONE;
            }

            emptyView.setVisibility(visibility);
            RecyclerAdapter adapter = TimetableEditCustomWeekActivity.getAdapterOf(TimetableEditCustomWeekActivity.this);
            // The header always comes first, followed by one item per week
            List items = new ArrayList<>();
            String header = TimetableEditCustomWeekActivity.this.getString(R.string.days_and_weeks);
            items.add(new DateHeaderItem(header, true));
            Intrinsics.checkNotNullExpressionValue(it, "it");
            items.addAll(TimetableEditCustomWeekActivity.mapWeeks(TimetableEditCustomWeekActivity.this, it));
            // Replaces the adapter's current list with the header plus the rebuilt week items.
            adapter.submitList(items);
         }
      });
   }

   /**
    * Each button only forwards to the view model, and any resulting state reaches the screen
    * through its observed data.
    */
   public final void setupButtons(final TimetableEditCustomWeekBinding binding) {
      binding.btnAdd.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            TimetableEditCustomWeekActivity.this.getViewModel().openCustomDayWeekPicker();
         }
      });
      binding.btnSave.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            TimetableEditCustomWeekActivity.this.getViewModel().startLoading();
         }
      });
      binding.btnReset.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            TimetableEditCustomWeekActivity.this.getViewModel().clearList();
         }
      });
   }

   @Override
   public void bindView(TimetableEditCustomWeekBinding binding) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      // The base binding runs before this screen's list and buttons are wired.
      super.bindView(binding);
      this.setupRecyclerView(binding);
      this.setupButtons(binding);
   }

   // Turns each week number and its lessons into a list item showing the week's day names
   public final List<ListItem> buildWeekItems(Map<Integer, ? extends List<LessonData2>> lessons) {
      // Sized to the number of weeks; items follow the map's iteration order.
      ArrayList<ListItem> items = new ArrayList<>(lessons.size());
      Iterator<? extends Map.Entry<Integer, ? extends List<LessonData2>>> iterator = lessons.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry<Integer, ? extends List<LessonData2>> entry = iterator.next();
         // Names join with ", " and no limit.
         String days = CollectionsKt.joinToString(entry.getValue(), ", ", "", "", -1, "...", new Function1<LessonData2, CharSequence>() {
            @Override
            public final CharSequence invoke(LessonData2 it) {
               Intrinsics.checkNotNullParameter(it, "it");
               // Every lesson's day must appear in getIds(); otherwise indexOf gives -1 and get
               // throws. A day used by two lessons is listed twice.
               int index = TimetableEditCustomWeekActivity.this.getViewModel().getIds().indexOf(it.getDay());
               Object dayName = TimetableEditCustomWeekActivity.getDayNamesOf(TimetableEditCustomWeekActivity.this).get(index);
               Intrinsics.checkNotNullExpressionValue(dayName, "dayList[index]");
               return (CharSequence) dayName;
            }
         });
         // For week key 3, String.valueOf(3) gives "3", which fills the week_name_format string.
         String weekName = this.getString(R.string.week_name_format, String.valueOf(((Number) entry.getKey()).intValue()));
         // The week number also serves as the item id. Keeping the entry lets the click handler
         // pass the week's lessons back to the view model.
         items.add(new TwoLineItem<>(((Number) entry.getKey()).intValue(), weekName, days, entry));
      }

      return items;
   }

   /**
    * Static bridge used by the observer in setupRecyclerView.
    */
   public static final List mapWeeks(TimetableEditCustomWeekActivity activity, Map map) {
      return activity.buildWeekItems(map);
   }
}
