/*
 * Fans fragment lifecycle events out to registered callback records: first up through enclosing
 * dispatchers, then to this dispatcher's own list. Every dispatch method follows the same order.
 * If the host's x0() returns a fragment, the dispatcher reached through that fragment's J().w0()
 * gets the same event with onlyRecursive set to true. That step repeats further up until some
 * host's x0() returns null, and only then are local records invoked. Each record receives the host
 * of the dispatcher it is registered on, not the manager that owns the fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentLifecycleDispatcher {
    /**
     * Iteration runs over a snapshot, so adding or removing a callback during a dispatch neither
     * throws nor changes which records that pass visits.
     */
    public final CopyOnWriteArrayList<CallbackRecord> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Manager handed to every local callback and asked for an outer fragment on each dispatch;
     * fixed at construction.
     */
    public final FragmentManager host;

    /**
     * Pairs a callback with a flag that says whether it also wants events forwarded from
     * dispatchers of nested managers.
     */
    public static final class CallbackRecord {
        public FragmentManager.FragmentLifecycleCallbacks callback;
        /**
         * When false, the callback fires only for calls made with onlyRecursive false, which are
         * calls made directly on this dispatcher rather than forwarded from an inner one.
         */
        public boolean recursive;
    }

    public FragmentLifecycleDispatcher(FragmentManager fragmentManager) {
        this.host = fragmentManager;
    }

    /**
     * onlyRecursive is false for a direct call and true when forwarded. Example: a direct call on
     * inner dispatcher C, whose host's x0() gives fragment P, first reaches P's J().w0()
     * dispatcher with true, where only recursive records fire. After that, every record of C
     * fires.
     */
    public void dispatchOnFragmentActivityCreated(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.host.x0();
        // Outer dispatchers are notified before local records, so observers on an enclosing
        // manager always see the event first.
        if (parent != null) {
            parent.J().w0().dispatchOnFragmentActivityCreated(fragment, true);
        }
        Iterator<CallbackRecord> it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            // Non-recursive records are skipped only during forwarded calls; a direct call reaches
            // every record.
            if (!onlyRecursive || next.recursive) {
                next.callback.e(this.host, fragment);
            }
        }
    }

    public void dispatchOnFragmentAttached(Fragment fragment, boolean onlyRecursive) {
        // Read once before forwarding and given only to local records; the outer dispatcher reads
        // the same value from its own host instead.
        Context context = this.host.u0().i();
        Fragment parent = this.host.x0();
        if (parent != null) {
            parent.J().w0().dispatchOnFragmentAttached(fragment, true);
        }
        Iterator<CallbackRecord> it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.b(this.host, fragment, context);
            }
        }
    }

    public void dispatchOnFragmentCreated(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.host.x0();
        if (parent != null) {
            parent.J().w0().dispatchOnFragmentCreated(fragment, true);
        }
        Iterator<CallbackRecord> it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.d(this.host, fragment);
            }
        }
    }

    public void dispatchOnFragmentDestroyed(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.host.x0();
        if (parent != null) {
            parent.J().w0().dispatchOnFragmentDestroyed(fragment, true);
        }
        Iterator<CallbackRecord> it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.l(this.host, fragment);
            }
        }
    }

    public void dispatchOnFragmentPaused(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.host.x0();
        if (parent != null) {
            parent.J().w0().dispatchOnFragmentPaused(fragment, true);
        }
        Iterator<CallbackRecord> it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.i(this.host, fragment);
            }
        }
    }

    /**
     * The same Bundle object is passed unchanged to outer dispatchers and to local callbacks.
     */
    public void dispatchOnFragmentPreAttached(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        Fragment parent = this.host.x0();
        if (parent != null) {
            parent.J().w0().dispatchOnFragmentPreAttached(fragment, bundle, true);
        }
        Iterator<CallbackRecord> it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.a(this.host, fragment, bundle);
            }
        }
    }

    public void dispatchOnFragmentPreCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        Fragment parent = this.host.x0();
        if (parent != null) {
            parent.J().w0().dispatchOnFragmentPreCreated(fragment, bundle, true);
        }
        Iterator<CallbackRecord> it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.c(this.host, fragment, bundle);
            }
        }
    }

    /**
     * Like the attach path, reads the context from the host before forwarding and passes it to
     * each callback along with the fragment.
     */
    public void dispatchOnFragmentResumed(Fragment fragment, boolean onlyRecursive) {
        Context context = this.host.u0().i();
        Fragment parent = this.host.x0();
        if (parent != null) {
            parent.J().w0().dispatchOnFragmentResumed(fragment, true);
        }
        Iterator<CallbackRecord> it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.g(this.host, fragment, context);
            }
        }
    }

    /**
     * Every callback in the chain receives the same Bundle object, so whatever an outer callback
     * puts in it is visible to local callbacks that run afterwards.
     */
    public void dispatchOnFragmentSaveInstanceState(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        Fragment parent = this.host.x0();
        if (parent != null) {
            parent.J().w0().dispatchOnFragmentSaveInstanceState(fragment, bundle, true);
        }
        Iterator<CallbackRecord> it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.h(this.host, fragment, bundle);
            }
        }
    }

    public void dispatchOnFragmentStarted(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.host.x0();
        if (parent != null) {
            parent.J().w0().dispatchOnFragmentStarted(fragment, true);
        }
        Iterator<CallbackRecord> it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.f(this.host, fragment);
            }
        }
    }

    public void dispatchOnFragmentStateRestored(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        Fragment parent = this.host.x0();
        if (parent != null) {
            parent.J().w0().dispatchOnFragmentStateRestored(fragment, bundle, true);
        }
        Iterator<CallbackRecord> it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.j(this.host, fragment, bundle);
            }
        }
    }

    public void dispatchOnFragmentStopped(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.host.x0();
        if (parent != null) {
            parent.J().w0().dispatchOnFragmentStopped(fragment, true);
        }
        Iterator<CallbackRecord> it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.k(this.host, fragment);
            }
        }
    }

    /**
     * Forwards both the view and the bundle, so outer callbacks see the same view instance as
     * local ones.
     */
    public void dispatchOnFragmentViewCreated(Fragment fragment, View view, Bundle bundle, boolean onlyRecursive) {
        Fragment parent = this.host.x0();
        if (parent != null) {
            parent.J().w0().dispatchOnFragmentViewCreated(fragment, view, bundle, true);
        }
        Iterator<CallbackRecord> it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.m(this.host, fragment, view, bundle);
            }
        }
    }

    /**
     * Same forwarding and filtering as the other events; only the callback method invoked differs.
     */
    public void dispatchOnFragmentViewDestroyed(Fragment fragment, boolean onlyRecursive) {
        Fragment parent = this.host.x0();
        if (parent != null) {
            parent.J().w0().dispatchOnFragmentViewDestroyed(fragment, true);
        }
        Iterator<CallbackRecord> it = this.callbacks.iterator();
        while (it.hasNext()) {
            CallbackRecord next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.n(this.host, fragment);
            }
        }
    }
}
