package unnamed;

/**
 * collectElements delivers through cont and iterator returns a gk1; both are typed by E.
 */
public interface ElementSource<E> {

    Object collectElements(ib1<? super E> cont);

    gk1<E> iterator();
}
