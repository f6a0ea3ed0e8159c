/*
 * Stores a week index for each widget in a repository and blocks the calling thread on every
 * repository call, so widget code can call plain synchronous methods. A widget gets its record the
 * first time getSelectedWeek is called, starting from a fixed preferred week or the current week.
 * nextWeek and prevWeek then cycle that index over numberOfWeeks, and getWeekOffset turns it into
 * a distance ahead of the current week.
 */
package unnamed

import kotlinx.coroutines.runBlocking

class WeekIndexWidgetHelperImpl(
   private val appPref: AppPreferences,
   private val weekHelper: WeekHelper,
   private val repo: WeekRepository
) : WeekIndexWidgetHelper {
   /**
    * A null array deletes nothing.
    */
   override fun onWidgetDelete(widgetIds: IntArray?) {
      return runBlocking {
         widgetIds?.let {
            repo.delete(*widgetIds)
         }
      }
   }

   /**
    * Steps forward and wraps from the last week to 0, so with numberOfWeeks 3 it goes 0→1→2→0. Does
    * nothing if the widget has no stored record.
    */
   override fun nextWeek(widgetId: Int) {
      return runBlocking {
         repo.getWeekIndex(widgetId)?.let {
            val selectedWeek = if (it.weekIndex == appPref.numberOfWeeks.minus(1)) 0 else it.weekIndex.plus(1)
            repo.update(it.copy(weekIndex = selectedWeek))
         }
      }
   }

   override fun getSelectedWeek(widgetId: Int): Int {
      return runBlocking {
         // A widget with no record gets one inserted here, so later nextWeek and prevWeek calls
         // find it.
         repo.getWeekIndex(widgetId)?.weekIndex ?: resolveWeek().also {
            repo.insert(WeekRecord(widgetId, it))
         }
      }
   }

   override fun prevWeek(widgetId: Int) {
      return runBlocking {
         repo.getWeekIndex(widgetId)?.let {
            // Wraps from week 0 back to the last week (numberOfWeeks - 1).
            val selectedWeek = if (it.weekIndex == 0) appPref.numberOfWeeks.minus(1) else it.weekIndex.minus(1)
            repo.update(it.copy(weekIndex = selectedWeek))
         }
      }
   }

   override fun getWeekOffset(widgetId: Int): Int {
      val weekCount = appPref.numberOfWeeks
      // Adding weekCount before % keeps the result non-negative: with selected 0, current 2 and
      // count 3, the result is (0 - 2 + 3) % 3 = 1.
      return (getSelectedWeek(widgetId) - weekHelper.getCurrentWeek() + weekCount) % weekCount
   }

   private fun resolveWeek(): Int {
      // A null alwaysOpenWeekIndex falls back to the current week.
      return appPref.alwaysOpenWeekIndex ?: weekHelper.getCurrentWeek()
   }

}
