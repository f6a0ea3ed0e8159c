/*
 * Tracks the resources currently in use, by key, each through a weak reference registered with one
 * shared reference queue. A background task started by the constructor blocks on that queue. When
 * a tracked Resource is garbage-collected, its reference is dequeued and its map entry removed. If
 * the resource was cacheable and retention was allowed when it was activated, the kept inner
 * Resource2 is wrapped again and passed to listener.onResourceReleased. activate, deactivate and
 * getActive change or read the map under this object's lock. The listener must be set before any
 * cacheable, retained reference is cleaned up, because cleanupActiveReference calls it directly.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ActiveResources {

    /**
     * Read once per dequeued reference on the monitor thread; volatile so that a value set from
     * another thread is seen by the loop.
     */
    @Nullable
    public volatile CleanupListener cleanupListener;
    /**
     * Guarded by this object's lock; a key holds at most one reference, and a later activate
     * replaces it.
     */
    public final Map<CacheKey, ResourceWeakReference> activeEntries = new HashMap<>();
    /**
     * The garbage collector enqueues a ResourceWeakReference here after its Resource becomes
     * weakly reachable; cleanReferenceQueue drains it.
     */
    public final ReferenceQueue<Resource<?>> queue = new ReferenceQueue<>();
    /**
     * When false, no reference keeps the inner Resource2, so a collected entry is dropped without
     * a release callback.
     */
    public final boolean retentionAllowed;
    /**
     * Checked only before each blocking remove, so setting it takes effect once the current remove
     * returns.
     */
    public volatile boolean isShutdown;
    public Resource.ResourceListener listener;

    public ActiveResources(boolean retentionAllowed) {
        // Runs the monitoring loop on one background-priority thread; that task occupies the
        // thread until isShutdown becomes true.
        this(retentionAllowed, Executors.newSingleThreadExecutor(
                new ThreadFactory() {
                    @Override
                    public Thread newThread(@NonNull final Runnable r) {
                        return new Thread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        android.os.Process.setThreadPriority(
                                                android.os.Process.THREAD_PRIORITY_BACKGROUND);
                                        r.run();
                                    }
                                },
                                "glide-active-resources");
                    }
                }));
    }

    /**
     * Monitoring starts here, during construction, so the loop can already be running before the
     * caller sets listener or cleanupListener.
     */
    public ActiveResources(boolean isActiveResourceRetentionAllowed, Executor monitorClearedResourcesExecutor) {
        this.retentionAllowed = isActiveResourceRetentionAllowed;
        monitorClearedResourcesExecutor.execute(new Runnable() {
            @Override
            public void run() {
                cleanReferenceQueue();
            }
        });
    }

    /**
     * If the key was already active, the old reference is cleared, dropping its kept Resource2, so
     * the replaced entry is never reported as released.
     */
    public synchronized void activate(CacheKey key, Resource<?> resource) {
        ResourceWeakReference toPut = new ResourceWeakReference(key, resource, queue, retentionAllowed);
        ResourceWeakReference removed = activeEntries.put(key, toPut);
        if (removed != null) {
            removed.clearResource();
        }
    }

    /**
     * queue.remove() blocks until a reference is enqueued. cleanupListener is copied to a local,
     * so a concurrent change between the check and the call cannot null it.
     */
    public void cleanReferenceQueue() {
        while (!isShutdown) {
            try {
                ResourceWeakReference ref = (ResourceWeakReference) queue.remove();
                cleanupActiveReference(ref);
                final CleanupListener listener = cleanupListener;
                if (listener != null) {
                    listener.onCleanup();
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop then checks isShutdown again.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Called from the monitor thread, the listener runs without this object's lock. Called from
     * getActive, which is synchronized, it runs with the lock held.
     */
    public void cleanupActiveReference(@NonNull ResourceWeakReference ref) {
        Resource2<?> resource;
        synchronized (this) {
            // The entry is removed before the cacheable check, so every reference that comes
            // through here clears its key, cacheable or not.
            activeEntries.remove(ref.key);
            if (!ref.isCacheable) {
                return;
            }
            resource = ref.resource;
            // Null when retention was off at activation or when clearResource already ran.
            if (resource == null) {
                return;
            }
        }
        // The kept Resource2 is wrapped with the same key and the current listener, so the
        // listener receives a usable Resource although the original wrapper was collected.
        Resource<?> newResource = new Resource<>(resource, true, false, ref.key, listener);
        listener.onResourceReleased(ref.key, newResource);
    }

    /**
     * An unknown key does nothing. A found reference has its kept Resource2 dropped, so the
     * listener is not called for it.
     */
    public synchronized void deactivate(CacheKey key) {
        ResourceWeakReference removed = activeEntries.remove(key);
        if (removed != null) {
            removed.clearResource();
        }
    }

    @Nullable
    public synchronized Resource<?> getActive(CacheKey key) {
        ResourceWeakReference activeRef = activeEntries.get(key);
        if (activeRef == null) {
            return null;
        }
        // A reference whose referent was already collected is cleaned up here rather than waiting
        // for the monitor thread, and null is returned.
        Resource<?> active = activeRef.get();
        if (active == null) {
            cleanupActiveReference(activeRef);
        }
        return active;
    }

    public void setListener(Resource.ResourceListener listener) {
        synchronized (listener) {
            synchronized (this) {
                this.listener = listener;
            }
        }
    }

    /**
     * Weakly refers to the Resource for the collector, while optionally holding its inner
     * Resource2 strongly so that content outlives the wrapper.
     */
    public static final class ResourceWeakReference extends WeakReference<Resource<?>> {
        @NonNull
        public final CacheKey key;
        @Nullable
        public Resource2<?> resource;
        /**
         * Captured at construction, so it is still known after the referent is gone.
         */
        public final boolean isCacheable;

        public ResourceWeakReference(
                @NonNull CacheKey key,
                @NonNull Resource<?> referent,
                @NonNull ReferenceQueue<? super Resource<?>> queue,
                boolean isActiveResourceRetentionAllowed) {
            super(referent, queue);
            this.key = Checks.checkNotNull(key);
            // Example: a cacheable referent with retention off stores null here, so its later
            // collection reports nothing to the listener.
            this.resource =
                    referent.isCacheable() && isActiveResourceRetentionAllowed
                            ? Checks.<Resource2<?>>checkNotNull(referent.getResource())
                            : null;
            isCacheable = referent.isCacheable();
        }

        /**
         * Drops both holds: the strong Resource2 and the weak referent.
         */
        public void clearResource() {
            resource = null;
            clear();
        }
    }

    public interface CleanupListener {
        void onCleanup();
    }

}
