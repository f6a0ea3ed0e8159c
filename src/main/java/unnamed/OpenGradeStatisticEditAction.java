/*
 * Starts the grade statistic editor. It builds an explicit intent, adds the state as an extra when
 * there is one, lets the context's launcher work on the intent, and then starts the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.edit.GradeStatisticEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.edit.GradeStatisticEditActivityVM;

/**
 * Opens GradeStatisticEditActivity. The state travels as the extra "GradeStatisticEditActivityVM".
 */
public final class OpenGradeStatisticEditAction extends Action {

    public final GradeStatisticEditActivityVM.State state;

    public OpenGradeStatisticEditAction(GradeStatisticEditActivityVM.State state) {
        super(null);
        this.state = state;
    }

    @Override
    public void launch(Context context) {
        Intent intent = new Intent(context, GradeStatisticEditActivity.class);
        // With a null state no extra is added, so the editor finds nothing under its key.
        if (state != null) {
            intent.putExtra("GradeStatisticEditActivityVM", state);
        }
        getLauncher(context).apply(intent);
        context.startActivity(intent);
    }
}
