/*
 * Maps a stored exam group to an ExamGroupItem that holds its id, its name and the source object
 * itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData;

public final class ExamGroupMapper2 implements ExamGroupMapper {

   public ListItem map(ExamGroupData from) {
      Intrinsics.checkNotNullParameter(from, "from");
      return new ExamGroupItem<>(from.getId(), from.getName(), from);
   }

}
