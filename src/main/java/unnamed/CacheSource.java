/*
 * Enumerates three cache states: SOURCE, TRANSFORMED and NONE.
 */
package unnamed;

public enum CacheSource {
    SOURCE,
    TRANSFORMED,
    NONE;
}
