/*
 * Immutable list item holding a color, its id and a selection flag, reported as view type 6 with
 * the id as its item identity. equals and hashCode cover all three fields, so an item whose color
 * or selection changes no longer equals its old value even though getItemId stays the same.
 */
package unnamed;

public final class ColorUiModel implements ListItem {

    public final long id;
    public final int color;
    public final boolean selected;

    public ColorUiModel(long id, int color, boolean selected) {
        this.id = id;
        this.color = color;
        this.selected = selected;
    }

    public final long getId() {
        return id;
    }

    public final int getColor() {
        return color;
    }

    @Override
    public int getViewType() {
        return 6;
    }

    @Override
    public Object getItemId() {
        // The long id is boxed to a Long for the Object return type.
        return this.id;
    }

    public final boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ColorUiModel) {
                ColorUiModel colorUiModel = (ColorUiModel) other;
                if (this.id == colorUiModel.id
                        && this.color == colorUiModel.color
                        && this.selected == colorUiModel.selected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds id and color with factor 31, then adds 1 when selected and 0 otherwise; e.g. id 0,
        // color 5, selected gives (0 * 31 + 5) * 31 + 1 = 156.
        int result = ((Long.hashCode(this.id)) * 31 + this.color) * 31;
        boolean selectedFlag = this.selected;
        if (selectedFlag) {
            selectedFlag = true;
        }

        return result + (selectedFlag ? 1 : 0);
    }

    public String toString() {
        return "ColorUiModel(id=" + this.id + ", color=" + this.color + ", selected=" + this.selected + ")";
    }

}
