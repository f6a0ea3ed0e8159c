/*
 * Immutable list item for one calendar day, carrying an id, display text, a current-date flag and
 * the date itself, and reporting view type 2. Equality and hashing cover all four fields, so two
 * instances with the same id compare equal only when their text, flag and date match too.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class CalendarDayUiModel implements ListItem {
   public final long id;
   public final String day;
   public final boolean isCurrentDate;
   public final Date date;

   @Override
   public Object getItemId() {
      // Returns the long id autoboxed, so item ids compare through Long.equals.
      return this.id;
   }

   @Override
   public int getViewType() {
      return 2;
   }

   public final Date getDate() {
      return this.date;
   }

   public final String getDay() {
      return this.day;
   }

   public final boolean isCurrentDate() {
      return this.isCurrentDate;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof CalendarDayUiModel) {
            CalendarDayUiModel other = (CalendarDayUiModel) o;
            if (this.id == other.id && Intrinsics.areEqual(this.day, other.day) && this.isCurrentDate == other.isCurrentDate && Intrinsics.areEqual(this.date, other.date)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Folds the fields with multiplier 31 into ((hash(id)*31 + hash(day))*31 + flag)*31 +
      // hash(date), where flag is 1 for the current date and 0 otherwise.
      int result = Long.hashCode(this.id) * 31;
      String day = this.day;
      result = (result + (day != null ? day.hashCode() : 0)) * 31;
      result = (result + (this.isCurrentDate ? 1 : 0)) * 31;
      Date date = this.date;
      return result + (date != null ? date.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "CalendarDayNormalUiModel(id=" + this.id + ", day=" + this.day + ", isCurrentDate=" + this.isCurrentDate + ", date=" + this.date + ")";
   }

   public CalendarDayUiModel(long id, String day, boolean isCurrentDate, Date date) {
      // Rejects a null day or date before any field is assigned.
      Intrinsics.checkNotNullParameter(day, "day");
      Intrinsics.checkNotNullParameter(date, "date");
      this.id = id;
      this.day = day;
      this.isCurrentDate = isCurrentDate;
      this.date = date;
   }
}
