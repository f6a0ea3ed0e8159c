/*
 * Converts dp to pixels using the system resources' display density.
 */
package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

object UnitConverter {
    /**
     * Rounds the result: 3 dp at density 1.5 is 4.5, which gives 5 px.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = dpToPx(dp)
}
