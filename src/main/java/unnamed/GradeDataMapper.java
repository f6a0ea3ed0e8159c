/*
 * Fixes the Mapper type parameters to Grade2 and GradeData.
 */
package unnamed;

import com.renmelor.timetableforstudents.d_core.db.model.GradeData;

public interface GradeDataMapper extends Mapper<Grade2, GradeData> {
}
