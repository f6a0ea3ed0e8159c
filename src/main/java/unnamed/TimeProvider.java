/*
 * Abstract clock: subclasses decide what currentTimeMillis returns.
 */
package unnamed;

public abstract class TimeProvider {
    public abstract long currentTimeMillis();
}
