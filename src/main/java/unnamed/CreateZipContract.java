/*
 * Asks the system document picker to create a zip document suggested as timetable_data.zip and
 * yields the Uri the picker returns. execute must run first: it fetches the ListStore through a
 * Hilt entry point, then starts the picker under request code 5. If no activity can handle the
 * intent, the error is added to that store instead. Results arrive on the channel that createRoute
 * returns from the ActivityResultEvent, and onNewIntent reads the chosen Uri from the intent's
 * data.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.renmelor.timetableforstudents.app.u_base.result.ActivityResultEvent;
import com.renmelor.timetableforstudents.app.u_base.result.CameraResult;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class CreateZipContract extends ActivityEvent<Uri> {
   public ListStore systemEventManager;

   public CreateZipContract() {
      super((DefaultConstructorMarker)null);
   }

   @Override
   public int getRequestCode() {
      return 5;
   }

   @Override
   public ReceiveChannel<CameraResult> createRoute(ActivityResultEvent result) {
      Intrinsics.checkNotNullParameter(result, "result");
      return result.results();
   }

   @Override
   public Object parseResult(Intent intent, Continuation<? super Uri> continuation) {
      return null;
   }

   @Override
   public Object onActivityResult(int resultCode, Intent intent, Continuation<? super Uri> continuation) {
      return null;
   }

   @Override
   public Object onNewIntent(Intent intent, Continuation<? super Uri> continuation) {
      // A null intent yields null, and so does an intent that carries no data Uri.
      return intent != null ? intent.getData() : null;
   }

   @Override
   public void execute(FragmentActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Object entryPoint = EntryPointAccessors.fromApplication(activity.getApplicationContext(), SystemEventManagerProvider.class);
      Intrinsics.checkNotNullExpressionValue(entryPoint, "EntryPointAccessors.from…ileInterface::class.java)");
      // Assigned before the launch attempt so that the catch block below has a store to report to.
      this.systemEventManager = ((SystemEventManagerProvider)entryPoint).getSystemEventManager();

      try {
         Intent intent = new Intent();
         // CREATE_DOCUMENT with the OPENABLE category asks for a document whose Uri can be opened
         // as a stream. The TITLE extra only suggests a file name, which the user may change.
         intent.setAction("android.intent.action.CREATE_DOCUMENT");
         intent.addCategory("android.intent.category.OPENABLE");
         intent.setType("application/zip");
         intent.putExtra("android.intent.extra.TITLE", "timetable_data.zip");
         // getRequestCode supplies the code, so the returned result can be matched back to this
         // event.
         activity.startActivityForResult(intent, this.getRequestCode());
      } catch (ActivityNotFoundException exception) {
         ListStore manager = this.systemEventManager;
         if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("systemEventManager");
         }

         // A missing document app is reported as a GenericAppError through the store rather than
         // thrown to the caller.
         manager.addItem(new GenericAppError(exception));
      }
   }

   public interface SystemEventManagerProvider {
      ListStore getSystemEventManager();
   }
}
