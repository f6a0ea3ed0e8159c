package unnamed

import kotlinx.coroutines.runBlocking

class WeekIndexWidgetHelperImpl(
   private val appPref: AppPreferences,
   private val weekHelper: WeekHelper,
   private val repo: WeekRepository
) : WeekIndexWidgetHelper {
   override fun onWidgetDelete(widgetIds: IntArray?) {
      return runBlocking {
         widgetIds?.let {
            repo.delete(*widgetIds)
         }
      }
   }

   /**
    * Steps forward and wraps from the last week to 0, so with weekCount 3 it goes 0→1→2→0. Does
    * nothing if the widget has no stored record.
    */
   override fun nextWeek(widgetId: Int) {
      return runBlocking {
         repo.getWeek(widgetId)?.let {
            val selectedWeek = if (it.week == appPref.weekCount.minus(1)) 0 else it.week.plus(1)
            repo.update(it.copy(week = selectedWeek))
         }
      }
   }

   override fun getSelectedWeek(widgetId: Int): Int {
      return runBlocking {
         // On first read for a widget, stores the saved or current week, so later next/prev calls
         // have a record to update.
         repo.getWeek(widgetId)?.week ?: resolveWeek().also {
            repo.insert(WeekRecord(widgetId, it))
         }
      }
   }

   override fun prevWeek(widgetId: Int) {
      return runBlocking {
         repo.getWeek(widgetId)?.let {
            // Wraps from week 0 back to the last week (weekCount - 1).
            val selectedWeek = if (it.week == 0) appPref.weekCount.minus(1) else it.week.minus(1)
            repo.update(it.copy(week = selectedWeek))
         }
      }
   }

   private fun resolveWeek(): Int {
      return appPref.savedWeek ?: weekHelper.currentWeek()
   }

}
