/*
 * Opens the note list screen with an Intent that carries the given view-model state as an extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.note.list.NoteListActivity;
import com.renmelor.timetableforstudents.app.u_activity.note.list.NoteListActivityVM;

public final class OpenNoteListAction extends Action {
   public final NoteListActivityVM.State state;

   public OpenNoteListAction(NoteListActivityVM.State state) {
      super();
      Intrinsics.checkNotNullParameter(state, "state");
      this.state = state;
   }

   public void execute(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      ActivityLauncher launcher = getLauncher(context);
      NoteListActivityVM.State state = this.state;
      Intent intent = new Intent(context, NoteListActivity.class);
      if (state != null) {
         // The state is stored under the key NoteListActivityVM, so code that reads it back from
         // this intent has to use that exact key.
         intent.putExtra("NoteListActivityVM", state);
      }

      launcher.launch(intent);
      context.startActivity(intent);
   }
}
