/*
 * Shows a dialog with one section per week name, each a header plus a row of short day names that
 * the user toggles; the selection lives in the view model. The view model, adapter and both name
 * lists are lazy, so each is built on first use rather than at construction. bindView sets the
 * title and then wires the list, whose observer rebuilds every header and row from the whole
 * selection on each change. OK sends the current selection as the result, Clear asks the view
 * model to clear, and every close reports a dismissal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.Observer;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;

import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_dialog.appdayweek.AppDayWeekPickerVM;
import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DayOfWeekPickerDialog extends BaseDialogFragment<DayOfWeekPickerBinding, AppDayWeekPickerVM> {
    /**
     * Scoped to this dialog fragment's own ViewModelStore, reached through the two wrapper
     * functions built in the constructor.
     */
    public final Lazy viewModel;
    public final Lazy adapter;
    /**
     * Lower-cased short day labels, built once; the adapter hands this same list to every row.
     */
    public final Lazy dayNames;
    /**
     * One name per section; each name's position becomes that section's id and the week number
     * matched in the observer.
     */
    public final Lazy selectedDayNames;

    public final List<String> getDayNames() {
        return (List<String>) dayNames.getValue();
    }
    @Override
    public AppDayWeekPickerVM getViewModel() {
        return (AppDayWeekPickerVM) viewModel.getValue();
    }

    public final List<String> getSelectedDayNames() {
        return (List<String>) selectedDayNames.getValue();
    }

    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
        return (RecyclerAdapter<ViewBinding, ListItem>) adapter.getValue();
    }

    public DayOfWeekPickerDialog() {
        final Function0 fragmentProvider = new FragmentProvider(this);
        // FragmentProvider returns this fragment, and ViewModelStoreProvider asks it for its store
        // only when the view model is first needed; the null factory argument leaves the default
        // factory in place.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppDayWeekPickerVM.class), new ViewModelStoreProvider(fragmentProvider), null);
        final class AdapterInitializer extends Lambda<RecyclerAdapter<ViewBinding, ListItem>> implements Function0<RecyclerAdapter<ViewBinding, ListItem>> {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
                final class DayClickHandler extends Lambda implements Function2 {
                    DayClickHandler() {
                        super(2);
                    }

                    /**
                     * The row id is the section position set in the observer, so the toggled entry
                     * pairs the day index reported by the adapter with that section; the long id
                     * fits an int because it comes from an int position.
                     */
                    public final void handleDayClick(DayWeek7UiModel item, int dayIndex) {
                        Intrinsics.checkNotNullParameter(item, "item");
                        DayOfWeekPickerDialog.this.getViewModel().toggleDay(new LessonData2(dayIndex, (int) item.id));
                    }

                    @Override
                    public Object invoke(Object p1, Object p2) {
                        handleDayClick((DayWeek7UiModel) p1, ((Number) p2).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // Headers and day rows share one adapter; the day names are read here, so building
                // the adapter also builds the name list.
                return new RecyclerAdapter<>(new SubHeaderAdapter(), new DayWeekAdapter(dayNamesOf(DayOfWeekPickerDialog.this), new DayClickHandler()));
            }
        }
        adapter = LazyKt.lazy(new AdapterInitializer());
        final class DayNamesInitializer extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
            DayNamesInitializer() {
                super(0);
            }

            @Override
            public final List<String> invoke() {
                // Each entry is a string resource id; getString resolves it through the fragment's
                // context, so this must not run before the fragment is attached.
                int[] dayNumbers = DayOfWeekPickerDialog.this.getViewModel().getWeekHelper().getShortDayLabels();
                ArrayList<String> names = new ArrayList<>(dayNumbers.length);
                for (int it : dayNumbers) {
                    String string = DayOfWeekPickerDialog.this.getString(it);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(it)");

                    // Locale.ROOT lowercases the same on every device, unaffected by locale rules
                    // such as the Turkish dotted and dotless i.
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
                    String lowerCased = string.toLowerCase(locale);
                    names.add(lowerCased);
                }
                return names;
            }
        }
        dayNames = LazyKt.lazy(new DayNamesInitializer());
        final class SelectedDayNamesInitializer extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
            SelectedDayNamesInitializer() {
                super(0);
            }

            @Override
            public final List<String> invoke() {
                return DayOfWeekPickerDialog.this.getViewModel().getStringFormatter().getWeekNames();
            }
        }
        selectedDayNames = LazyKt.lazy(new SelectedDayNamesInitializer());
    }

    @Override
    public void buildDialog(AlertDialog.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Reads the selection at click time and passes the LiveData's current value to
                // setResult unchanged.
                getViewModel().setResult((List) getViewModel().getSelectedDays().getValue());
            }
        });
        // Cancel has no action of its own. Closing the dialog still runs onDismiss, which reports
        // the dismissal.
        builder.setNegativeButton(android.R.string.cancel, NoOpClickListener.INSTANCE);
        builder.setNeutralButton(R.string.clear, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // The dialog also closes after this button, so onDismiss runs next.
                getViewModel().sendClear();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Runs on every close, including after OK, whose click handler has already sent its result;
        // the caller takes the first result only.
        getViewModel().sendDismiss();
        super.onDismiss(dialog);
    }

    @Override
    public DayOfWeekPickerBinding createBinding() {
        DayOfWeekPickerBinding inflate = DayOfWeekPickerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "DialogDayOfWeekPickerBin…g.inflate(layoutInflater)");
        return inflate;
    }

    public final void setupRecyclerView(DayOfWeekPickerBinding binding) {
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
        Context context = DayOfWeekPickerDialog.this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        recyclerView.setLayoutManager(new AppLinearLayoutManager(context, 0, 2, null));
        RecyclerView recyclerView2 = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rv");
        recyclerView2.setAdapter(getAdapter());
        // With the fragment as lifecycle owner, updates are delivered only while it is at least
        // started and stop when it is destroyed.
        getViewModel().getSelectedDays().observe(this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                List<? extends LessonData2> list = (List<? extends LessonData2>) value;
                List items = new ArrayList();
                // Each week name yields a header followed by one day row, so the list holds two
                // items per name. Example: names A and B with one lesson of week 1, day 3 give
                // header 0 A, row 0 with no days, header 1 B, row 1 with days [3].
                Iterator iterator = selectedDayNamesOf(DayOfWeekPickerDialog.this).iterator();
                int nextIndex = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    final int index = nextIndex++;
                    // The position goes negative only after int overflow, which the Kotlin helper
                    // reports by throwing.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    String it = (String) item;
                    // Header and row share the section position as their id.
                    final ListItem header = new SubHeaderUiModel(index, it, false);
                    items.add(header);
                    final long id = index;
                    Intrinsics.checkNotNullExpressionValue(list, "list");
                    Iterable<? extends LessonData2> lessons = list;
                    Collection<LessonData2> lessonsOfDay = new ArrayList<>();
                    for (LessonData2 lesson : lessons) {
                        // Only lessons whose week equals this section's position are kept.
                        // Lessons matching no section are not shown. A section with none gets a
                        // row with an empty id list.
                        if (lesson.getWeek() == index) {
                            lessonsOfDay.add(lesson);
                        }
                    }
                    // Sized from the matching lessons, with 10 as the fallback for collections
                    // that report no size.
                    Collection<Integer> lessonIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lessonsOfDay, 10));
                    for (LessonData2 lesson : lessonsOfDay) {
                        lessonIds.add(lesson.getDay());
                    }
                    items.add(new DayWeek7UiModel(id, (List) lessonIds));
                }
                // The fully rebuilt list replaces the previous one on every change.
                adapterOf(DayOfWeekPickerDialog.this).submitList(items);
            }
        });
    }

    public final void setTitle(DayOfWeekPickerBinding binding) {
        binding.headerText.setText(R.string.select_days_of_week);
    }

    /**
     * Title first, then the list; the observer registered in setupRecyclerView receives the
     * current selection once the fragment is started.
     */
    public void bindView(DayOfWeekPickerBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        setTitle(binding);
        setupRecyclerView(binding);
    }

    /**
     * Static accessors that let the inner listener and observer classes reach the lazy values.
     */
    public static final List dayNamesOf(DayOfWeekPickerDialog dialog) {
        return dialog.getDayNames();
    }

    public static final List selectedDayNamesOf(DayOfWeekPickerDialog dialog) {
        return dialog.getSelectedDayNames();
    }

    public static final RecyclerAdapter adapterOf(DayOfWeekPickerDialog dialog) {
        return dialog.getAdapter();
    }
}
