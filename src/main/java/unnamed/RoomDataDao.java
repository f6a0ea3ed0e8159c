package unnamed;

import androidx.lifecycle.LiveData;

import com.renmelor.timetableforstudents.d_core.db.model.RoomData;

import java.util.List;

/**
 * Each method that takes a Continuation is a suspend function. It returns either the result or a
 * suspension marker, and a typed result reaches the caller through the continuation.
 */
public interface RoomDataDao {
    /**
     * Not suspending; the LiveData delivers the list to observers.
     */
    abstract LiveData<List<RoomDataItem>> observeAllItems();

    abstract Object findAllNames(Continuation<? super List<String>> continuation);

    abstract Object findNamesById(long id, Continuation<? super List<String>> continuation);

    abstract Object insertAll(RoomData[] items, Continuation<? super List<Long>> continuation);

    abstract Object insertName(String name, Continuation<? super Long> continuation);

    abstract Object updateAll(RoomData[] items, Continuation<? super Integer> continuation);

    abstract Object deleteAll(RoomData[] items, Continuation<? super Integer> continuation);
}
