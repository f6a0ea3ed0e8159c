/*
 * A list row that holds a long id, a name, a count kept as text and a payload of any type.
 * getItemId boxes the id so rows can be matched across lists. equals and hashCode both cover all
 * four fields, so a row whose id, text and payload are unchanged compares equal.
 */
package unnamed;

import java.util.Objects;

/** A subject's row (view type 21): its name, a count beside it, and the data it stands for. */
public final class LessonItem<T> implements ListItem {
    public final long id;
    public final String name;
    public final String count;
    public final T data;

    public LessonItem(long id, String name, String count, T data) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.data = data;
    }

    @Override
    public Object getItemId() {
        return id;
    }

    @Override
    public int getViewType() {
        return 21;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public T getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null and for other row types, so both return false; the generic
        // type argument is not checked.
        if (!(o instanceof LessonItem)) return false;
        LessonItem<?> other = (LessonItem<?>) o;
        return id == other.id && Objects.equals(name, other.name) && Objects.equals(count, other.count)
                && Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, count, data);
    }
}
