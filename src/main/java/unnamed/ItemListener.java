package unnamed;

import androidx.annotation.NonNull;

/**
 * Single-method listener that receives data changes as one ChangeSet.
 */
public interface ItemListener {
    /**
     * Called with a set of changes in the data.
     *
     * @param changeSet information about changes in the data
     */
    void onChanged(@NonNull ChangeSet changeSet);
}
