package unnamed;

import android.view.View;

/**
 * Callback for a view of type {@code T}.
 *
 * @param <T> the view type
 */
public interface ViewCallback<T extends View> {
    /**
     * Pair of hooks that receive the view of type T being attached or detached.
     */
    void onAttached(T view);

    void onDetached(T view);
}
