/*
 * View binding for the lists fragment layout. bind looks up a header include and nine text views
 * under a ScrollView root and fails fast, naming the first missing view; inflate creates the
 * layout, optionally attaches it, then binds it. Fields are filled once in the constructor and
 * read by callers afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentListsBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final ItemHeaderBinding itemHeader;

    @NonNull
    public final MaterialTextView tvClass;

    @NonNull
    public final MaterialTextView tvGrade;

    @NonNull
    public final MaterialTextView tvNote;

    @NonNull
    public final MaterialTextView tvRoom;

    @NonNull
    public final MaterialTextView tvSubject;

    @NonNull
    public final MaterialTextView tvTeacher;

    @NonNull
    public final MaterialTextView tvTime;

    @NonNull
    public final MaterialTextView tvType;

    @NonNull
    public final MaterialTextView tvWeekend;

    public FragmentListsBinding(@NonNull ScrollView scrollView, @NonNull ItemHeaderBinding itemHeaderBinding, @NonNull ScrollView scrollView2, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4, @NonNull MaterialTextView materialTextView5, @NonNull MaterialTextView materialTextView6, @NonNull MaterialTextView materialTextView7, @NonNull MaterialTextView materialTextView8, @NonNull MaterialTextView materialTextView9) {
        this.root = scrollView;
        this.itemHeader = itemHeaderBinding;
        this.tvClass = materialTextView;
        this.tvGrade = materialTextView2;
        this.tvNote = materialTextView3;
        this.tvRoom = materialTextView4;
        this.tvSubject = materialTextView5;
        this.tvTeacher = materialTextView6;
        this.tvTime = materialTextView7;
        this.tvType = materialTextView8;
        this.tvWeekend = materialTextView9;
    }

    @NonNull
    public static FragmentListsBinding bind(@NonNull View view) {
        // id always holds the last looked-up resource id, so when a lookup returns null the
        // exception can name exactly that view.
        int id = R.id.item_header;
        View findViewById = view.findViewById(R.id.item_header);
        if (findViewById != null) {
            // The header is an included layout, so it gets its own binding built from the found
            // subtree.
            ItemHeaderBinding bind = ItemHeaderBinding.bind(findViewById);
            // The root view itself must be a ScrollView; any other type throws ClassCastException
            // here.
            ScrollView scrollView = (ScrollView) view;
            id = R.id.tvClass;
            MaterialTextView materialTextView = (MaterialTextView) view.findViewById(R.id.tvClass);
            if (materialTextView != null) {
                id = R.id.tv_grade;
                MaterialTextView materialTextView2 = (MaterialTextView) view.findViewById(R.id.tv_grade);
                if (materialTextView2 != null) {
                    id = R.id.tv_note;
                    MaterialTextView materialTextView3 = (MaterialTextView) view.findViewById(R.id.tv_note);
                    if (materialTextView3 != null) {
                        id = R.id.tv_room;
                        MaterialTextView materialTextView4 = (MaterialTextView) view.findViewById(R.id.tv_room);
                        if (materialTextView4 != null) {
                            id = R.id.tv_subject;
                            MaterialTextView materialTextView5 = (MaterialTextView) view.findViewById(R.id.tv_subject);
                            if (materialTextView5 != null) {
                                id = R.id.tv_teacher;
                                MaterialTextView materialTextView6 = (MaterialTextView) view.findViewById(R.id.tv_teacher);
                                if (materialTextView6 != null) {
                                    id = R.id.tv_time;
                                    MaterialTextView materialTextView7 = (MaterialTextView) view.findViewById(R.id.tv_time);
                                    if (materialTextView7 != null) {
                                        id = R.id.tv_type;
                                        MaterialTextView materialTextView8 = (MaterialTextView) view.findViewById(R.id.tv_type);
                                        if (materialTextView8 != null) {
                                            id = R.id.tvWeekend;
                                            MaterialTextView materialTextView9 = (MaterialTextView) view.findViewById(R.id.tvWeekend);
                                            if (materialTextView9 != null) {
                                                // The same ScrollView is passed for both ScrollView
                                                // parameters, since the root is also the scroll
                                                // container.
                                                return new FragmentListsBinding(scrollView, bind, scrollView, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6, materialTextView7, materialTextView8, materialTextView9);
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
        // Reached when any lookup returned null; for example a missing tv_room leaves id at
        // R.id.tv_room and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentListsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the layout's root layout params are not resolved against
        // any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentListsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is always inflated with attachToRoot false; attaching is done separately so
        // bind still receives the layout root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_lists, viewGroup, false);
        if (z) {
            // Passing true with a null parent throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return this.root;
    }
}
