/*
 * Supplies a fixed set of color themes through the PaletteProvider methods: nineteen named colors,
 * each paired with a light color resource, a StatusCode singleton and a row of nineteen style
 * resources. The swatches list and the nineteen style rows are built first as instance fields. The
 * palettes field then combines, for each color, its name, color resource, StatusCode, style row
 * and the shared swatches list into one ThemeVariant. Callers read that result through
 * getPalettes, while the other overrides hand back fixed resource ids or forward to ColorPairs.
 * Field declaration order matters, because Java runs instance field initializers top to bottom and
 * palettes reads every field above it.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import com.renmelor.timetableforstudents.R;

import java.util.List;

/**
 * Keeps no state beyond its final list fields; each new instance builds its own twenty-one lists
 * when constructed, so two instances return equal but distinct palette lists.
 */
public final class MaterialPalette implements PaletteProvider {
    @Override
    public List<Pair<Integer, Integer>> getTintPairs() {
        // Forwards every call to ColorPairs.PairFactory.getPairs and stores nothing here, so
        // callers get whatever that factory returns on each call.
        return ColorPairs.PairFactory.getPairs();
    }

    @Override
    public List<ThemeVariant> getPalettes() {
        // Returns the field itself rather than a copy, so each call on one instance yields the
        // same list built at construction. Its 19 entries follow swatch order, from index 0 Red to
        // index 18 Blue Grey.
        return palettes;
    }

    @Override
    public int getDarkColorRes() {
        // Takes the id from the framework's android.R class rather than the app's R, so this value
        // does not depend on the app's own color resources.
        return android.R.color.black;
    }

    @Override
    public int getLightColorRes() {
        // Counterpart of getDarkColorRes, likewise taken from the framework's android.R color set
        // rather than the app's resources.
        return android.R.color.white;
    }

    @Override
    public int getPrevIconRes() {
        // Hands out only a drawable resource id from the app's R class; resolving and tinting the
        // drawable is left to the caller.
        return R.drawable.ic_navigate_prev_white_24;
    }

    @Override
    public int getNextIconRes() {
        // Pairs with getPrevIconRes. Both ids come from the same R.drawable set with matching size
        // suffixes.
        return R.drawable.ic_navigate_next_white_24;
    }

    /**
     * Nineteen entries, where position i holds a display name, its light color resource and the
     * StatusCode singleton whose name spells i. For example, index 5 is Blue with
     * R.color.blue_light and StatusCode.Five. Every style row below and the palettes list follow
     * this same order, so inserting or removing an entry here shifts the meaning of every index in
     * all of them. Every ThemeVariant in palettes receives this one list instance.
     */
    public final List<ThemeVariant.ThemeInfo> swatches = CollectionsKt.listOf(
            new ThemeVariant.ThemeInfo("Red", R.color.red_light, StatusCode.Zero.INSTANCE),
            new ThemeVariant.ThemeInfo("Pink", R.color.pink_light, StatusCode.One.INSTANCE),
            new ThemeVariant.ThemeInfo("Purple", R.color.purple_light, StatusCode.Two.INSTANCE),
            new ThemeVariant.ThemeInfo("Deep Purple", R.color.deepPurple_light, StatusCode.Three.INSTANCE),
            new ThemeVariant.ThemeInfo("Indigo", R.color.indigo_light, StatusCode.Four.INSTANCE),
            new ThemeVariant.ThemeInfo("Blue", R.color.blue_light, StatusCode.Five.INSTANCE),
            new ThemeVariant.ThemeInfo("Light Blue", R.color.lightBlue_light, StatusCode.Six.INSTANCE),
            new ThemeVariant.ThemeInfo("Cyan", R.color.cyan_light, StatusCode.Seven.INSTANCE),
            new ThemeVariant.ThemeInfo("Teal", R.color.teal_light, StatusCode.Eight.INSTANCE),
            new ThemeVariant.ThemeInfo("Green", R.color.green_light, StatusCode.Nine.INSTANCE),
            new ThemeVariant.ThemeInfo("Light Green", R.color.lightGreen_light, StatusCode.Ten.INSTANCE),
            new ThemeVariant.ThemeInfo("Lime", R.color.lime_light, StatusCode.Eleven.INSTANCE),
            new ThemeVariant.ThemeInfo("Yellow", R.color.yellow_light, StatusCode.Twelve.INSTANCE),
            new ThemeVariant.ThemeInfo("Amber", R.color.amber_light, StatusCode.Thirteen.INSTANCE),
            new ThemeVariant.ThemeInfo("Orange", R.color.orange_light, StatusCode.Fourteen.INSTANCE),
            new ThemeVariant.ThemeInfo("Deep Orange", R.color.deepOrange_light, StatusCode.Fifteen.INSTANCE),
            new ThemeVariant.ThemeInfo("Brown", R.color.brown_light, StatusCode.Sixteen.INSTANCE),
            new ThemeVariant.ThemeInfo("Grey", R.color.grey_light, StatusCode.Seventeen.INSTANCE),
            new ThemeVariant.ThemeInfo("Blue Grey", R.color.blueGrey_light, StatusCode.Eighteen.INSTANCE)
    );

    /**
     * Row for the Red palette at index 0: 19 style ids whose last name segment walks the swatch
     * order, so redStyles.get(i) lines up with swatches.get(i). For example, index 0 is
     * Dark_Red_Red and index 18 is Dark_Red_BlueGrey.
     */
    public final List<Integer> redStyles = CollectionsKt.listOf(
            R.style.Dark_Red_Red,
            R.style.Dark_Red_Pink,
            R.style.Dark_Red_Purple,
            R.style.Dark_Red_DeepPurple,
            R.style.Dark_Red_Indigo,
            R.style.Dark_Red_Blue,
            R.style.Dark_Red_LightBlue,
            R.style.Dark_Red_Cyan,
            R.style.Dark_Red_Teal,
            R.style.Dark_Red_Green,
            R.style.Dark_Red_LightGreen,
            R.style.Dark_Red_Lime,
            R.style.Dark_Red_Yellow,
            R.style.Dark_Red_Amber,
            R.style.Dark_Red_Orange,
            R.style.Dark_Red_DeepOrange,
            R.style.Dark_Red_Brown,
            R.style.Dark_Red_Grey,
            R.style.Dark_Red_BlueGrey
    );

    /**
     * Row for the Pink palette at index 1, in the same swatch order. The entry whose two name
     * segments match, Dark_Pink_Pink, therefore sits at index 1.
     */
    public final List<Integer> pinkStyles = CollectionsKt.listOf(
            R.style.Dark_Pink_Red,
            R.style.Dark_Pink_Pink,
            R.style.Dark_Pink_Purple,
            R.style.Dark_Pink_DeepPurple,
            R.style.Dark_Pink_Indigo,
            R.style.Dark_Pink_Blue,
            R.style.Dark_Pink_LightBlue,
            R.style.Dark_Pink_Cyan,
            R.style.Dark_Pink_Teal,
            R.style.Dark_Pink_Green,
            R.style.Dark_Pink_LightGreen,
            R.style.Dark_Pink_Lime,
            R.style.Dark_Pink_Yellow,
            R.style.Dark_Pink_Amber,
            R.style.Dark_Pink_Orange,
            R.style.Dark_Pink_DeepOrange,
            R.style.Dark_Pink_Brown,
            R.style.Dark_Pink_Grey,
            R.style.Dark_Pink_BlueGrey
    );

    /**
     * Row for the Purple palette at index 2. Position 2 holds Dark_Purple_Purple and position 3
     * holds Dark_Purple_DeepPurple, matching swatches 2 and 3.
     */
    public final List<Integer> purpleStyles = CollectionsKt.listOf(
            R.style.Dark_Purple_Red,
            R.style.Dark_Purple_Pink,
            R.style.Dark_Purple_Purple,
            R.style.Dark_Purple_DeepPurple,
            R.style.Dark_Purple_Indigo,
            R.style.Dark_Purple_Blue,
            R.style.Dark_Purple_LightBlue,
            R.style.Dark_Purple_Cyan,
            R.style.Dark_Purple_Teal,
            R.style.Dark_Purple_Green,
            R.style.Dark_Purple_LightGreen,
            R.style.Dark_Purple_Lime,
            R.style.Dark_Purple_Yellow,
            R.style.Dark_Purple_Amber,
            R.style.Dark_Purple_Orange,
            R.style.Dark_Purple_DeepOrange,
            R.style.Dark_Purple_Brown,
            R.style.Dark_Purple_Grey,
            R.style.Dark_Purple_BlueGrey
    );

    /**
     * Row for the Deep Purple palette at index 3. Its matching-name entry
     * Dark_DeepPurple_DeepPurple is at position 3, and position 0 is Dark_DeepPurple_Red, like the
     * other rows.
     */
    public final List<Integer> deepPurpleStyles = CollectionsKt.listOf(
            R.style.Dark_DeepPurple_Red,
            R.style.Dark_DeepPurple_Pink,
            R.style.Dark_DeepPurple_Purple,
            R.style.Dark_DeepPurple_DeepPurple,
            R.style.Dark_DeepPurple_Indigo,
            R.style.Dark_DeepPurple_Blue,
            R.style.Dark_DeepPurple_LightBlue,
            R.style.Dark_DeepPurple_Cyan,
            R.style.Dark_DeepPurple_Teal,
            R.style.Dark_DeepPurple_Green,
            R.style.Dark_DeepPurple_LightGreen,
            R.style.Dark_DeepPurple_Lime,
            R.style.Dark_DeepPurple_Yellow,
            R.style.Dark_DeepPurple_Amber,
            R.style.Dark_DeepPurple_Orange,
            R.style.Dark_DeepPurple_DeepOrange,
            R.style.Dark_DeepPurple_Brown,
            R.style.Dark_DeepPurple_Grey,
            R.style.Dark_DeepPurple_BlueGrey
    );

    /**
     * Row for the Indigo palette at index 4, in swatch order. For example, get(5) gives
     * Dark_Indigo_Blue because swatch 5 is Blue.
     */
    public final List<Integer> indigoStyles = CollectionsKt.listOf(
            R.style.Dark_Indigo_Red,
            R.style.Dark_Indigo_Pink,
            R.style.Dark_Indigo_Purple,
            R.style.Dark_Indigo_DeepPurple,
            R.style.Dark_Indigo_Indigo,
            R.style.Dark_Indigo_Blue,
            R.style.Dark_Indigo_LightBlue,
            R.style.Dark_Indigo_Cyan,
            R.style.Dark_Indigo_Teal,
            R.style.Dark_Indigo_Green,
            R.style.Dark_Indigo_LightGreen,
            R.style.Dark_Indigo_Lime,
            R.style.Dark_Indigo_Yellow,
            R.style.Dark_Indigo_Amber,
            R.style.Dark_Indigo_Orange,
            R.style.Dark_Indigo_DeepOrange,
            R.style.Dark_Indigo_Brown,
            R.style.Dark_Indigo_Grey,
            R.style.Dark_Indigo_BlueGrey
    );

    /**
     * Row for the Blue palette at index 5. Its matching-name entry Dark_Blue_Blue sits at position
     * 5, while Dark_Blue_LightBlue follows at 6.
     */
    public final List<Integer> blueStyles = CollectionsKt.listOf(
            R.style.Dark_Blue_Red,
            R.style.Dark_Blue_Pink,
            R.style.Dark_Blue_Purple,
            R.style.Dark_Blue_DeepPurple,
            R.style.Dark_Blue_Indigo,
            R.style.Dark_Blue_Blue,
            R.style.Dark_Blue_LightBlue,
            R.style.Dark_Blue_Cyan,
            R.style.Dark_Blue_Teal,
            R.style.Dark_Blue_Green,
            R.style.Dark_Blue_LightGreen,
            R.style.Dark_Blue_Lime,
            R.style.Dark_Blue_Yellow,
            R.style.Dark_Blue_Amber,
            R.style.Dark_Blue_Orange,
            R.style.Dark_Blue_DeepOrange,
            R.style.Dark_Blue_Brown,
            R.style.Dark_Blue_Grey,
            R.style.Dark_Blue_BlueGrey
    );

    /**
     * Row for the Light Blue palette at index 6. Its matching-name entry Dark_LightBlue_LightBlue
     * is at position 6, aligned with the Light Blue swatch and StatusCode.Six.
     */
    public final List<Integer> lightBlueStyles = CollectionsKt.listOf(
            R.style.Dark_LightBlue_Red,
            R.style.Dark_LightBlue_Pink,
            R.style.Dark_LightBlue_Purple,
            R.style.Dark_LightBlue_DeepPurple,
            R.style.Dark_LightBlue_Indigo,
            R.style.Dark_LightBlue_Blue,
            R.style.Dark_LightBlue_LightBlue,
            R.style.Dark_LightBlue_Cyan,
            R.style.Dark_LightBlue_Teal,
            R.style.Dark_LightBlue_Green,
            R.style.Dark_LightBlue_LightGreen,
            R.style.Dark_LightBlue_Lime,
            R.style.Dark_LightBlue_Yellow,
            R.style.Dark_LightBlue_Amber,
            R.style.Dark_LightBlue_Orange,
            R.style.Dark_LightBlue_DeepOrange,
            R.style.Dark_LightBlue_Brown,
            R.style.Dark_LightBlue_Grey,
            R.style.Dark_LightBlue_BlueGrey
    );

    /**
     * Row for the Cyan palette at index 7, 19 ids long like every row. Dark_Cyan_Cyan is at
     * position 7 and Dark_Cyan_Teal is at 8.
     */
    public final List<Integer> cyanStyles = CollectionsKt.listOf(
            R.style.Dark_Cyan_Red,
            R.style.Dark_Cyan_Pink,
            R.style.Dark_Cyan_Purple,
            R.style.Dark_Cyan_DeepPurple,
            R.style.Dark_Cyan_Indigo,
            R.style.Dark_Cyan_Blue,
            R.style.Dark_Cyan_LightBlue,
            R.style.Dark_Cyan_Cyan,
            R.style.Dark_Cyan_Teal,
            R.style.Dark_Cyan_Green,
            R.style.Dark_Cyan_LightGreen,
            R.style.Dark_Cyan_Lime,
            R.style.Dark_Cyan_Yellow,
            R.style.Dark_Cyan_Amber,
            R.style.Dark_Cyan_Orange,
            R.style.Dark_Cyan_DeepOrange,
            R.style.Dark_Cyan_Brown,
            R.style.Dark_Cyan_Grey,
            R.style.Dark_Cyan_BlueGrey
    );

    /**
     * Row for the Teal palette at index 8. Position 8 holds Dark_Teal_Teal, and position 17 holds
     * Dark_Teal_Grey, matching the Grey swatch.
     */
    public final List<Integer> tealStyles = CollectionsKt.listOf(
            R.style.Dark_Teal_Red,
            R.style.Dark_Teal_Pink,
            R.style.Dark_Teal_Purple,
            R.style.Dark_Teal_DeepPurple,
            R.style.Dark_Teal_Indigo,
            R.style.Dark_Teal_Blue,
            R.style.Dark_Teal_LightBlue,
            R.style.Dark_Teal_Cyan,
            R.style.Dark_Teal_Teal,
            R.style.Dark_Teal_Green,
            R.style.Dark_Teal_LightGreen,
            R.style.Dark_Teal_Lime,
            R.style.Dark_Teal_Yellow,
            R.style.Dark_Teal_Amber,
            R.style.Dark_Teal_Orange,
            R.style.Dark_Teal_DeepOrange,
            R.style.Dark_Teal_Brown,
            R.style.Dark_Teal_Grey,
            R.style.Dark_Teal_BlueGrey
    );

    /**
     * Row for the Green palette at index 9. Position 9 holds Dark_Green_Green, and the
     * neighbouring Dark_Green_LightGreen at 10 keeps the swatch order.
     */
    public final List<Integer> greenStyles = CollectionsKt.listOf(
            R.style.Dark_Green_Red,
            R.style.Dark_Green_Pink,
            R.style.Dark_Green_Purple,
            R.style.Dark_Green_DeepPurple,
            R.style.Dark_Green_Indigo,
            R.style.Dark_Green_Blue,
            R.style.Dark_Green_LightBlue,
            R.style.Dark_Green_Cyan,
            R.style.Dark_Green_Teal,
            R.style.Dark_Green_Green,
            R.style.Dark_Green_LightGreen,
            R.style.Dark_Green_Lime,
            R.style.Dark_Green_Yellow,
            R.style.Dark_Green_Amber,
            R.style.Dark_Green_Orange,
            R.style.Dark_Green_DeepOrange,
            R.style.Dark_Green_Brown,
            R.style.Dark_Green_Grey,
            R.style.Dark_Green_BlueGrey
    );

    /**
     * Row for the Light Green palette at index 10. Position 10 holds Dark_LightGreen_LightGreen,
     * aligned with StatusCode.Ten in swatches.
     */
    public final List<Integer> lightGreenStyles = CollectionsKt.listOf(
            R.style.Dark_LightGreen_Red,
            R.style.Dark_LightGreen_Pink,
            R.style.Dark_LightGreen_Purple,
            R.style.Dark_LightGreen_DeepPurple,
            R.style.Dark_LightGreen_Indigo,
            R.style.Dark_LightGreen_Blue,
            R.style.Dark_LightGreen_LightBlue,
            R.style.Dark_LightGreen_Cyan,
            R.style.Dark_LightGreen_Teal,
            R.style.Dark_LightGreen_Green,
            R.style.Dark_LightGreen_LightGreen,
            R.style.Dark_LightGreen_Lime,
            R.style.Dark_LightGreen_Yellow,
            R.style.Dark_LightGreen_Amber,
            R.style.Dark_LightGreen_Orange,
            R.style.Dark_LightGreen_DeepOrange,
            R.style.Dark_LightGreen_Brown,
            R.style.Dark_LightGreen_Grey,
            R.style.Dark_LightGreen_BlueGrey
    );

    /**
     * Row for the Lime palette at index 11. Position 11 holds Dark_Lime_Lime, and Dark_Lime_Yellow
     * at 12 matches the Yellow swatch.
     */
    public final List<Integer> limeStyles = CollectionsKt.listOf(
            R.style.Dark_Lime_Red,
            R.style.Dark_Lime_Pink,
            R.style.Dark_Lime_Purple,
            R.style.Dark_Lime_DeepPurple,
            R.style.Dark_Lime_Indigo,
            R.style.Dark_Lime_Blue,
            R.style.Dark_Lime_LightBlue,
            R.style.Dark_Lime_Cyan,
            R.style.Dark_Lime_Teal,
            R.style.Dark_Lime_Green,
            R.style.Dark_Lime_LightGreen,
            R.style.Dark_Lime_Lime,
            R.style.Dark_Lime_Yellow,
            R.style.Dark_Lime_Amber,
            R.style.Dark_Lime_Orange,
            R.style.Dark_Lime_DeepOrange,
            R.style.Dark_Lime_Brown,
            R.style.Dark_Lime_Grey,
            R.style.Dark_Lime_BlueGrey
    );

    /**
     * Row for the Yellow palette at index 12. Position 12 holds Dark_Yellow_Yellow, and position 0
     * is still Dark_Yellow_Red, since every row starts with Red.
     */
    public final List<Integer> yellowStyles = CollectionsKt.listOf(
            R.style.Dark_Yellow_Red,
            R.style.Dark_Yellow_Pink,
            R.style.Dark_Yellow_Purple,
            R.style.Dark_Yellow_DeepPurple,
            R.style.Dark_Yellow_Indigo,
            R.style.Dark_Yellow_Blue,
            R.style.Dark_Yellow_LightBlue,
            R.style.Dark_Yellow_Cyan,
            R.style.Dark_Yellow_Teal,
            R.style.Dark_Yellow_Green,
            R.style.Dark_Yellow_LightGreen,
            R.style.Dark_Yellow_Lime,
            R.style.Dark_Yellow_Yellow,
            R.style.Dark_Yellow_Amber,
            R.style.Dark_Yellow_Orange,
            R.style.Dark_Yellow_DeepOrange,
            R.style.Dark_Yellow_Brown,
            R.style.Dark_Yellow_Grey,
            R.style.Dark_Yellow_BlueGrey
    );

    /**
     * Row for the Amber palette at index 13. Position 13 holds Dark_Amber_Amber, matching the
     * Amber swatch with StatusCode.Thirteen.
     */
    public final List<Integer> amberStyles = CollectionsKt.listOf(
            R.style.Dark_Amber_Red,
            R.style.Dark_Amber_Pink,
            R.style.Dark_Amber_Purple,
            R.style.Dark_Amber_DeepPurple,
            R.style.Dark_Amber_Indigo,
            R.style.Dark_Amber_Blue,
            R.style.Dark_Amber_LightBlue,
            R.style.Dark_Amber_Cyan,
            R.style.Dark_Amber_Teal,
            R.style.Dark_Amber_Green,
            R.style.Dark_Amber_LightGreen,
            R.style.Dark_Amber_Lime,
            R.style.Dark_Amber_Yellow,
            R.style.Dark_Amber_Amber,
            R.style.Dark_Amber_Orange,
            R.style.Dark_Amber_DeepOrange,
            R.style.Dark_Amber_Brown,
            R.style.Dark_Amber_Grey,
            R.style.Dark_Amber_BlueGrey
    );

    /**
     * Row for the Orange palette at index 14. Position 14 holds Dark_Orange_Orange, and
     * Dark_Orange_DeepOrange follows at 15.
     */
    public final List<Integer> orangeStyles = CollectionsKt.listOf(
            R.style.Dark_Orange_Red,
            R.style.Dark_Orange_Pink,
            R.style.Dark_Orange_Purple,
            R.style.Dark_Orange_DeepPurple,
            R.style.Dark_Orange_Indigo,
            R.style.Dark_Orange_Blue,
            R.style.Dark_Orange_LightBlue,
            R.style.Dark_Orange_Cyan,
            R.style.Dark_Orange_Teal,
            R.style.Dark_Orange_Green,
            R.style.Dark_Orange_LightGreen,
            R.style.Dark_Orange_Lime,
            R.style.Dark_Orange_Yellow,
            R.style.Dark_Orange_Amber,
            R.style.Dark_Orange_Orange,
            R.style.Dark_Orange_DeepOrange,
            R.style.Dark_Orange_Brown,
            R.style.Dark_Orange_Grey,
            R.style.Dark_Orange_BlueGrey
    );

    /**
     * Row for the Deep Orange palette at index 15. Position 15 holds Dark_DeepOrange_DeepOrange,
     * and Dark_DeepOrange_Brown at 16 matches the Brown swatch.
     */
    public final List<Integer> deepOrangeStyles = CollectionsKt.listOf(
            R.style.Dark_DeepOrange_Red,
            R.style.Dark_DeepOrange_Pink,
            R.style.Dark_DeepOrange_Purple,
            R.style.Dark_DeepOrange_DeepPurple,
            R.style.Dark_DeepOrange_Indigo,
            R.style.Dark_DeepOrange_Blue,
            R.style.Dark_DeepOrange_LightBlue,
            R.style.Dark_DeepOrange_Cyan,
            R.style.Dark_DeepOrange_Teal,
            R.style.Dark_DeepOrange_Green,
            R.style.Dark_DeepOrange_LightGreen,
            R.style.Dark_DeepOrange_Lime,
            R.style.Dark_DeepOrange_Yellow,
            R.style.Dark_DeepOrange_Amber,
            R.style.Dark_DeepOrange_Orange,
            R.style.Dark_DeepOrange_DeepOrange,
            R.style.Dark_DeepOrange_Brown,
            R.style.Dark_DeepOrange_Grey,
            R.style.Dark_DeepOrange_BlueGrey
    );

    /**
     * Row for the Brown palette at index 16. Position 16 holds Dark_Brown_Brown, aligned with
     * StatusCode.Sixteen.
     */
    public final List<Integer> brownStyles = CollectionsKt.listOf(
            R.style.Dark_Brown_Red,
            R.style.Dark_Brown_Pink,
            R.style.Dark_Brown_Purple,
            R.style.Dark_Brown_DeepPurple,
            R.style.Dark_Brown_Indigo,
            R.style.Dark_Brown_Blue,
            R.style.Dark_Brown_LightBlue,
            R.style.Dark_Brown_Cyan,
            R.style.Dark_Brown_Teal,
            R.style.Dark_Brown_Green,
            R.style.Dark_Brown_LightGreen,
            R.style.Dark_Brown_Lime,
            R.style.Dark_Brown_Yellow,
            R.style.Dark_Brown_Amber,
            R.style.Dark_Brown_Orange,
            R.style.Dark_Brown_DeepOrange,
            R.style.Dark_Brown_Brown,
            R.style.Dark_Brown_Grey,
            R.style.Dark_Brown_BlueGrey
    );

    /**
     * Row for the Grey palette at index 17. Position 17 holds Dark_Grey_Grey, and the last entry,
     * at 18, is Dark_Grey_BlueGrey.
     */
    public final List<Integer> greyStyles = CollectionsKt.listOf(
            R.style.Dark_Grey_Red,
            R.style.Dark_Grey_Pink,
            R.style.Dark_Grey_Purple,
            R.style.Dark_Grey_DeepPurple,
            R.style.Dark_Grey_Indigo,
            R.style.Dark_Grey_Blue,
            R.style.Dark_Grey_LightBlue,
            R.style.Dark_Grey_Cyan,
            R.style.Dark_Grey_Teal,
            R.style.Dark_Grey_Green,
            R.style.Dark_Grey_LightGreen,
            R.style.Dark_Grey_Lime,
            R.style.Dark_Grey_Yellow,
            R.style.Dark_Grey_Amber,
            R.style.Dark_Grey_Orange,
            R.style.Dark_Grey_DeepOrange,
            R.style.Dark_Grey_Brown,
            R.style.Dark_Grey_Grey,
            R.style.Dark_Grey_BlueGrey
    );

    /**
     * Row for the Blue Grey palette at index 18, the last row. Its matching-name entry
     * Dark_BlueGrey_BlueGrey is also its last entry, at position 18.
     */
    public final List<Integer> blueGreyStyles = CollectionsKt.listOf(
            R.style.Dark_BlueGrey_Red,
            R.style.Dark_BlueGrey_Pink,
            R.style.Dark_BlueGrey_Purple,
            R.style.Dark_BlueGrey_DeepPurple,
            R.style.Dark_BlueGrey_Indigo,
            R.style.Dark_BlueGrey_Blue,
            R.style.Dark_BlueGrey_LightBlue,
            R.style.Dark_BlueGrey_Cyan,
            R.style.Dark_BlueGrey_Teal,
            R.style.Dark_BlueGrey_Green,
            R.style.Dark_BlueGrey_LightGreen,
            R.style.Dark_BlueGrey_Lime,
            R.style.Dark_BlueGrey_Yellow,
            R.style.Dark_BlueGrey_Amber,
            R.style.Dark_BlueGrey_Orange,
            R.style.Dark_BlueGrey_DeepOrange,
            R.style.Dark_BlueGrey_Brown,
            R.style.Dark_BlueGrey_Grey,
            R.style.Dark_BlueGrey_BlueGrey
    );

    /**
     * Declared last because each element reads swatches and one style row. Java initializes
     * instance fields in declaration order, and a plain reference to a field declared further down
     * is rejected as a forward reference. Element k takes the k-th swatch name, color resource and
     * StatusCode plus the k-th style row. For example, element 13 is Amber with
     * StatusCode.Thirteen and amberStyles. Across all rows that makes 19 times 19, or 361, style
     * ids.
     */
    public final List<ThemeVariant> palettes = CollectionsKt.listOf(
            new ThemeVariant("Red", R.color.red_light, StatusCode.Zero.INSTANCE, redStyles, swatches),
            new ThemeVariant("Pink", R.color.pink_light, StatusCode.One.INSTANCE, pinkStyles, swatches),
            new ThemeVariant("Purple", R.color.purple_light, StatusCode.Two.INSTANCE, purpleStyles, swatches),
            new ThemeVariant("Deep Purple", R.color.deepPurple_light, StatusCode.Three.INSTANCE, deepPurpleStyles, swatches),
            new ThemeVariant("Indigo", R.color.indigo_light, StatusCode.Four.INSTANCE, indigoStyles, swatches),
            new ThemeVariant("Blue", R.color.blue_light, StatusCode.Five.INSTANCE, blueStyles, swatches),
            new ThemeVariant("Light Blue", R.color.lightBlue_light, StatusCode.Six.INSTANCE, lightBlueStyles, swatches),
            new ThemeVariant("Cyan", R.color.cyan_light, StatusCode.Seven.INSTANCE, cyanStyles, swatches),
            new ThemeVariant("Teal", R.color.teal_light, StatusCode.Eight.INSTANCE, tealStyles, swatches),
            new ThemeVariant("Green", R.color.green_light, StatusCode.Nine.INSTANCE, greenStyles, swatches),
            new ThemeVariant("Light Green", R.color.lightGreen_light, StatusCode.Ten.INSTANCE, lightGreenStyles, swatches),
            new ThemeVariant("Lime", R.color.lime_light, StatusCode.Eleven.INSTANCE, limeStyles, swatches),
            new ThemeVariant("Yellow", R.color.yellow_light, StatusCode.Twelve.INSTANCE, yellowStyles, swatches),
            new ThemeVariant("Amber", R.color.amber_light, StatusCode.Thirteen.INSTANCE, amberStyles, swatches),
            new ThemeVariant("Orange", R.color.orange_light, StatusCode.Fourteen.INSTANCE, orangeStyles, swatches),
            new ThemeVariant("Deep Orange", R.color.deepOrange_light, StatusCode.Fifteen.INSTANCE, deepOrangeStyles, swatches),
            new ThemeVariant("Brown", R.color.brown_light, StatusCode.Sixteen.INSTANCE, brownStyles, swatches),
            new ThemeVariant("Grey", R.color.grey_light, StatusCode.Seventeen.INSTANCE, greyStyles, swatches),
            new ThemeVariant("Blue Grey", R.color.blueGrey_light, StatusCode.Eighteen.INSTANCE, blueGreyStyles, swatches)
    );
}
