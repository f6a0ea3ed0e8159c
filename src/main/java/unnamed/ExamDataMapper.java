/*
 * Mapper contract between ExamData and ExamEntity, adding no methods of its own.
 */
package unnamed;

import com.renmelor.timetableforstudents.d_core.db.entity.ExamEntity;
import com.renmelor.timetableforstudents.d_core.db.model.ExamData;

public interface ExamDataMapper extends Mapper<ExamData, ExamEntity> {
}
