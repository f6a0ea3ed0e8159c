/*
 * A loader produces a resource via loadResource; factories build one per model.
 */
package unnamed;

public interface Loader<T> {
  interface LoaderFactory<T> {
    Loader<T> build(T model);

    Class<T> getResourceClass();
  }

  T loadResource();

  void cleanup();
}
