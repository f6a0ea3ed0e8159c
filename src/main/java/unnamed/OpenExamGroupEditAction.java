/*
 * Opens the exam group edit screen. execute builds an intent for that activity carrying the state
 * under the key "ExamGroupEditActivityVM". It passes the intent to the launcher from
 * createLauncher and then also starts it directly from the context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.exam_group.edit.ExamGroupEditActivity;
import com.renmelor.timetableforstudents.app.u_activity.exam_group.edit.ExamGroupEditActivityVM;

public final class OpenExamGroupEditAction extends Action {

	public final ExamGroupEditActivityVM.State state;

	public OpenExamGroupEditAction(ExamGroupEditActivityVM.State state) {
		super(null);
		Intrinsics.checkNotNullParameter(state, "state");
		this.state = state;
	}

	@Override
	public void execute(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		ActivityLauncher launcher = createLauncher(context);
		ExamGroupEditActivityVM.State it = this.state;
		Intent intent = new Intent(context, ExamGroupEditActivity.class);
		// The constructor rejects a null state and the field is final, so the extra is always
		// added.
		if (it != null) intent.putExtra("ExamGroupEditActivityVM", it);
		launcher.launch(intent);
		context.startActivity(intent);
	}
}
