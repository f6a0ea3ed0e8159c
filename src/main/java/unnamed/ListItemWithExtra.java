/*
 * Immutable list row carrying three text lines, an extra string and a typed parent model,
 * identified by its id. equals compares every field through Intrinsics.areEqual, so two rows with
 * the same id but any differing text or parent count as different, and hashCode mixes the same six
 * fields so equal rows hash alike. toString prints the label List3WithExtraUiModel rather than the
 * class name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * List item with view type 21. Only text1 and extra go through Intrinsics.checkNotNullParameter; text2, text3 and parentModel
 * may be null.
 */
public final class ListItemWithExtra<T> implements ListItem {

    public final long id;
    public final String text1;
    public final String text2;
    public final String text3;
    public final String extra;
    public final T parentModel;

    public ListItemWithExtra(long id, String text1, String text2, String text3, String extra, T parentModel) {
        Intrinsics.checkNotNullParameter(text1, "text1");
        Intrinsics.checkNotNullParameter(extra, "extra");
        this.id = id;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.extra = extra;
        this.parentModel = parentModel;
    }

    @Override
    public Object getItemId() {
        // The long id is boxed to a Long, so item identities compare by value through Long.equals.
        return this.id;
    }

    @Override
    public int getViewType() {
        return 21;
    }

    public final String getText1() {
        return text1;
    }

    public final String getText2() {
        return text2;
    }

    public final String getText3() {
        return text3;
    }

    public final String getExtra() {
        return extra;
    }

    public final T getParentModel() {
        return parentModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ListItemWithExtra) {
                ListItemWithExtra extra = (ListItemWithExtra) other;
                // The type argument is erased and not checked, so rows with different T but equal
                // fields compare equal; parentModel equality falls to its own equals.
                if (this.id == extra.id
                        && Intrinsics.areEqual(this.text1, extra.text1)
                        && Intrinsics.areEqual(this.text2, extra.text2)
                        && Intrinsics.areEqual(this.text3, extra.text3)
                        && Intrinsics.areEqual(this.extra, extra.extra)
                        && Intrinsics.areEqual(this.parentModel, extra.parentModel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash and multiplies by 31, giving id*31^5 + text1*31^4 +
        // text2*31^3 + text3*31^2 + extra*31 + parentModel, with null fields counting as 0 and int
        // overflow wrapping.
        int result = Long.hashCode(id) * 31;
        String text = this.text1;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.text2;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.text3;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.extra;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        T model = this.parentModel;
        return result + (model != null ? model.hashCode() : 0);
    }

    public String toString() {
        return "List3WithExtraUiModel(id=" + this.id +
                ", text1=" + this.text1 +
                ", text2=" + this.text2 +
                ", text3=" + this.text3 +
                ", extra=" + this.extra +
                ", parentModel=" + this.parentModel + ")";
    }
}
