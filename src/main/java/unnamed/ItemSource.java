/*
 * Contract for a labelled, indexed source of items that can also create an array value of a given
 * size.
 */
package unnamed;

public interface ItemSource<T> {
    String getLabel();
    T newArray(int size);
    int indexOf(T element);
    int size();
}
