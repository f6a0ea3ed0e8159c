/*
 * Declares one method, taking the NoteEditActivity instance it acts on.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.note.edit.NoteEditActivity;

public interface NoteEditActivity_GeneratedInjector {
    void injectNoteEditActivity(NoteEditActivity activity);
}
