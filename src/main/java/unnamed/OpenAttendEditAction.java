/*
 * Opens AttendEditActivity, attaching the state, when present, as a Serializable or Parcelable
 * extra under "AttendEditActivityVM". The same intent is passed to the ActivityLauncher from
 * getLauncher and also to Context.startActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.attend.edit.AttendEditActivityVM;

public final class OpenAttendEditAction extends Action {

    public final AttendEditActivityVM.State state;

    public OpenAttendEditAction(AttendEditActivityVM.State state) {
        super(null);
        this.state = state;
    }

    @Override
    public void launch(Context context) {
        ActivityLauncher activityLauncher = getLauncher(context);
        Intent intent = new Intent(context, AttendEditActivity.class);
        // With a null state, the intent carries no extra.
        if (state != null) {
            intent.putExtra("AttendEditActivityVM", state);
        }
        activityLauncher.launch(intent);

        context.startActivity(intent);
    }
}
