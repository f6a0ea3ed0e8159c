/*
 * Kotlin Function type with four argument type parameters and result R; adds no methods.
 */
package unnamed;

import kotlin.Function;

public interface FourArgFunction<P1, P2, P3, P4, R> extends Function<R> {
}
