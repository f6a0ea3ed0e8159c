/*
 * Interface for Throwable types whose getFailure returns a value of that same type.
 */
package unnamed;

public interface SelfThrowing<T extends Throwable & SelfThrowing<T>> {
    T getFailure();
}
