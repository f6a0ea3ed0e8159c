/*
 * Base for property references. Two references are equal when they have the same owner, name,
 * signature and bound receiver, and the hash uses the owner, name and signature. Comparison with
 * another `KProperty` and `toString` both go through the result of `compute()`.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyBase extends CallableReference implements KProperty {

    public PropertyBase() {
    }

    public PropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of `flags` is read here; it is passed to the superclass as a boolean.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PropertyBase) {
            CallableReference reflect = (PropertyBase) other;
            // The bound receiver counts for equality but not for hashing. Equal references still
            // hash alike, because they share the owner, name and signature.
            if (!getOwner().equals(reflect.getOwner()) || !getName().equals(reflect.getName()) || !getSignature().equals(reflect.getSignature()) || !Intrinsics.areEqual(getBoundReceiver(), reflect.getBoundReceiver())) {
                return false;
            }
            return true;
        } else if (!(other instanceof KProperty)) {
            return false;
        } else {
            // Any other `KProperty` implementation is compared against this reference's computed
            // counterpart, not against this object.
            return other.equals(compute());
        }
    }

    @Override
    public int hashCode() {
        return (((getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode();
    }

    public KProperty getReflectedProperty() {
        return (KProperty) super.getReflected();
    }

    @Override
    public String toString() {
        // When `compute()` returns this object itself, no reflected form exists, so the fallback
        // text is produced.
        KCallable reflect = compute();
        if (reflect != this) {
            return reflect.toString();
        }
        return "property " + getName() + " (Kotlin reflection is not available)";
    }

}
