package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.lesson.list.LessonListActivity;
import com.renmelor.timetableforstudents.app.u_activity.lesson.list.LessonListActivityVM;

/**
 * Opens the subjects' list (from the Lists tab). The state goes under the key "LessonListActivityVM", which the screen's view model reads.
 */
public final class NavigateToLessonList extends Action {

    public final LessonListActivityVM.EmptyState state;

    public NavigateToLessonList(LessonListActivityVM.EmptyState state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void navigate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ActivityLauncher launcher = this.createLauncher(context);
        Intent intent = new Intent(context, LessonListActivity.class);
        intent.putExtra("LessonListActivityVM", this.state);
        launcher.applyFlags(intent);
        context.startActivity(intent);
    }
}
