/*
 * Holds one colour-variant row as immutable fields, readable directly or through getters; the name
 * doubles as the row id, and all four fields decide equality.
 */
package unnamed;

import java.util.Objects;

/** A colour variant row (view type 29): its name, its colour, whether it is the chosen one, and its model. */
public final class ThemeVariantListItem<T> implements ListItem {
    public final String name;
    public final int resId;
    public final boolean selected;
    public final T model;

    public ThemeVariantListItem(String name, int resId, boolean selected, T model) {
        this.name = name;
        this.resId = resId;
        this.selected = selected;
        this.model = model;
    }

    @Override
    public Object getItemId() {
        // The name is the id, so two variants with the same name get the same id even when their
        // colours differ.
        return name;
    }

    @Override
    public int getViewType() {
        return 29;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelected() {
        return selected;
    }

    public T getModel() {
        return model;
    }

    @Override
    public boolean equals(Object o) {
        // The check ignores T, so rows with different model types are still equal when their
        // fields and models are equal.
        if (!(o instanceof ThemeVariantListItem)) return false;
        ThemeVariantListItem<?> other = (ThemeVariantListItem<?>) o;
        return resId == other.resId && selected == other.selected && Objects.equals(name, other.name)
                && Objects.equals(model, other.model);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, resId, selected, model);
    }
}
