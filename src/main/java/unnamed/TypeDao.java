package unnamed;

import androidx.lifecycle.LiveData;

import com.renmelor.timetableforstudents.d_core.db.model.TypeData;

import java.util.List;

/**
 * Methods taking a Continuation are suspend functions whose Object result is either the value or
 * the suspension marker.
 */
public interface TypeDao {

    Object getAllTypeNames(Continuation<? super List<String>> continuation);

    /**
     * Unlike getAllTypeNames, limited to one timetable.
     */
    Object getTypeNames(long timetableId, Continuation<? super List<String>> continuation);

    LiveData<List<TimetableModel>> observeTypes();

    Object insertTypes(TypeData[] typeData, Continuation<? super List<Long>> continuation);

    Object insertType(String name, Continuation<? super Long> continuation);

    Object deleteTypes(TypeData[] typeData, Continuation<? super Integer> continuation);

    Object updateTypes(TypeData[] typeData, Continuation<? super Integer> continuation);

}
