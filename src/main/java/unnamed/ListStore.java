/*
 * Store that lists its items, publishes them as LiveData of Event, and appends.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ListStore<T> {

    List<T> getItems();

    LiveData<Event<T>> observeItems();

    void addItem(T item);
}
