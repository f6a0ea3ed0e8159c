/*
 * Declares one callback that opens help for a HelpActivity.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.renmelor.timetableforstudents.app.u_activity.settings.help.HelpActivity;

public interface HelpNavigator {

    void openHelp(@NonNull HelpActivity activity);
}
