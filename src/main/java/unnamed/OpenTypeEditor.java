package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.type.edit.TypeEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.type.edit.TypeEditActivityVM;

/**
 * Opens the type editor: a new type for id 0, else the type given. The state goes under the key "TypeEditActivityVM", which the screen's view model reads.
 */
public final class OpenTypeEditor extends Action {

    public final TypeEditActivityVM.State state;

    public OpenTypeEditor(TypeEditActivityVM.State state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void navigate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ActivityLauncher launcher = this.createLauncher(context);
        Intent intent = new Intent(context, TypeEditActivity.class);
        intent.putExtra("TypeEditActivityVM", this.state);
        launcher.applyFlags(intent);
        context.startActivity(intent);
    }
}
