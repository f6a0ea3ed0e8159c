/*
 * Holds typed references to the views of the lesson list item. inflate inflates the layout
 * unattached, adds the root to the parent only when asked, and passes the root to bind. bind looks
 * up each child by id in a fixed order and either builds the holder or fails with the name of the
 * first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.R;
import com.google.android.material.textview.MaterialTextView;

public final class LessonItemBinding implements ViewBinding{
    public final ConstraintLayout root;

    public final AppCompatImageView ivColor;

    public final AppCompatImageView ivUnused;

    public final MaterialTextView tvName;

    public LessonItemBinding(
        ConstraintLayout root, 
        AppCompatImageView ivColor, 
        AppCompatImageView ivUnused, 
        MaterialTextView tvName) {
        this.root = root;
        this.ivColor = ivColor;
        this.ivUnused = ivUnused;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LessonItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {

        // Inflating with attach false keeps the returned view the item root rather than the
        // parent. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_lesson, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    
    /**
     * Binds the views of an inflated item_lesson layout.
     *
     * @throws NullPointerException if a required view is missing
     */
    public static LessonItemBinding bind(View view) {
        int id;
        // The labelled block lets every failed lookup jump to one shared error path while id still
        // holds the id that was being searched.
        missingId: {
        id = R.id.iv_color;
        AppCompatImageView ivColor = view.findViewById(id);
        if (ivColor == null) {
            break missingId;
        }

        id = R.id.iv_unused;
        AppCompatImageView ivUnused = view.findViewById(id);
        if (ivUnused == null) {
            break missingId;
        }

        id = R.id.tv_name;
        MaterialTextView tvName = view.findViewById(id);
        if (tvName == null) {
            break missingId;
        }

        // The root is cast to ConstraintLayout, so the item layout's root must be of that type or
        // a ClassCastException follows.
        return new LessonItemBinding((ConstraintLayout) view, ivColor, ivUnused, tvName);

        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
