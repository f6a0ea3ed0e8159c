/*
 * Binds activity_main, whose root LinearLayout holds a fragment container and a bottom navigation
 * view. bind finds the two children one after the other and returns only when both exist; inflate
 * creates the tree and passes it to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmelor.timetableforstudents.R;

/**
 * View binding for activity_main: the tab container above the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final BottomNavigationView navigation;

    public ActivityMainBinding(@NonNull LinearLayout root, @NonNull FragmentContainerView fragmentContainer, @NonNull BottomNavigationView navigation) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.navigation = navigation;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // id holds the ID being searched, so the throw below names whichever lookup failed.
        int id = R.id.fragment_container;
        FragmentContainerView fragmentContainer = view.findViewById(id);
        // If the container is missing, the navigation lookup never runs and the message names
        // fragment_container.
        if (fragmentContainer != null) {
            id = R.id.navigation;
            BottomNavigationView navigation = view.findViewById(id);
            if (navigation != null) {
                // The cast requires the layout root to be a LinearLayout.
                return new ActivityMainBinding((LinearLayout) view, fragmentContainer, navigation);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup only lends layout params here; the inflater is told not to attach.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
