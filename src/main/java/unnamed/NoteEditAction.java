/*
 * Opens the note editing screen. launch builds an explicit intent for that activity and puts the
 * state in it under the extra key NoteEditActivityVM. The launcher from createLauncher then
 * adjusts the intent, and the intent is started from the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.note.edit.NoteEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.note.edit.NoteEditActivityVM;

import org.jetbrains.annotations.NotNull;

public final class NoteEditAction extends Action {

    @NotNull
    public final NoteEditActivityVM.State state;

    public NoteEditAction(@NotNull NoteEditActivityVM.State state) {
        super(null);
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public void launch(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        ActivityLauncher launcher = this.createLauncher(context);
        NoteEditActivityVM.State state = this.state;

        Intent intent = new Intent(context, NoteEditActivity.class);
        if (state != null) {
            intent.putExtra("NoteEditActivityVM", state);
        }

        // The launcher is applied before startActivity so that its changes to the intent take
        // effect.
        launcher.apply(intent);
        context.startActivity(intent);
    }
}
