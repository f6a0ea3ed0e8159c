package unnamed;

/**
 * What an adapter asks of each item delegate besides binding: its view type and releasing its
 * callbacks. The delegates give each under one of two names; each default passes on to the other.
 */
public interface AdapterItemBase {
    default int getViewType() {
        return getLayoutRes();
    }

    default int getLayoutRes() {
        return getViewType();
    }

    default void release() {
        clear();
    }

    default void clear() {
    }
}
