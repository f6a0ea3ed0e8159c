/*
 * Opens the lesson edit screen: launch builds an explicit Intent for LessonEditActivity, attaches
 * the stored state under the key LessonEditActivityVM, lets the context's intent modifier adjust
 * the Intent, then starts it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.lesson.edit.LessonEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.lesson.edit.LessonEditActivityVM.LessonEditState;

public final class EditLessonRoute extends Action {
    public final LessonEditState state;

    public EditLessonRoute(LessonEditState state) {
        // Passes null to the Action constructor; the state is rejected when null, before it is
        // stored.
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void launch(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IntentModifier modifier = createIntentModifier(context);
        LessonEditState state = this.state;
        Intent intent = new Intent(context, LessonEditActivity.class);
        if (state != null) {
            intent.putExtra("LessonEditActivityVM", state);
        }
        // Applied after the extra is added and before startActivity, so the modifier sees and can
        // change the finished Intent.
        modifier.apply(intent);
        context.startActivity(intent);
    }
}
