/*
 * Mapper contract between TeacherData and TeacherEntity, adding no methods of its own.
 */
package unnamed;

import com.renmelor.timetableforstudents.d_core.db.entity.TeacherEntity;
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData;

public interface TeacherDataMapper extends Mapper<TeacherData, TeacherEntity> {
}
