/*
 * Shows a DatePickerDialog that reports the chosen date to dateSetListener. The dialog starts at
 * startDate, or at the current time when startDate is null. When a reset listener is given, the
 * dialog gets an extra Reset button wired to it. Nothing is built until show is called with an
 * activity.
 */
package unnamed;

import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.renmelor.timetableforstudents.R;

import java.util.Calendar;
import java.util.Date;

public final class DatePickerDialogBuilder extends AbstractBase {
   public final Date startDate;
   public final DatePickerDialog.OnDateSetListener dateSetListener;
   public final DialogInterface.OnClickListener resetListener;

   public DatePickerDialogBuilder(Date startDate, DatePickerDialog.OnDateSetListener dateSetListener, DialogInterface.OnClickListener resetListener) {
      super(null);
      Intrinsics.checkNotNullParameter(dateSetListener, "listener");
      this.startDate = startDate;
      this.dateSetListener = dateSetListener;
      this.resetListener = resetListener;
   }

   public DatePickerDialogBuilder(Date startDate, DatePickerDialog.OnDateSetListener dateSetListener, DialogInterface.OnClickListener resetListener,
                                  int mask, DefaultConstructorMarker marker) {
      // Default-argument bridge: bit 4 of mask means resetListener was left out, so it becomes
      // null and the dialog has no reset button. For example, mask 4 drops the passed listener,
      // while mask 0 keeps it.
      this(startDate, dateSetListener, (mask & 4) != 0 ? null : resetListener);
   }

   public void show(FragmentActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Date date = this.startDate != null ? this.startDate : Calendar.getInstance().getTime();
      Intrinsics.checkNotNullExpressionValue(date, "(startDate ?: Calendar.getInstance().time)");
      // The Triple's first element is taken as the day and its third as the year. They are handed
      // to the dialog constructor in year, month, day order.
      Triple dateParts = DateUtils.getYearMonthDay(date);
      int day = ((Number)dateParts.getFirst()).intValue();
      int month = ((Number)dateParts.component2()).intValue();
      int year = ((Number)dateParts.component3()).intValue();
      DatePickerDialog dialog = new DatePickerDialog(activity, this.dateSetListener, year, month, day);
      if (this.resetListener != null) {
         // -3 is DialogInterface.BUTTON_NEUTRAL, so Reset sits beside the usual positive and
         // negative buttons.
         dialog.setButton(-3, (CharSequence)activity.getString(R.string.reset), this.resetListener);
      }

      dialog.show();
   }

}
