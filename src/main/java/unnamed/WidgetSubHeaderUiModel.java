/*
 * Immutable schedule item for a widget subheader with an id, a name and a selected flag, reporting
 * view type 2. Equality and hashing cover all three fields, so toggling selected yields an item
 * unequal to the previous one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetSubHeaderUiModel implements ScheduleItem {
   public final long id;
   public final String name;
   public final boolean selected;

   @Override
   public long getId() {
      return this.id;
   }

   @Override
   public int getViewType() {
      return 2;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean isSelected() {
      return this.selected;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof WidgetSubHeaderUiModel) {
            WidgetSubHeaderUiModel other = (WidgetSubHeaderUiModel) o;
            if (this.getId() == other.getId() && Intrinsics.areEqual(this.name, other.name) && this.selected == other.selected) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Combined as (hash(id)*31 + hash(name))*31 + s, where s is 1 when selected; toggling
      // selected alone shifts the hash by exactly 1.
      int result = Long.hashCode(this.getId()) * 31;
      String name = this.name;
      result = (result + (name != null ? name.hashCode() : 0)) * 31;
      return result + (this.selected ? 1 : 0);
   }

   @Override
   public String toString() {
      // Labels the id as uid in the text.
      return "WidgetSubHeaderUiModel(uid=" + this.getId() + ", name=" + this.name + ", selected=" + this.selected + ")";
   }

   public WidgetSubHeaderUiModel(long id, String name, boolean selected) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.name = name;
      this.selected = selected;
   }
}
