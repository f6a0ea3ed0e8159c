/*
 * Kotlin function reference with no bound receiver: each constructor argument goes straight to
 * FunctionReferenceImpl, with CallableReference.NO_RECEIVER added second.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.CallableReference;

public class ClassArgumentInfo extends FunctionReferenceImpl {
    public ClassArgumentInfo(int position, Class type, String name, String valueString, int options) {
        super(position, CallableReference.NO_RECEIVER, type, name, valueString, options);
    }
}
