/*
 * Binds activity_timetable_detail by calling findViewById for each child in the constructor, with
 * no null checks, so an ID absent from the layout leaves its field null instead of throwing. The
 * nested Toolbar holds the title and back button, found the same way from the whole root. Many
 * fields are typed as plain View, so any widget type at those IDs is accepted.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;

/** Binding for activity_timetable_detail, a class's detail on a date. */
public final class ActivityTimetableDetailBinding implements ViewBinding {
    /** The header: the screen's title and its back button. */
    public static final class Toolbar {
        public final TextView tvTitle;
        /**
         * Typed as View, so any widget at btn_back fits without a cast.
         */
        public final View btnBack;

        /**
         * Searches the whole tree passed in, here the screen root, not a separate header subtree.
         */
        public Toolbar(View root) {
            this.tvTitle = root.findViewById(R.id.tv_title);
            this.btnBack = root.findViewById(R.id.btn_back);
        }
    }

    /**
     * Plain View, so the layout root is never cast and may be any view type.
     */
    public final View rootView;
    public final Toolbar toolbar;
    public final View btnAddNote;
    public final View btnEditGrade;
    public final View btnEditNote;
    public final View btnEditTimetable;
    public final View btnGradeList;
    public final View btnHomework;
    public final View btnHomeworkEdit;
    public final View btnNewTimetableEdit;
    public final View clDate;
    public final View clDayAndWeek;
    public final View clDays;
    /**
     * Typed fields such as this one cast on assignment, so a different widget at iv_icon throws
     * ClassCastException while the constructor runs.
     */
    public final ImageView ivIcon;
    public final RecyclerView rvHomework;
    /**
     * A view at sw_attend that is not a SwitchCompat throws ClassCastException during
     * construction.
     */
    public final SwitchCompat swAttend;
    public final SwitchCompat swCancel;
    public final TextView tvDate;
    public final TextView tvDateEnd;
    public final TextView tvDateStart;
    public final TextView tvDayAndWeek;
    public final TextView tvDays;
    public final TextView tvGrade;
    public final TextView tvNote;
    public final TextView tvRoom;
    public final TextView tvSubject;
    public final TextView tvTeacher;
    public final TextView tvTime;
    public final TextView tvType;

    public ActivityTimetableDetailBinding(View rootView) {
        this.rootView = rootView;
        // Toolbar also searches from rootView, so its two fields are null if the layout lacks
        // tv_title or btn_back.
        this.toolbar = new Toolbar(rootView);
        // Each assignment stores whatever findViewById returns; callers must check for null before
        // using a field whose ID may be missing.
        this.btnAddNote = rootView.findViewById(R.id.btn_add_note);
        this.btnEditGrade = rootView.findViewById(R.id.btn_edit_grade);
        this.btnEditNote = rootView.findViewById(R.id.btn_edit_note);
        this.btnEditTimetable = rootView.findViewById(R.id.btn_edit_timetable);
        this.btnGradeList = rootView.findViewById(R.id.btn_grade_list);
        this.btnHomework = rootView.findViewById(R.id.btn_homework);
        this.btnHomeworkEdit = rootView.findViewById(R.id.btn_homework_edit);
        this.btnNewTimetableEdit = rootView.findViewById(R.id.btn_new_timetable_edit);
        this.clDate = rootView.findViewById(R.id.cl_date);
        this.clDayAndWeek = rootView.findViewById(R.id.cl_day_and_week);
        this.clDays = rootView.findViewById(R.id.cl_days);
        this.ivIcon = rootView.findViewById(R.id.iv_icon);
        this.rvHomework = rootView.findViewById(R.id.rv_homework);
        this.swAttend = rootView.findViewById(R.id.sw_attend);
        this.swCancel = rootView.findViewById(R.id.sw_cancel);
        this.tvDate = rootView.findViewById(R.id.tv_date);
        this.tvDateEnd = rootView.findViewById(R.id.tv_date_end);
        this.tvDateStart = rootView.findViewById(R.id.tv_date_start);
        this.tvDayAndWeek = rootView.findViewById(R.id.tv_day_and_week);
        this.tvDays = rootView.findViewById(R.id.tv_days);
        this.tvGrade = rootView.findViewById(R.id.tv_grade);
        this.tvNote = rootView.findViewById(R.id.tv_note);
        this.tvRoom = rootView.findViewById(R.id.tv_room);
        this.tvSubject = rootView.findViewById(R.id.tv_subject);
        this.tvTeacher = rootView.findViewById(R.id.tv_teacher);
        this.tvTime = rootView.findViewById(R.id.tv_time);
        this.tvType = rootView.findViewById(R.id.tv_type);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityTimetableDetailBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root is detached and has no container layout params.
        return new ActivityTimetableDetailBinding(inflater.inflate(R.layout.activity_timetable_detail, null, false));
    }
}
