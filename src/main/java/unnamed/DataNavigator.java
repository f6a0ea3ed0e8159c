/*
 * Gives a navigator the DataActivity it acts on.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.settings.data.DataActivity;

public interface DataNavigator {
    void injectActivity(DataActivity activity);
}
