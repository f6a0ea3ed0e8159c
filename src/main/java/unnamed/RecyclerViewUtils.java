package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Helpers for the lists' RecyclerViews. */
public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    /**
     * Lets the adapter go when the view is destroyed, so the adapter (kept by the fragment) holds
     * no views of the old list.
     */
    public static void release(RecyclerView recyclerView) {
        recyclerView.setAdapter(null);
    }
}
