package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.detail.TimetableDetailActivityVM;

/** Opens a class's detail screen; the widgets open it from outside any activity, in a new task. */
public final class OpenTimetableDetailAction extends Action {

    public final TimetableDetailActivityVM.State state;
    public final boolean newTask;

    @Override
    public void navigate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, TimetableDetailActivity.class);
        // The screen reads its state under the same key, "TimetableDetailActivityVM".
        intent.putExtra("TimetableDetailActivityVM", state);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        createLauncher(context).configure(intent);
        context.startActivity(intent);
    }

    public OpenTimetableDetailAction(TimetableDetailActivityVM.State state, boolean newTask) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.newTask = newTask;
    }
}
