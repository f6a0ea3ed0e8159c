/*
 * Creates `InvalidatingLiveData` instances bound to a `RoomDatabase` and to this tracker. It also
 * keeps a set of the live data registered through `addObserver` and removed through
 * `removeObserver`.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;

public class LiveDataTracker {
    public final RoomDatabase dao;
    /**
     * Membership is by reference, not by equals. Adding the same instance twice keeps one entry,
     * and removing an unknown instance does nothing.
     */
    public final Set<LiveData> observers = Collections.newSetFromMap(new IdentityHashMap<>());

    public LiveDataTracker(RoomDatabase roomDatabase) {
        this.dao = roomDatabase;
    }

    public <T> LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> callable) {
        return new InvalidatingLiveData<>(this.dao, this, inTransaction, callable, tableNames);
    }

    public void addObserver(LiveData liveData) {
        this.observers.add(liveData);
    }

    public void removeObserver(LiveData liveData) {
        this.observers.remove(liveData);
    }
}
