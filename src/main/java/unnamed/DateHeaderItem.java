/*
 * Holds one title and whether a back button shows. The title doubles as the item's id, and equals
 * compares both fields.
 */
package unnamed;

/**
 * The header row of a list (view type 11): a title, with or without a back button.
 */
public final class DateHeaderItem implements ListItem {
    public final String title;
    public final boolean backVisible;

    public DateHeaderItem(String title, boolean backVisible) {
        this.title = title;
        this.backVisible = backVisible;
    }

    @Override
    public Object getItemId() {
        // Two headers with equal titles share an id, even when one shows the back button and the
        // other does not.
        return this.title;
    }

    @Override
    public int getViewType() {
        return 11;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isBackVisible() {
        return this.backVisible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateHeaderItem)) {
            return false;
        }
        DateHeaderItem item = (DateHeaderItem) other;
        // Both fields must match, and Objects.equals lets one null title equal another null title.
        return this.backVisible == item.backVisible && java.util.Objects.equals(this.title, item.title);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null title hashes to 0, so a header with a null title and a visible
        // back button hashes to 1.
        return java.util.Objects.hashCode(this.title) * 31 + (this.backVisible ? 1 : 0);
    }
}
