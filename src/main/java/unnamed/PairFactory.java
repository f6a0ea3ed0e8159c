/*
 * Builds Kotlin Pair instances from Java, inferring both type arguments from the values.
 */
package unnamed;

import kotlin.Pair;

public final class PairFactory {
    public static final <A,B> Pair<A,B> create(A first,B second){
        return new Pair<A,B>(first,second);
    }
}
