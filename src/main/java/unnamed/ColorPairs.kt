/*
 * Lists 19 palette colours as pairs of resource ids, the main shade first and the light shade
 * second. Callers can rely on this order, since a pair's position is its index.
 */
package unnamed

import com.renmelor.timetableforstudents.R

/** The palette colours, each with its lighter shade, in the palettes' order (Red ... Blue Grey). */
class ColorPairs {
    object PairFactory {
        @JvmStatic
        fun getPairs(): List<Pair<Int, Int>> = listOf(
            R.color.red to R.color.red_light, R.color.pink to R.color.pink_light,
            R.color.purple to R.color.purple_light, R.color.deepPurple to R.color.deepPurple_light,
            R.color.indigo to R.color.indigo_light, R.color.blue to R.color.blue_light,
            R.color.lightBlue to R.color.lightBlue_light, R.color.cyan to R.color.cyan_light,
            R.color.teal to R.color.teal_light, R.color.green to R.color.green_light,
            R.color.lightGreen to R.color.lightGreen_light, R.color.lime to R.color.lime_light,
            R.color.yellow to R.color.yellow_light, R.color.amber to R.color.amber_light,
            R.color.orange to R.color.orange_light, R.color.deepOrange to R.color.deepOrange_light,
            R.color.brown to R.color.brown_light, R.color.grey to R.color.grey_light,
            R.color.blueGrey to R.color.blueGrey_light
        )
    }
}
