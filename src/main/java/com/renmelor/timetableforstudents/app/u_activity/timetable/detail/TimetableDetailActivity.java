/*
 * Shows one timetable entry: its time and lesson number, subject with icon, type, teacher, room,
 * start and end dates, attendance, cancellation, note, grades and a homework list. Every observer
 * reads a view-model stream and writes only to views. Every click only calls a view-model method,
 * so data and navigation all go through the view model. The view model is created lazily through
 * the store and factory producers, and the homework adapter is created lazily on first use.
 */
package com.renmelor.timetableforstudents.app.u_activity.timetable.detail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ActivityTimetableDetailBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.HomeworkShortData;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListItemDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.RecyclerAdapter;
import unnamed.ListDividerDecoration;
import unnamed.ListItem;
import com.renmelor.timetableforstudents.d_core.db.model.NoteData;
import unnamed.NoteRef;
import androidx.lifecycle.Observer;
import unnamed.RecyclerViewUtils;
import kotlin.jvm.internal.Reflection;
import com.renmelor.timetableforstudents.d_core.db.model.RoomData;
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData;
import unnamed.TimetableDateInfo;
import unnamed.TwoLineItem;
import com.renmelor.timetableforstudents.d_core.db.model.TypeData;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelLazy;

public final class TimetableDetailActivity extends Hilt_TimetableDetailActivity {
    /**
     * Built on the first getViewModel call. The store producer keeps the instance in this
     * activity's store, and the factory producer supplies the activity's factory.
     */
    public final Lazy viewModel = new ViewModelLazy<TimetableDetailActivityVM>(Reflection.getOrCreateKotlinClass(TimetableDetailActivityVM.class), new StoreProducer(this),
            new FactoryProducer(this));
    /**
     * Builds the homework adapter on first read. The item delegate's click callback receives the
     * tapped row and forwards the HomeworkShortData it carries to openHomeworkDetail.
     */
    public final Lazy adapterHolder = LazyKt.lazy(new Function0<RecyclerAdapter<ViewBinding, ListItem>>() {
        @Override
        public final RecyclerAdapter<ViewBinding, ListItem> invoke() {
            return new RecyclerAdapter<>(new ListItemDelegate<>(new Function1<TwoLineItem<HomeworkShortData>, Unit>() {
                @Override
                public final Unit invoke(TwoLineItem<HomeworkShortData> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    TimetableDetailActivity.this.getViewModel().openHomeworkDetail(it.item);
                    return Unit.INSTANCE;
                }
            }));
        }
    });

    /**
     * Static accessor the homework observer uses to reach the adapter; reading it creates the
     * adapter if it does not exist yet.
     */
    public static final RecyclerAdapter adapterOf(TimetableDetailActivity activity) {
        return activity.getAdapter();
    }

    public final RecyclerAdapter<ViewBinding, ListItem> getAdapter() {
        return (RecyclerAdapter) adapterHolder.getValue();
    }

    @Override
    public TimetableDetailActivityVM getViewModel() {
        // The cast holds because the lazy was created for TimetableDetailActivityVM.
        return (TimetableDetailActivityVM) viewModel.getValue();
    }

    @Override
    public void bindView(ViewBinding viewBinding) {
        // Bridges the base class's generic binding to the typed overload below; a binding of any
        // other class fails the cast.
        bindView((ActivityTimetableDetailBinding) viewBinding);
    }

    @Override
    public ActivityTimetableDetailBinding createBinding() {
        // Inflated with this activity's layout inflater; the null check makes a failed inflate
        // throw here rather than later.
        ActivityTimetableDetailBinding binding = ActivityTimetableDetailBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "ActivityTimetableDetailB…g.inflate(layoutInflater)");
        return binding;
    }

    public final void bindRecyclerView(final ActivityTimetableDetailBinding binding) {
        RecyclerView recyclerView = binding.rvHomework;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvHomework");
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView = binding.rvHomework;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvHomework");
        recyclerView.setLayoutManager(new AppLinearLayoutManager(this, 0, 2, null));
        recyclerView = binding.rvHomework;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvHomework");
        // Reading the adapter here creates it if nothing has read it yet.
        recyclerView.setAdapter(this.getAdapter());
        binding.rvHomework.addItemDecoration(new ListDividerDecoration(this));
        // Registered only after the layout manager and adapter are set, so the first list
        // delivered lands in an attached adapter. The activity is the lifecycle owner, so updates
        // are tied to its lifecycle.
        this.getViewModel().getHomeworks().observe(this, new Observer() {
            @Override
            public final void onChanged(Object it) {
                List homeworks = (List) it;
                View homeworkView = binding.rvHomework;
                Intrinsics.checkNotNullExpressionValue(homeworkView, "binding.rvHomework");
                Intrinsics.checkNotNullExpressionValue(homeworks, "it");
                // An empty homework list hides the list
                // entirely.
                homeworkView.setVisibility(homeworks.isEmpty() ? View.GONE : View.VISIBLE);
                RecyclerAdapter adapter = TimetableDetailActivity.adapterOf(TimetableDetailActivity.this);
                // Presized to the incoming list's size, since each homework maps to exactly one
                // row.
                List<TwoLineItem<HomeworkShortData>> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(homeworks, 10));
                for (HomeworkShortData homework : (List<HomeworkShortData>) homeworks) {
                    Date date = homework.getDate();
                    // A homework without a date gets a null second line; one with a date gets it
                    // in the full date format.
                    String dateText = date != null ? TimetableDetailActivity.this.getViewModel().getTimeFormatterHelper().formatDateFull(date) : null;
                    // Each row uses the homework id, the name as first line and the date text as
                    // second line. It keeps the homework itself so the click callback can pass it
                    // on. For example, three homeworks with one undated give three rows, one with
                    // no date text.
                    items.add(new TwoLineItem<>(homework.getId(), homework.getName(), dateText, homework));
                }

                // The whole mapped list replaces what the adapter showed, including an empty list
                // while the view is hidden.
                adapter.submitList(items);
            }
        });
    }

    public final void setClickListeners(final ActivityTimetableDetailBinding binding) {
        // Each listener only forwards to the view model and changes no views here, so any screen
        // change comes back through the observers.
        binding.clDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TimetableDetailActivity.this.getViewModel().showDaysDialog();
            }
        });
        binding.clDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TimetableDetailActivity.this.getViewModel().openLessonDatePicker();
            }
        });
        binding.clDayAndWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TimetableDetailActivity.this.getViewModel().openTimetableEditCustomWeek();
            }
        });
        // A click listener rather than a checked-change listener, so the setChecked call in the
        // lesson observer does not call toggleAttend back.
        binding.swAttend.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TimetableDetailActivity.this.getViewModel().toggleAttend();
            }
        });
        // The cancel switch likewise reacts only to user clicks, not to setChecked from the dates
        // observer.
        binding.swCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TimetableDetailActivity.this.getViewModel().toggleCancel();
            }
        });
        binding.btnEditNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TimetableDetailActivity.this.getViewModel().showInputDialog();
            }
        });
        binding.btnEditGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TimetableDetailActivity.this.getViewModel().openGradeStatisticEdit();
            }
        });
        binding.btnGradeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TimetableDetailActivity.this.getViewModel().openGradeStatisticList();
            }
        });
        binding.btnHomeworkEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TimetableDetailActivity.this.getViewModel().openAddHomework();
            }
        });
        binding.btnHomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TimetableDetailActivity.this.getViewModel().openHomeworkList();
            }
        });
        binding.btnEditTimetable.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TimetableDetailActivity.this.getViewModel().openTimetableEdit();
            }
        });
        binding.btnNewTimetableEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TimetableDetailActivity.this.getViewModel().openNewTimetableEdit();
            }
        });
    }

    public final void updateCancelVisibility(ActivityTimetableDetailBinding binding) {
        View cancelSwitch = binding.swCancel;
        Intrinsics.checkNotNullExpressionValue(cancelSwitch, "binding.swCancel");
        // Read once from the view-model state when the view is bound; nothing here re-evaluates it
        // on later changes.
        cancelSwitch.setVisibility(this.getViewModel().getState().isCancelable() ? View.VISIBLE : View.GONE);
    }

    /**
     * Registers one observer per view-model stream, and each writes only its own views. So the
     * order in which streams emit does not change the result; the only shared target is the cancel
     * switch, set just by the dates observer.
     */
    public final void bindObservers(final ActivityTimetableDetailBinding binding) {
        this.getViewModel().getLesson().observe(this, new Observer() {
            @Override
            public final void onChanged(Object it) {
                TimetableDateInfo info = (TimetableDateInfo) it;
                // The lesson number is appended in parentheses only when it is set.
                String numberText = " (" + info.getTime().getNumber() + ")";
                Integer number = info.getTime().getNumber();
                // Without this null check the concatenation above would read " (null)". For number
                // 3 the suffix is " (3)"; for null it is empty.
                if (number == null) {
                    numberText = null;
                }
                String suffix = numberText == null ? "" : numberText;
                TextView tvTime = binding.tvTime;
                Intrinsics.checkNotNullExpressionValue(tvTime, "binding.tvTime");
                // The suffix goes straight after the formatted start–end range, with only its
                // leading space as separator.
                tvTime.setText(TimetableDetailActivity.this.getViewModel().getTimeFormatterHelper().formatTimeRange(info.getTime().getStart(), info.getTime().getEnd()) + suffix);
                Integer color = info.getColor();
                Drawable icon;
                // A class without its own colour falls back to the default lesson icon.
                if (color != null) {
                    // A set colour is first resolved through the theme helper against this
                    // activity, and the result becomes a colour drawable for the icon.
                    icon = TimetableDetailActivity.this.getViewModel().getDrawableHelper().createColorDrawable(
                            TimetableDetailActivity.this.getThemeHelper().resolveColor(TimetableDetailActivity.this, color));
                } else {
                    icon = TimetableDetailActivity.this.getViewModel().getDrawableHelper().getDrawable(R.drawable.ic_lesson_24dp);
                }

                binding.ivIcon.setImageDrawable(icon);
                TextView tvSubject = binding.tvSubject;
                Intrinsics.checkNotNullExpressionValue(tvSubject, "binding.tvSubject");
                tvSubject.setText(info.getLesson().getName());

                View typeView = binding.tvType;
                Intrinsics.checkNotNullExpressionValue(typeView, "binding.tvType");
                TypeData type = info.getType();
                // Type, teacher and room each show only when the referenced record exists and has
                // an id. Their text is set either way, to null when the record is missing.
                typeView.setVisibility((type != null ? type.getId() : null) != null ? View.VISIBLE : View.GONE);
                TextView tvType = binding.tvType;
                Intrinsics.checkNotNullExpressionValue(tvType, "binding.tvType");
                TypeData typeForName = info.getType();
                tvType.setText(typeForName != null ? typeForName.getName() : null);

                View teacherView = binding.tvTeacher;
                Intrinsics.checkNotNullExpressionValue(teacherView, "binding.tvTeacher");
                TeacherData teacher = info.getTeacher();
                teacherView.setVisibility((teacher != null ? teacher.getId() : null) != null ? View.VISIBLE : View.GONE);
                TextView tvTeacher = binding.tvTeacher;
                Intrinsics.checkNotNullExpressionValue(tvTeacher, "binding.tvTeacher");
                TeacherData teacherForName = info.getTeacher();
                tvTeacher.setText(teacherForName != null ? teacherForName.getName() : null);

                View roomView = binding.tvRoom;
                Intrinsics.checkNotNullExpressionValue(roomView, "binding.tvRoom");
                RoomData room = info.getRoom();
                roomView.setVisibility((room != null ? room.getId() : null) != null ? View.VISIBLE : View.GONE);
                TextView tvRoom = binding.tvRoom;
                Intrinsics.checkNotNullExpressionValue(tvRoom, "binding.tvRoom");
                RoomData roomForName = info.getRoom();
                tvRoom.setText(roomForName != null ? roomForName.getName() : null);

                View dateStartView = binding.tvDateStart;
                Intrinsics.checkNotNullExpressionValue(dateStartView, "binding.tvDateStart");
                // A date row is hidden when its date is null. Its text is written only when a date
                // exists, so a hidden row keeps whatever text it had.
                dateStartView.setVisibility(info.getDateStart() != null ? View.VISIBLE : View.GONE);
                Date startDate = info.getDateStart();
                if (startDate != null) {
                    TextView tvDateStart = binding.tvDateStart;
                    Intrinsics.checkNotNullExpressionValue(tvDateStart, "binding.tvDateStart");
                    tvDateStart.setText(TimetableDetailActivity.this.getString(R.string.date_start_format,
                            TimetableDetailActivity.this.getViewModel().getTimeFormatterHelper().formatDateFull(startDate)));
                }

                View dateEndView = binding.tvDateEnd;
                Intrinsics.checkNotNullExpressionValue(dateEndView, "binding.tvDateEnd");
                dateEndView.setVisibility(info.getDateEnd() != null ? View.VISIBLE : View.GONE);
                Date endDate = info.getDateEnd();
                if (endDate != null) {
                    TextView tvDateEnd = binding.tvDateEnd;
                    Intrinsics.checkNotNullExpressionValue(tvDateEnd, "binding.tvDateEnd");
                    tvDateEnd.setText(TimetableDetailActivity.this.getString(R.string.date_end_format,
                            TimetableDetailActivity.this.getViewModel().getTimeFormatterHelper().formatDateFull(endDate)));
                }

                SwitchCompat swAttend = binding.swAttend;
                Intrinsics.checkNotNullExpressionValue(swAttend, "binding.swAttend");
                NoteRef attend = info.getAttend();
                // The attendance switch is on only when an attendance reference with an id exists.
                swAttend.setChecked((attend != null ? attend.getId() : null) != null);

                // The add-note button is shown only while the lesson has no note.
                View btnAddNote = binding.btnAddNote;
                Intrinsics.checkNotNullExpressionValue(btnAddNote, "binding.btnAddNote");
                NoteData note = info.getNote();
                btnAddNote.setVisibility((note != null ? note.getId() : null) != null ? View.GONE : View.VISIBLE);
                TextView tvNote = binding.tvNote;
                Intrinsics.checkNotNullExpressionValue(tvNote, "binding.tvNote");
                NoteData noteForText = info.getNote();
                // A note counts as present only when it has an id, and otherwise the note string
                // resource is shown as a placeholder. getNote is dereferenced only on the branch
                // where it is non-null.
                tvNote.setText((noteForText != null ? noteForText.getId() : null) == null
                        ? TimetableDetailActivity.this.getString(R.string.note)
                        : info.getNote().getText());
            }
        });
        // The day row is hidden for an empty list and otherwise shows the count. For example, two
        // entries fill days_format with 2.
        this.getViewModel().getDayWeeks().observe(this, new Observer() {
            @Override
            public final void onChanged(Object it) {
                List dayWeeks = (List) it;
                View clDays = binding.clDays;
                Intrinsics.checkNotNullExpressionValue(clDays, "binding.clDays");
                Intrinsics.checkNotNullExpressionValue(dayWeeks, "it");
                clDays.setVisibility(!dayWeeks.isEmpty() ? View.VISIBLE : View.GONE);
                TextView tvDays = binding.tvDays;
                Intrinsics.checkNotNullExpressionValue(tvDays, "binding.tvDays");
                tvDays.setText(TimetableDetailActivity.this.getString(R.string.days_format, Integer.valueOf(dayWeeks.size())));
            }
        });
        // Besides the count, each dates update re-derives the cancel switch from hasCurrentDate,
        // keeping it in step with the dates list.
        this.getViewModel().getDates().observe(this, new Observer() {
            @Override
            public final void onChanged(Object it) {
                List dates = (List) it;
                View clDate = binding.clDate;
                Intrinsics.checkNotNullExpressionValue(clDate, "binding.clDate");
                Intrinsics.checkNotNullExpressionValue(dates, "it");
                clDate.setVisibility(!dates.isEmpty() ? View.VISIBLE : View.GONE);
                TextView tvDate = binding.tvDate;
                Intrinsics.checkNotNullExpressionValue(tvDate, "binding.tvDate");
                tvDate.setText(TimetableDetailActivity.this.getString(R.string.date_format, Integer.valueOf(dates.size())));
                SwitchCompat swCancel = binding.swCancel;
                Intrinsics.checkNotNullExpressionValue(swCancel, "binding.swCancel");
                swCancel.setChecked(TimetableDetailActivity.this.getViewModel().hasCurrentDate());
            }
        });
        // Same pattern as the day list, for the custom day-and-week entries.
        this.getViewModel().getCustomDayWeeks().observe(this, new Observer() {
            @Override
            public final void onChanged(Object it) {
                List customDayWeeks = (List) it;
                View clDayAndWeek = binding.clDayAndWeek;
                Intrinsics.checkNotNullExpressionValue(clDayAndWeek, "binding.clDayAndWeek");
                Intrinsics.checkNotNullExpressionValue(customDayWeeks, "it");
                clDayAndWeek.setVisibility(!customDayWeeks.isEmpty() ? View.VISIBLE : View.GONE);
                TextView tvDayAndWeek = binding.tvDayAndWeek;
                Intrinsics.checkNotNullExpressionValue(tvDayAndWeek, "binding.tvDayAndWeek");
                tvDayAndWeek.setText(TimetableDetailActivity.this.getString(R.string.custom_date_week_format, Integer.valueOf(customDayWeeks.size())));
            }
        });
        this.getViewModel().getGradeStatistics().observe(this, new Observer() {
            @Override
            public final void onChanged(Object it) {
                // The grade helper formats the whole list into one string, which is placed into
                // grade_format; no visibility is changed here.
                String gradesText = TimetableDetailActivity.this.getViewModel().getGradeHelper().formatGrades((List) it);
                TextView tvGrade = binding.tvGrade;
                Intrinsics.checkNotNullExpressionValue(tvGrade, "binding.tvGrade");
                tvGrade.setText(TimetableDetailActivity.this.getString(R.string.grade_format, gradesText));
            }
        });
    }

    public final void bindToolbar(ActivityTimetableDetailBinding binding) {
        binding.toolbar.tvTitle.setText(R.string.view_class);
        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The toolbar's back button acts like the system back action.
                TimetableDetailActivity.this.onBackPressed();
            }
        });
    }

    public void bindView(ActivityTimetableDetailBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.bindToolbar(binding);
        this.bindRecyclerView(binding);
        this.setClickListeners(binding);
        // Runs once here, unlike the observers registered next, which run again on every emission.
        this.updateCancelVisibility(binding);
        this.bindObservers(binding);
    }

    @Override
    public void onDestroy() {
        // The superclass's destroy work runs first; the binding is then checked for null before
        // the homework list is released.
        super.onDestroy();
        ActivityTimetableDetailBinding binding = (ActivityTimetableDetailBinding) this.getBinding();
        if (binding != null) {
            RecyclerView recyclerView = binding.rvHomework;
            if (recyclerView != null) {
                RecyclerViewUtils.release(recyclerView);
            }
        }
    }
}
