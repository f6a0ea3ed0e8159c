package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Activity-bound event. The result callbacks take a Continuation and return Object, following the
 * Kotlin suspend convention: either the value or a suspension marker.
 */
public abstract class ActivityEvent<T> extends AbstractBase {
  public abstract int getRequestCode();

  @Nullable
  public abstract Object onActivityResult(int resultCode, @Nullable Intent data, @NotNull Continuation<? super T> continuation);

  @Nullable
  public abstract Object onNewIntent(@Nullable Intent data, @NotNull Continuation<? super T> continuation);

  @Nullable
  public abstract Object parseResult(@Nullable Intent data, @NotNull Continuation<? super T> continuation);

  @NotNull
  public abstract ElementSource<CameraResult> createRoute(@NotNull ActivityResultEvent event);

  public ActivityEvent() {
    super((DefaultConstructorMarker)null);
  }

  public abstract void execute(@NonNull FragmentActivity activity);

  /**
   * Marker overload that only delegates to the no-argument constructor.
   */
  public ActivityEvent(DefaultConstructorMarker constructorMarker) {
    this();
  }
}
