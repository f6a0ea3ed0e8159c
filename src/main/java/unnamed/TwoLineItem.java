/*
 * A ListItem row with final fields: a long id exposed as the item id, view type 17, two text lines
 * and a payload of any type. equals and hashCode cover all four fields, so two rows are equal only
 * when id, both texts and payload all match.
 */
package unnamed;

import java.util.Objects;

/** A two-line row (view type 17) holding the item it stands for. */
public final class TwoLineItem<T> implements ListItem {
    public final long id;
    public final String title;
    public final String subtitle;
    public final T item;

    public TwoLineItem(long id, String title, String subtitle, T item) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.item = item;
    }

    /**
     * Boxes the primitive id into a Long, so callers compare ids with equals rather than identity.
     */
    @Override
    public Object getItemId() {
        return id;
    }

    @Override
    public int getViewType() {
        return 17;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public T getItem() {
        return item;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TwoLineItem)) return false;
        TwoLineItem<?> other = (TwoLineItem<?>) o;
        return id == other.id && Objects.equals(title, other.title) && Objects.equals(subtitle, other.subtitle)
                && Objects.equals(item, other.item);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, subtitle, item);
    }
}
