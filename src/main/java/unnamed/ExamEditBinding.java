/*
 * View binding for the exam edit screen. inflate builds the layout, and bind looks up every
 * required child by id in a fixed order, failing on the first one that is absent. The id variable
 * is reassigned before each lookup, so the thrown NullPointerException names exactly the missing
 * view. The included header is wrapped in its own ItemHeaderBinding, and the other kept views
 * become typed fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

public final class ExamEditBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind produces it by casting the view it was given to CoordinatorLayout.
     */
    public final CoordinatorLayout root;
    public final MaterialButton btnDate;
    public final MaterialButton btnTime;
    public final FloatingActionButton fab;
    /**
     * Binding over the included header view found under item_header.
     */
    public final ItemHeaderBinding itemHeader;
    public final SwitchMaterial swDone;
    public final TextInputLayout tilGrade;
    public final TextInputLayout tilGroupName;
    public final TextInputLayout tilLesson;
    public final TextInputLayout tilRoom;
    public final TextInputLayout tilTeacher;
    public final TextView tvReset;
    /**
     * Also receives the three AppCompatImageView lookups, so bind can pass everything it found,
     * but stores none of them.
     */
    public ExamEditBinding(final CoordinatorLayout root, final MaterialButton btnDate, final MaterialButton btnTime, final FloatingActionButton fab, final ItemHeaderBinding itemHeader, final AppCompatImageView ivDate, final AppCompatImageView ivDone, final AppCompatImageView ivTime, final SwitchMaterial swDone, final TextInputLayout tilGrade, final TextInputLayout tilGroupName, final TextInputLayout tilLesson, final TextInputLayout tilRoom, final TextInputLayout tilTeacher, final TextView tvReset) {
        this.root = root;
        this.btnDate = btnDate;
        this.btnTime = btnTime;
        this.fab = fab;
        this.itemHeader = itemHeader;
        this.swDone = swDone;
        this.tilGrade = tilGrade;
        this.tilGroupName = tilGroupName;
        this.tilLesson = tilLesson;
        this.tilRoom = tilRoom;
        this.tilTeacher = tilTeacher;
        this.tvReset = tvReset;
    }
    
    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }
    
    /**
     * Shortcut with no parent view; nothing is attached, and the root's layout attributes have no
     * parent to resolve against.
     */
    public static ExamEditBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    public static ExamEditBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; attaching is done by hand below.
        final View inflate = layoutInflater.inflate(R.layout.activity_exam_edit, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The binding is always built from the inflated root, even when it was added to viewGroup.
        return bind(inflate);
    }
    
    public static ExamEditBinding bind(final View view) {
        // Id of the view currently looked up; named in the exception when it is missing
        int id = R.id.btn_date;
        // findViewById searches view and all its descendants, so nested children are found as
        // well.
        final MaterialButton materialButton = (MaterialButton)view.findViewById(id);
        if (materialButton != null) {
            id = R.id.btn_time;
            final MaterialButton materialButton2 = (MaterialButton)view.findViewById(id);
            if (materialButton2 != null) {
                id = R.id.fab;
                final FloatingActionButton floatingActionButton = (FloatingActionButton)view.findViewById(id);
                if (floatingActionButton != null) {
                    id = R.id.item_header;
                    final View viewById = view.findViewById(id);
                    if (viewById != null) {
                        // Bound right away from the found view, before the remaining lookups run.
                        final ItemHeaderBinding itemHeaderBinding = ItemHeaderBinding.bind(viewById);
                        id = R.id.iv_date;
                        // The three image views are checked for presence only and are not kept by
                        // the binding.
                        final AppCompatImageView appCompatImageView = (AppCompatImageView)view.findViewById(id);
                        if (appCompatImageView != null) {
                            id = R.id.iv_done;
                            final AppCompatImageView appCompatImageView2 = (AppCompatImageView)view.findViewById(id);
                            if (appCompatImageView2 != null) {
                                id = R.id.iv_time;
                                final AppCompatImageView appCompatImageView3 = (AppCompatImageView)view.findViewById(id);
                                if (appCompatImageView3 != null) {
                                    id = R.id.sw_done;
                                    final SwitchMaterial switchMaterial = (SwitchMaterial)view.findViewById(id);
                                    if (switchMaterial != null) {
                                        id = R.id.til_grade;
                                        final TextInputLayout textInputLayout = (TextInputLayout)view.findViewById(id);
                                        if (textInputLayout != null) {
                                            id = R.id.til_group_name;
                                            final TextInputLayout textInputLayout2 = (TextInputLayout)view.findViewById(id);
                                            if (textInputLayout2 != null) {
                                                id = R.id.til_lesson;
                                                final TextInputLayout textInputLayout3 = (TextInputLayout)view.findViewById(id);
                                                if (textInputLayout3 != null) {
                                                    id = R.id.til_room;
                                                    final TextInputLayout textInputLayout4 = (TextInputLayout)view.findViewById(id);
                                                    if (textInputLayout4 != null) {
                                                        id = R.id.til_teacher;
                                                        final TextInputLayout textInputLayout5 = (TextInputLayout)view.findViewById(id);
                                                        if (textInputLayout5 != null) {
                                                            id = R.id.tv_reset;
                                                            final TextView textView = (TextView)view.findViewById(id);
                                                            if (textView != null) {
                                                                // All fourteen lookups succeeded; the cast throws
                                                                // ClassCastException if the layout root is not a
                                                                // CoordinatorLayout.
                                                                return new ExamEditBinding((CoordinatorLayout)view, materialButton, materialButton2, floatingActionButton, itemHeaderBinding, appCompatImageView, appCompatImageView2, appCompatImageView3, switchMaterial, textInputLayout, textInputLayout2, textInputLayout3, textInputLayout4, textInputLayout5, textView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any null lookup. For example, a layout without til_room reports the
        // resource name of R.id.til_room, because id was set to it just before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
