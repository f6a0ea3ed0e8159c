/*
 * A navigation action that starts NoteLessonListActivity and passes its saved view-model state as
 * an extra keyed NoteLessonListActivityVM. The intent goes through the base action's launcher
 * before startActivity, so the launcher's changes to the intent take effect on this launch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.note.lesson_list.NoteLessonListActivity;
import com.renmelor.timetableforstudents.app.u_activity.note.lesson_list.NoteLessonListActivityVM;

import org.jetbrains.annotations.NotNull;

public final class NavigateToNoteLessonList extends Action {
    @NotNull
    public final NoteLessonListActivityVM.SavedState state;

    @Override
    public void navigate(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ActivityLauncher launcher = this.getLauncher(context);
        NoteLessonListActivityVM.SavedState state = this.state;
        Intent intent = new Intent(context, NoteLessonListActivity.class);
        // A null state already fails in the constructor, so the extra is always attached.
        if (state != null) {
            intent.putExtra("NoteLessonListActivityVM", state);
        }
        launcher.prepare(intent);
        context.startActivity(intent);
    }

    public NavigateToNoteLessonList(@NotNull NoteLessonListActivityVM.SavedState state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }
}
