/*
 * Extends ListMapper from lists of AttendItem to lists of ListItem, adding setters for a title and
 * a TimeSlot.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface ScheduleRepository extends ListMapper<List<? extends AttendItem>, List<? extends ListItem>> {
    void setTitle(@NotNull String title);

    void setData(@NotNull TimeSlot data);
}
