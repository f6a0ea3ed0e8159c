package unnamed;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

 /**
  * LiveData whose value comes from computer, run on getExecutor(). When the observer's b callback
  * fires, invalidationRunnable is posted to j3.f(), which schedules a recompute if the instance is
  * active.
  */
 public class  InvalidatingLiveData<T> extends LiveData<T> {
    final public ki database;
    final public Callable<T> computer;
    final public bi tracker;
    final public boolean inTransaction;
    final public  ci.c observer;
    /**
     * Despite its name, true means a computation is pending. It starts true so the first refresh
     * computes, and invalidationRunnable sets it back to true.
     */
    final public AtomicBoolean initialized = new AtomicBoolean(true);
    final public AtomicBoolean computing = new AtomicBoolean(false);
    /**
     * Guards a one-time registration of observer, done on the first refresh.
     */
    final public AtomicBoolean invalidated = new AtomicBoolean(false);

    @SuppressLint("RestrictedApi")
    public InvalidatingLiveData(
            final ki database,
            final bi tracker,
            final boolean inTransaction,
            final Callable<T> computer,
            final String[] tableNames) {
        this.database = database;
        this.inTransaction = inTransaction;
        this.computer = computer;
        this.tracker = tracker;
        observer = new  ci.c(tableNames) {
            @Override
            public void b(Set<String> tables) {
                j3.f().b(invalidationRunnable);
            }
        };
    }

    /**
     * Registers this instance with the tracker and schedules a refresh of the value.
     */
    @Override
    public void j() {
        super.j();
        tracker.b(this);
        getExecutor().execute(refreshRunnable);
    }

    /**
     * Unregisters this instance from the tracker.
     */
    @Override
    public void k() {
        super.k();
        tracker.c(this);
    }

    /**
     * Retrieve the execution engine associated with this instance for the purpose of
     * computing query result.
     *
     * @return Executor used in this query
     */
    public Executor getExecutor() {
        if (inTransaction) {
            return database.n();
        } else {
            return database.l();
        }
    }

    final public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // compareAndSet makes only the first refresh register the observer with database.j().
            if (invalidated.compareAndSet(false, true)) {
                database.j().b(observer);
            }

            boolean computed;
            // Another thread may request a recompute just after this one releases computing. That
            // thread skips work because the lock was still held, so this thread loops again.
            do {
                computed = false;
                // compute can happen only in 1 thread but no reason to lock others.
                if (computing.compareAndSet(false, true)) {
                    // as long as it is invalidated, keep computing.
                    try {
                        T value = null;
                        // Each pass clears the flag before calling computer. A change that arrives
                        // during call() sets the flag again and forces one more pass, and only the
                        // last value is posted.
                        while (initialized.compareAndSet(true, false)) {
                            try {
                                value = computer.call();
                                computed = true;
                            } catch (Exception e) {
                                // Checked exceptions are wrapped; the finally block still releases
                                // computing.
                                throw new RuntimeException("Exception while computing database"
                                        + " live data.", e);
                            }
                        }
                        // Only a thread that actually computed posts, so one that found nothing to
                        // do never posts a null.
                        if (computed) {
                            l(value);
                        }
                    } finally {
                        // release compute lock
                        computing.set(false);
                    }
                }
                // check invalidated here incase it was invalidated in computing
                // and no one was actively observing it so did not re-compute
            } while (computed && initialized.get());
        }
    };

    final public Runnable invalidationRunnable = new Runnable() {
        @Override
        public void run() {
            // The flag is set even when inactive, so the next j() refresh recomputes. Only an
            // active instance schedules work now.
            boolean isActive = g();
            if (initialized.compareAndSet(false, true)) {
                if (isActive) {
                    getExecutor().execute(refreshRunnable);
                }
            }
        }
    };
}
