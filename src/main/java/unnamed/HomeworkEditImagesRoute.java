/*
 * Route that opens HomeworkEditImagesActivity with a copy of its state stamped with request code
 * 6. The state travels in the intent under the key "HomeworkEditImagesActivityVM". execute builds
 * the launcher, the intent and the request. onNewIntent reads that same extra back as the state,
 * while parseResult and onActivityResult both return null. createRoute hands out the results
 * channel of the given ActivityResultEvent.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.renmelor.timetableforstudents.app.u_base.result.ActivityResultEvent;
import com.renmelor.timetableforstudents.app.u_base.result.CameraResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ReceiveChannel;

import com.renmelor.timetableforstudents.app.u_activity.homework.edit_images.HomeworkEditImagesActivity;
import com.renmelor.timetableforstudents.app.u_activity.homework.edit_images.HomeworkEditImagesActivityVM;

public final class HomeworkEditImagesRoute extends ActivityEvent<HomeworkEditImagesActivityVM.State> {
    /**
     * Set by execute to the launcher made for the most recent activity, and null until execute has
     * run.
     */
    public ActivityLauncher activityStartHelper;
    public final HomeworkEditImagesActivityVM.State state;

    @Override
    public Object parseResult(Intent data, Continuation<? super HomeworkEditImagesActivityVM.State> completion) {
        return null;
    }

    @Override
    public int getRequestCode() {
        // Fixed request code. execute writes it into the state copy and also passes it to
        // startActivityForResult, so a result can be matched to this route.
        return 6;
    }

    @Override
    public Object onActivityResult(int resultCode, Intent data, Continuation<? super HomeworkEditImagesActivityVM.State> completion) {
        return null;
    }

    @Override
    public Object onNewIntent(Intent intent, Continuation<? super HomeworkEditImagesActivityVM.State> completion) {
        Parcelable parcelableExtra;
        // Returns null for a missing intent or for an intent without the extra. The assignment
        // inside the condition reads the extra only once.
        if (intent == null || (parcelableExtra = intent.getParcelableExtra("HomeworkEditImagesActivityVM")) == null) {
            return null;
        }
        // Unchecked cast that throws ClassCastException if some other Parcelable is stored under
        // this key.
        return (HomeworkEditImagesActivityVM.State) parcelableExtra;
    }

    public HomeworkEditImagesRoute(HomeworkEditImagesActivityVM.State state) {
        super(null);
        // The Kotlin null check throws at construction, so state is never null afterwards.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public ReceiveChannel<CameraResult> createRoute(ActivityResultEvent result) {
        Intrinsics.checkNotNullParameter(result, "result");
        return result.results();
    }

    public interface ActivityStarterProvider {
        ActivityLauncher getActivityStarter();
    }

    @Override
    public void execute(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The launcher is made for the activity that starts the editor: a launcher of the
        // application would add a new task, and a new task gives no result back.
        ActivityLauncher launcher = new ActivityLauncher(activity);
        activityStartHelper = launcher;
        int requestCode = getRequestCode();
        HomeworkEditImagesActivityVM.State currentState = this.state;
        int stateRequestCode = getRequestCode();
        // Copy of the state carrying this route's request code.
        HomeworkEditImagesActivityVM.State launchState = currentState.copy(currentState.getHomeworkId(), currentState.getList(), stateRequestCode, currentState.isLoading());
        Intent intent = new Intent(activity, HomeworkEditImagesActivity.class);
        if (launchState != null) {
            // The same key is read back by onNewIntent.
            intent.putExtra("HomeworkEditImagesActivityVM", launchState);
        }
        launcher.launch(intent);
        activity.startActivityForResult(intent, requestCode);
    }
}
