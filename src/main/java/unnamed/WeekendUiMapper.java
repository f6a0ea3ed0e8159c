package unnamed;

import com.renmelor.timetableforstudents.d_core.db.model.WeekendData;

import java.util.List;

/** Maps the weekends to the rows of their list. */
public interface WeekendUiMapper extends ListMapper<List<WeekendData>, List<ListItem>> {
}
