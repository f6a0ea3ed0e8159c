/*
 * Declares one method, taking the NoteListActivity instance it acts on.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_activity.note.list.NoteListActivity;

public interface NoteListActivity_GeneratedInjector {
    void injectNoteListActivity(NoteListActivity activity);
}
