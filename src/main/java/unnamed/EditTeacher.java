package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.teacher.edit.TeacherEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.teacher.edit.TeacherEditActivityVM;

/**
 * Opens the teacher editor: a new teacher for id 0, else the teacher given. The state goes under the key "TeacherEditActivityVM", which the screen's view model reads.
 */
public final class EditTeacher extends Action {

    public final TeacherEditActivityVM.State state;

    public EditTeacher(TeacherEditActivityVM.State state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void navigate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ActivityLauncher launcher = this.createLauncher(context);
        Intent intent = new Intent(context, TeacherEditActivity.class);
        intent.putExtra("TeacherEditActivityVM", this.state);
        launcher.applyFlags(intent);
        context.startActivity(intent);
    }
}
