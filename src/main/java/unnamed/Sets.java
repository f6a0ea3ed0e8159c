/*
 * Wraps Collections.singleton, which returns an immutable one-element set, with a Kotlin check
 * that the result is non-null.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public class Sets {

    public static final <T> Set<T> singleton(T ob) {
        Set<T> of = Collections.singleton(ob);
        Intrinsics.checkNotNullExpressionValue(of,"java.util.Collections.singleton(element)");

        return of;
    }

}
