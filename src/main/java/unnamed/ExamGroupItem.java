/*
 * Holds a list row's id, name and payload. The id serves as the item id, and the view type is 14.
 * Equality and hash cover all three fields, and Objects.equals accepts a null name or payload.
 */
package unnamed;

import java.util.Objects;

/** A row showing one name (view type 14), such as an exam group's or a week's, holding its data. */
public final class ExamGroupItem<T> implements ListItem {
    public final long id;
    public final String name;
    public final T data;

    public ExamGroupItem(long id, String name, T data) {
        this.id = id;
        this.name = name;
        this.data = data;
    }

    @Override
    public Object getItemId() {
        return id;
    }

    @Override
    public int getViewType() {
        return 14;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public T getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null. The check ignores T, so two items compare by their
        // payloads' own equals.
        if (!(o instanceof ExamGroupItem)) return false;
        ExamGroupItem<?> other = (ExamGroupItem<?>) o;
        return id == other.id && Objects.equals(name, other.name) && Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, data);
    }
}
