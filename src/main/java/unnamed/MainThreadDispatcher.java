package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

public class MainThreadDispatcher {
  public final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());
  public boolean running;

  /**
   * Calls {@link Resource#recycle} right away, or posts the call to the main thread if another
   * resource is being recycled at the moment or {@code isMainThread} is set.
   *
   * @param resource The resource to recycle.
   */
  public synchronized void dispatch(Resource<?> resource, boolean isMainThread) {
    // The running flag stops recycling from nesting. If recycle leads back into dispatch on the
    // same thread (the lock is reentrant), that resource is posted to the main looper instead of
    // being recycled inside the first call.
    if (running || isMainThread) {
      handler.obtainMessage(1, resource).sendToTarget();
    } else {
      running = true;
      resource.recycle();
      running = false;
    }
  }

  public static final class MessageCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
      // What code 1 is the only message dispatch posts. Anything else returns false and is left to
      // the handler's default handling.
      if (message.what == 1) {
        Resource<?> resource = (Resource<?>) message.obj;
        resource.recycle();
        return true;
      }
      return false;
    }
  }
}
