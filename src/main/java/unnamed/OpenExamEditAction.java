/*
 * Starts ExamEditActivity from the given context, passing the intent through getLauncher's result
 * first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renmelor.timetableforstudents.app.u_activity.exam.edit.ExamEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.exam.edit.ExamEditActivityVM;

/**
 * Opens ExamEditActivity. The state travels as the extra "ExamEditActivityVM".
 */
public final class OpenExamEditAction extends Action {

    public final ExamEditActivityVM.State state;

    public OpenExamEditAction(ExamEditActivityVM.State state) {
        super(null);
        this.state = state;
    }

    @Override
    public void launch(Context context) {
        Intent intent = new Intent(context, ExamEditActivity.class);
        // The constructor does not check the state, so a null state is possible; the activity then
        // starts without this extra.
        if (state != null) {
            intent.putExtra("ExamEditActivityVM", state);
        }
        getLauncher(context).apply(intent);
        context.startActivity(intent);
    }
}
