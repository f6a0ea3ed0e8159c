/*
 * Immutable list item with an id, a name, an optional colour, an unused flag and a generic parent
 * model, reporting view type 15. Equality and hashing include all five fields. parentModel takes
 * part through its own equals and hashCode, so two items with equal ids still differ when their
 * parent models are unequal by T's equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemWithIconUiModel<T> implements ListItem {
   public final long id;
   public final String name;
   /**
    * May be null, meaning no colour; a null colour hashes as 0.
    */
   public final Integer color;
   public final boolean unused;
   public final T parentModel;

   @Override
   public Object getItemId() {
      return this.id;
   }

   @Override
   public int getViewType() {
      return 15;
   }

   public final String getName() {
      return this.name;
   }

   public final Integer getColor() {
      return this.color;
   }

   public final T getParentModel() {
      return this.parentModel;
   }

   public final boolean isUnused() {
      return this.unused;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ListItemWithIconUiModel) {
            ListItemWithIconUiModel<?> other = (ListItemWithIconUiModel<?>) o;
            if (this.id == other.id && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.color, other.color) && this.unused == other.unused && Intrinsics.areEqual(this.parentModel, other.parentModel)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Computes (((hash(id)*31 + hash(name))*31 + hash(color))*31 + u)*31 + hash(parentModel),
      // with u equal to 1 when unused, and a null color or parentModel counting as 0.
      int result = Long.hashCode(this.id) * 31;
      String name = this.name;
      result = (result + (name != null ? name.hashCode() : 0)) * 31;
      Integer color = this.color;
      result = (result + (color != null ? color.hashCode() : 0)) * 31;
      result = (result + (this.unused ? 1 : 0)) * 31;
      T parentModel = this.parentModel;
      return result + (parentModel != null ? parentModel.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "List1WithInUseIconAndExtraIconUiModel(id=" + this.id + ", name=" + this.name + ", color=" + this.color + ", unused=" + this.unused + ", parentModel=" + this.parentModel + ")";
   }

   public ListItemWithIconUiModel(long id, String name, Integer color, boolean unused, T parentModel) {
      // Only name is required; color and parentModel may be null.
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.name = name;
      this.color = color;
      this.unused = unused;
      this.parentModel = parentModel;
   }
}
