/*
 * Returns the class name from ClassNameSource after asserting that it is not null.
 */
package unnamed;

public final class ClassNameSupplier implements Provider {
    public static String getClassName() {
        String className = ClassNameSource.get();
        Assertions.checkNotNull(className);
        return className;
    }
}
