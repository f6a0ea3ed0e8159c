/*
 * Marker interface joining ParcelableSupport and CollectionSupport into one type, with no members
 * of its own.
 */
package unnamed;

public interface CombinedMarker extends ParcelableSupport, CollectionSupport {
}
