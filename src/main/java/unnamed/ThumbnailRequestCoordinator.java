/*
 * Runs a thumbnail request and a full request for the same resource under one shared lock,
 * tracking each in its own RequestState and consulting an optional parent coordinator. setRequests
 * must be called before begin, clear or pause, because those call both requests directly.
 * Thumbnail results only update thumbnailState, while other results update fullState and are
 * forwarded to the parent. Once the full request succeeds, the thumbnail is not begun again, is
 * cleared if unfinished, and may no longer set its image.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * A coordinator that coordinates two individual requests (one thumbnail and one full request) that
 * represent the same resource.
 */
public class ThumbnailRequestCoordinator implements RequestCoordinator, Request {
  public final Object lock;
  @Nullable
  public final RequestCoordinator parentCoordinator;
  public volatile Request fullRequest;
  public volatile Request thumbnailRequest;
  /**
   * True only while begin runs. Because the lock is reentrant, a clear() reached from
   * thumbnailRequest.begin() on the same thread resets it, and begin then skips starting the full
   * request.
   */
  public boolean isRestarting;

  /**
   * Both states start as CLEARED, so isCleared reports true before the first begin.
   */
  public RequestState fullState = RequestState.CLEARED;
  public RequestState thumbnailState = RequestState.CLEARED;

  public ThumbnailRequestCoordinator(
      Object lock,
      @Nullable RequestCoordinator parentCoordinator) {
    this.lock = lock;
    this.parentCoordinator = parentCoordinator;
  }

  public void setRequests(Request fullRequest, Request thumbnailRequest) {
    this.fullRequest = fullRequest;
    this.thumbnailRequest = thumbnailRequest;
  }

  @Override
  public void begin() {
    synchronized (lock) {
      isRestarting = true;
      try {
        // Skips the thumbnail once the full request has succeeded or while the thumbnail is
        // already running.
        if (fullState != RequestState.SUCCESS && thumbnailState != RequestState.RUNNING) {
          thumbnailState = RequestState.RUNNING;
          thumbnailRequest.begin();
        }
        // The full request starts unless clear() ran during the thumbnail's begin or it is already
        // running.
        if (isRestarting && fullState != RequestState.RUNNING) {
          fullState = RequestState.RUNNING;
          fullRequest.begin();
        }
      } finally {
        // The finally block resets the flag even if a request's begin throws.
        isRestarting = false;
      }
    }
  }

  @Override
  public void clear() {
    synchronized (lock) {
      isRestarting = false;
      fullState = RequestState.CLEARED;
      thumbnailState = RequestState.CLEARED;
      thumbnailRequest.clear();
      fullRequest.clear();
    }
  }

  @Override
  public void pause() {
    synchronized (lock) {
      // Only requests whose state is not complete are paused; completed ones keep their state.
      if (!thumbnailState.isComplete()) {
        thumbnailState = RequestState.PAUSED;
        thumbnailRequest.pause();
      }
      if (!fullState.isComplete()) {
        fullState = RequestState.PAUSED;
        fullRequest.pause();
      }
    }
  }

  public final boolean parentCanNotifyStatusChanged() {
    return parentCoordinator == null || parentCoordinator.canNotifyStatusChanged(this);
  }

  @Override
  public boolean canNotifyStatusChanged(Request request) {
    synchronized (lock) {
      // Only the full request may report status changes, and only while neither child has a
      // resource set.
      return parentCanNotifyStatusChanged() && request.equals(fullRequest) && !isAnyResourceSet();
    }
  }

  public final boolean parentCanSetImage() {
    return parentCoordinator == null || parentCoordinator.canSetImage(this);
  }

  @Override
  public boolean canSetImage(Request request) {
    // Until the full request succeeds the thumbnail may set its image too; for example, with
    // fullState RUNNING both children get true if the parent agrees.
    synchronized (lock) {
      // Only the full request may set its image once it has succeeded.
      return parentCanSetImage() && (request.equals(fullRequest) || fullState != RequestState.SUCCESS);
    }
  }

  public final boolean parentCanNotifyCleared() {
    return parentCoordinator == null || parentCoordinator.canNotifyCleared(this);
  }

  @Override
  public boolean canNotifyCleared(Request request) {
    synchronized (lock) {
      // A paused full request does not report a clear upward, and the thumbnail never reports one.
      return parentCanNotifyCleared() && request.equals(fullRequest) && fullState != RequestState.PAUSED;
    }
  }

  @Override
  public boolean isEquivalentTo(Request other) {
    if (other instanceof ThumbnailRequestCoordinator) {
      ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) other;
      // Compares the two child requests pairwise and treats two null children as equal; states and
      // parents are not compared, and the lock is not taken.
      return (fullRequest == null
              ? that.fullRequest == null : fullRequest.isEquivalentTo(that.fullRequest))
          && (thumbnailRequest == null
              ? that.thumbnailRequest == null : thumbnailRequest.isEquivalentTo(that.thumbnailRequest));
    }
    return false;
  }

  @Override
  public RequestCoordinator getRoot() {
    synchronized (lock) {
      // Walks up through the parents to the topmost coordinator, or returns this one when there is
      // no parent.
      return parentCoordinator != null ? parentCoordinator.getRoot() : this;
    }
  }

  @Override
  public void onRequestFailed(Request failed) {
    synchronized (lock) {
      // A thumbnail failure is only recorded and never forwarded to the parent.
      if (!failed.equals(fullRequest)) {
        thumbnailState = RequestState.FAILED;
        return;
      }

      fullState = RequestState.FAILED;
      if (parentCoordinator != null) {
        parentCoordinator.onRequestFailed(this);
      }
    }
  }

  @Override
  public void onRequestSuccess(Request request) {
    synchronized (lock) {
      if (request.equals(thumbnailRequest)) {
        thumbnailState = RequestState.SUCCESS;
        return;
      }
      fullState = RequestState.SUCCESS;
      if (parentCoordinator != null) {
        parentCoordinator.onRequestSuccess(this);
      }
      // After the full success, an unfinished thumbnail is cleared; a completed one is left as it
      // is.
      if (!thumbnailState.isComplete()) {
        thumbnailRequest.clear();
      }
    }
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (lock) {
      // A resource on either child counts, which also makes canNotifyStatusChanged return false.
      return thumbnailRequest.isAnyResourceSet() || fullRequest.isAnyResourceSet();
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (lock) {
      // Completion, like the cleared and running checks below, reflects only the full request.
      return fullState == RequestState.SUCCESS;
    }
  }

  @Override
  public boolean isCleared() {
    synchronized (lock) {
      return fullState == RequestState.CLEARED;
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (lock) {
      return fullState == RequestState.RUNNING;
    }
  }
}
