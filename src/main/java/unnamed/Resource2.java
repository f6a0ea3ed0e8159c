/*
 * Contract for a held resource: its value, size, runtime class, and release through recycle.
 */
package unnamed;

public interface Resource2<Z> {
    Z get();

    int getSize();

    Class<Z> getResourceClass();

    void recycle();
}
