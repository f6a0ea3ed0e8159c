/*
 * Opens the type list screen: launch builds an explicit Intent for TypeListActivity, stores the
 * state extra under TypeListActivityVM, applies the context's intent modifier and starts the
 * activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.type.list.TypeListActivity;
import com.renmelor.timetableforstudents.app.u_activity.type.list.TypeListActivityVM.State;

public final class EditTypeRoute extends Action {
    public final State state;

    public EditTypeRoute(State state) {
        // The parent gets null; a null state throws before it is stored.
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void launch(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IntentModifier modifier = createIntentModifier(context);
        State state = this.state;
        Intent intent = new Intent(context, (Class<?>) TypeListActivity.class);
        if (state != null) {
            intent.putExtra("TypeListActivityVM", state);
        }
        // Runs after the extra is put and before startActivity, so any adjustment applies to the
        // Intent that is actually started.
        modifier.apply(intent);
        context.startActivity(intent);
    }
}
