package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * getItems returns the stored items. observeItems exposes additions as LiveData of Event.
 */
public interface ListStore {

    List<StoredItem> getItems();

    LiveData<Event<StoredItem>> observeItems();

    void addItem(StoredItem item);
}
