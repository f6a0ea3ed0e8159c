/*
 * Wraps an IBinder as a WindowKey so that two wrappers are equal, and hash alike, exactly when
 * their binders are equal.
 */
package unnamed;

import android.os.IBinder;

public class BinderWrapper implements WindowKey {
    public final IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof BinderWrapper) && ((BinderWrapper) obj).binder.equals(this.binder);
    }

    @Override
    public int hashCode() {
        return this.binder.hashCode();
    }
}
