package unnamed;

import java.util.Objects;

/**
 * A row of one line of text with an icon that shows when the row is selected (for the reference
 * lists: when the item is in use), carrying the item it stands for.
 */
public final class SelectableUiModel<T> implements ListItem {
    public final long id;
    public final String text;
    public final boolean isSelected;
    public final T item;

    public SelectableUiModel(long id, String text, boolean isSelected, T item) {
        this.id = id;
        this.text = text;
        this.isSelected = isSelected;
        this.item = item;
    }

    @Override
    public Object getItemId() {
        return id;
    }

    @Override
    public int getViewType() {
        return 16;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public T getItem() {
        return item;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SelectableUiModel)) return false;
        SelectableUiModel<?> other = (SelectableUiModel<?>) o;
        return id == other.id && isSelected == other.isSelected && Objects.equals(text, other.text)
                && Objects.equals(item, other.item);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, text, isSelected, item);
    }
}
