/*
 * Fixes the Mapper type parameters to TimetableFullData and TimetableData.
 */
package unnamed;

import com.renmelor.timetableforstudents.d_core.db.model.TimetableData;

public interface TimetableDataMapper extends Mapper<TimetableFullData, TimetableData> {
}
