package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

object UnitConverter {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
