/*
 * A list mapper from exam group records to list items that adds no methods of its own.
 */
package unnamed;

import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData;

public interface ExamGroupMapper extends ListMapper<ExamGroupData, ListItem> {

}
