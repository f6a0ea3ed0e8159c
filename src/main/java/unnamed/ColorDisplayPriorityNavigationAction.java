/*
 * Navigation action that opens ColorDisplayPriorityActivity. launch builds an explicit Intent and
 * attaches the stored EmptyState as an extra under the key "ColorDisplayPriorityActivityVM". It
 * then passes the intent to configure on the launcher from createLauncher and starts the activity
 * from the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority.ColorDisplayPriorityActivity;
import com.renmelor.timetableforstudents.app.u_activity.settings.color_display_priority.ColorDisplayPriorityActivityVM;

public final class ColorDisplayPriorityNavigationAction extends Action {
  public final ColorDisplayPriorityActivityVM.EmptyState state;

  /**
   * The state is required; it is checked before it is stored.
   */
  public ColorDisplayPriorityNavigationAction(ColorDisplayPriorityActivityVM.EmptyState state) {
    super(null);
    Intrinsics.checkNotNullParameter(state, "state");
    this.state = state;
  }

  @Override
  public void launch(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    ActivityLauncher configurator = createLauncher(context);
    ColorDisplayPriorityActivityVM.EmptyState currentState = state;
    Intent intent = new Intent(context, ColorDisplayPriorityActivity.class);
    // The constructor rejects a null state and the field is final, so the extra is always
    // attached.
    if (currentState != null) {
      intent.putExtra("ColorDisplayPriorityActivityVM", currentState);
    }
    // configure runs before startActivity so whatever it sets on the intent is in place when the
    // activity starts.
    configurator.configure(intent);
    context.startActivity(intent);
  }
}
