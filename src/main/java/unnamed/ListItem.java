package unnamed;

/**
 * One row of a delegate-driven list: its view type picks the delegate, and its id tells the rows
 * apart when a new list is compared with the old one.
 */
public interface ListItem {
    Object getItemId();

    int getViewType();
}
