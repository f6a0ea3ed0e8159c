/*
 * View binding for the date-picker dialog layout: inflate builds the view tree from
 * R.layout.dialog_date_picker, and bind looks up each required child by ID and stores it in a
 * final field. bind checks the children in a fixed order and stops at the first missing one,
 * reporting its resource name in a NullPointerException. The root must be a ConstraintLayout,
 * since bind casts the passed view to that type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogDatePickerBinding implements ViewBinding {
    /**
     * The root returned by getRoot; bind gets it by casting the view it was given.
     */
    public final ConstraintLayout rootView;
    /**
     * Left and right arrow images; bind requires both to be present.
     */
    public final AppCompatImageView ivLeft;
    public final AppCompatImageView ivRight;
    /**
     * Found under R.id.rv; bind fails if it is absent.
     */
    public final RecyclerView recyclerView;
    /**
     * Seven text views, tv1 to tv7, found under tv_1 through tv_7 in that order; bind rejects the
     * layout if any one of them is missing.
     */
    public final MaterialTextView tv1;
    public final MaterialTextView tv2;
    public final MaterialTextView tv3;
    public final MaterialTextView tv4;
    public final MaterialTextView tv5;
    public final MaterialTextView tv6;
    public final MaterialTextView tv7;
    /**
     * Date label and header text views, the last two children bind checks.
     */
    public final MaterialTextView tvDate;
    public final MaterialTextView tvHeader;

    /**
     * Takes every view bind looked up, including llDays; only the views declared as fields are
     * stored.
     */
    public DialogDatePickerBinding(
            ConstraintLayout rootView,
            AppCompatImageView ivLeft,
            AppCompatImageView ivRight,
            LinearLayout llDays,
            RecyclerView recyclerView,
            MaterialTextView tv1,
            MaterialTextView tv2,
            MaterialTextView tv3,
            MaterialTextView tv4,
            MaterialTextView tv5,
            MaterialTextView tv6,
            MaterialTextView tv7,
            MaterialTextView tvDate,
            MaterialTextView tvHeader
    ) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.recyclerView = recyclerView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tvDate = tvDate;
        this.tvHeader = tvHeader;
    }

    /**
     * Looks up children in the order iv_left, iv_right, ll_days, rv, tv_1 to tv_7, tv_date,
     * tv_header. Each lookup sits inside the previous one's success branch, so any null falls out
     * through every brace to the throw below.
     */
    public static DialogDatePickerBinding bind(View view) {
        // id always holds the resource currently being looked up, so the error names exactly the
        // missing view; for example, if tv_3 is absent, id equals R.id.tv_3 when control falls
        // through.
        int id = R.id.iv_left;
        AppCompatImageView ivLeft = (AppCompatImageView) view.findViewById(R.id.iv_left);
        if (ivLeft != null) {
            id = R.id.iv_right;
            AppCompatImageView ivRight = (AppCompatImageView) view.findViewById(R.id.iv_right);
            if (ivRight != null) {
                id = R.id.ll_days;
                // The days row must exist even though no field keeps it, because a null here
                // aborts bind.
                LinearLayout llDays = (LinearLayout) view.findViewById(R.id.ll_days);
                if (llDays != null) {
                    id = R.id.rv;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
                    if (recyclerView != null) {
                        id = R.id.tv_1;
                        MaterialTextView tv1 = (MaterialTextView) view.findViewById(R.id.tv_1);
                        if (tv1 != null) {
                            id = R.id.tv_2;
                            MaterialTextView tv2 = (MaterialTextView) view.findViewById(R.id.tv_2);
                            if (tv2 != null) {
                                id = R.id.tv_3;
                                MaterialTextView tv3 = (MaterialTextView) view.findViewById(R.id.tv_3);
                                if (tv3 != null) {
                                    id = R.id.tv_4;
                                    MaterialTextView tv4 = (MaterialTextView) view.findViewById(R.id.tv_4);
                                    if (tv4 != null) {
                                        id = R.id.tv_5;
                                        MaterialTextView tv5 = (MaterialTextView) view.findViewById(R.id.tv_5);
                                        if (tv5 != null) {
                                            id = R.id.tv_6;
                                            MaterialTextView tv6 = (MaterialTextView) view.findViewById(R.id.tv_6);
                                            if (tv6 != null) {
                                                id = R.id.tv_7;
                                                MaterialTextView tv7 = (MaterialTextView) view.findViewById(R.id.tv_7);
                                                if (tv7 != null) {
                                                    id = R.id.tv_date;
                                                    MaterialTextView tvDate = (MaterialTextView) view.findViewById(R.id.tv_date);
                                                    if (tvDate != null) {
                                                        id = R.id.tv_header;
                                                        MaterialTextView tvHeader = (MaterialTextView) view.findViewById(R.id.tv_header);
                                                        if (tvHeader != null) {
                                                            // The root itself is cast, so a layout whose root is
                                                            // not a ConstraintLayout fails here with
                                                            // ClassCastException rather than with the
                                                            // missing-view error.
                                                            return new DialogDatePickerBinding(
                                                                    (ConstraintLayout) view,
                                                                    ivLeft,
                                                                    ivRight,
                                                                    llDays,
                                                                    recyclerView,
                                                                    tv1,
                                                                    tv2,
                                                                    tv3,
                                                                    tv4,
                                                                    tv5,
                                                                    tv6,
                                                                    tv7,
                                                                    tvDate,
                                                                    tvHeader
                                                            );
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
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Convenience overload for a detached view, with no parent and no attachment.
     */
    public static DialogDatePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so inflate returns the new root
        // rather than the parent; the child is added by hand below.
        View view = inflater.inflate(R.layout.dialog_date_picker, parent, false);
        // A null parent with attachToParent true throws here, so callers asking to attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
