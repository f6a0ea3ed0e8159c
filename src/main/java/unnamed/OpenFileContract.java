/*
 * Opens the system document picker for any openable file under request code 4, and yields the
 * chosen Uri from the data of a new intent. execute first gets a ListStore through a Hilt entry
 * point and then starts the picker. If no activity can handle the intent, the exception is added
 * to that store as a GenericAppError. parseResult and onActivityResult return null
 * unconditionally, so the Uri comes from onNewIntent.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.renmelor.timetableforstudents.app.u_base.result.ActivityResultEvent;
import com.renmelor.timetableforstudents.app.u_base.result.CameraResult;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class OpenFileContract extends ActivityEvent<Uri> {

   public ListStore systemEventManager;

   public OpenFileContract() {
      super(null);
   }

   @Override
   public int getRequestCode() {
      return 4;
   }

   @Override
   public ReceiveChannel<CameraResult> createRoute(ActivityResultEvent result) {
      Intrinsics.checkNotNullParameter(result, "result");
      // The route is the results channel of the given event.
      return result.results();
   }

   @Override
   public Object parseResult(Intent result, Continuation<? super Uri> continuation) {
      return null;
   }

   @Override
   public Object onActivityResult(int resultCode, Intent data, Continuation<? super Uri> continuation) {
      return null;
   }

   @Override
   public Object onNewIntent(Intent intent, Continuation<? super Uri> continuation) {
      return intent != null ? intent.getData() : null;
   }

   @Override
   public void execute(FragmentActivity fragmentActivity) {
      Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
      Object entryPoint = EntryPointAccessors.fromApplication(fragmentActivity.getApplicationContext(), SystemEventManagerEntryPoint.class);
      Intrinsics.checkNotNullExpressionValue(entryPoint, "EntryPointAccessors.from\u2026ileInterface::class.java)");
      // The store is fetched before launching so the catch block below can report a failure to it.
      this.systemEventManager = ((SystemEventManagerEntryPoint) entryPoint).getSystemEventManager();

      try {
         Intent intent = (new Intent()).setAction(Build.VERSION.SDK_INT >= 19 ? "android.intent.action.OPEN_DOCUMENT" : "android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType("*/*");
         fragmentActivity.startActivityForResult(intent, this.getRequestCode());
      } catch (ActivityNotFoundException e) {
         ListStore manager = this.systemEventManager;
         if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("systemEventManager");
            throw null;
         }

         manager.addItem(new GenericAppError(e));
      }

   }

   public interface SystemEventManagerEntryPoint {
      ListStore getSystemEventManager();
   }
}
