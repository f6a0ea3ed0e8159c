/*
 * Abstract coroutine dispatcher that also implements Delay; the marker constructor ignores its
 * argument and delegates to the no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;

public abstract class ScopeBase extends CoroutineDispatcher implements Delay {

    public ScopeBase() {
    }

    public ScopeBase(DefaultConstructorMarker marker) {
        this();
    }
}
