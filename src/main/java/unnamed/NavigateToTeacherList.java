package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.teacher.list.TeacherListActivity;
import com.renmelor.timetableforstudents.app.u_activity.teacher.list.TeacherListActivityVM;

/**
 * Opens the teachers' list (from the Lists tab). The state goes under the key "TeacherListActivityVM", which the screen's view model reads.
 */
public final class NavigateToTeacherList extends Action {

    public final TeacherListActivityVM.SavedState state;

    public NavigateToTeacherList(TeacherListActivityVM.SavedState state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void navigate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ActivityLauncher launcher = this.createLauncher(context);
        Intent intent = new Intent(context, TeacherListActivity.class);
        intent.putExtra("TeacherListActivityVM", this.state);
        launcher.applyFlags(intent);
        context.startActivity(intent);
    }
}
