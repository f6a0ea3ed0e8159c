/*
 * Equality and hashing cover all four fields (id, both texts and data), so two rows match only
 * when every one of them is equal; getItemId hands out the id boxed as a Long.
 */
package unnamed;

import java.util.Objects;

/** A row of two columns (view type 26), a label on the left and a value on the right, holding its data. */
public final class TableRowItem<T> implements ListItem {
    public final long id;
    public final String leftText;
    public final String rightText;
    public final T data;

    public TableRowItem(long id, String leftText, String rightText, T data) {
        this.id = id;
        this.leftText = leftText;
        this.rightText = rightText;
        this.data = data;
    }

    @Override
    public Object getItemId() {
        return id;
    }

    @Override
    public int getViewType() {
        return 26;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public T getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableRowItem)) return false;
        TableRowItem<?> other = (TableRowItem<?>) o;
        // Objects.equals lets either text or the data be null. The instanceof check ignores T, so
        // the data is compared by its own equals.
        return id == other.id && Objects.equals(leftText, other.leftText) && Objects.equals(rightText, other.rightText)
                && Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal rows always get equal hashes.
        return Objects.hash(id, leftText, rightText, data);
    }
}
