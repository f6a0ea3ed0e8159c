package unnamed;

import android.content.Context;
import android.content.Intent;

import com.renmelor.timetableforstudents.app.u_activity.homework.list.HomeworkListActivity;
import com.renmelor.timetableforstudents.app.u_activity.homework.list.HomeworkListActivityVM;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the homework of one lesson or one type. The state goes under the key
 * "HomeworkListActivityVM", which the list's view model reads.
 */
public final class HomeworkListRoute extends Action {
    public final HomeworkListActivityVM.State state;

    public HomeworkListRoute(HomeworkListActivityVM.State state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void launch(Context context) {
        Intent intent = new Intent(context, HomeworkListActivity.class);
        intent.putExtra("HomeworkListActivityVM", this.state);
        createLauncher(context).prepare(intent);
        context.startActivity(intent);
    }
}
