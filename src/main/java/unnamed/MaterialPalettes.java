/*
 * Builds a fixed catalogue of nineteen primary colours, each paired with a list of nineteen style
 * resources, and exposes it through PaletteProvider. Java runs the field initializers in source
 * order before the constructor body, so every styles list is already filled when the constructor
 * builds colors and then wraps each styles list into a ThemeVariant together with that one colors
 * list. The other overrides return fixed resource IDs or delegate to ColorPairs.PairFactory for
 * tint pairs. All fields are final and no method here reassigns them, so each getter returns the
 * same objects on every call.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import com.renmelor.timetableforstudents.R;

import java.util.List;

/**
 * Provides predefined palettes.
 */
public final class MaterialPalettes implements PaletteProvider {
   /**
    * Nineteen ThemeInfo entries in a fixed order from Red to Blue Grey, assigned once in the
    * constructor. This order is the shared index: palettes and the second name part of every
    * styles list follow it, so index 3 means Deep Purple in all of them.
    */
   public final List<ThemeVariant.ThemeInfo> colors;

   /**
    * Style resource IDs for the Red primary, boxed to Integer by listOf. Position i pairs Red with
    * the colour at index i of colors, so the entries run Red through BlueGrey: index 0 is
    * Light_Red_Red and index 18 is Light_Red_BlueGrey. Adding, removing or reordering an entry
    * shifts every later index out of step with colors.
    */
   public final List<Integer> redStyles = CollectionsKt.listOf(
         R.style.Light_Red_Red, R.style.Light_Red_Pink, R.style.Light_Red_Purple,
         R.style.Light_Red_DeepPurple, R.style.Light_Red_Indigo, R.style.Light_Red_Blue,
         R.style.Light_Red_LightBlue, R.style.Light_Red_Cyan, R.style.Light_Red_Teal,
         R.style.Light_Red_Green, R.style.Light_Red_LightGreen, R.style.Light_Red_Lime,
         R.style.Light_Red_Yellow, R.style.Light_Red_Amber, R.style.Light_Red_Orange,
         R.style.Light_Red_DeepOrange, R.style.Light_Red_Brown, R.style.Light_Red_Grey,
         R.style.Light_Red_BlueGrey
   );
   /**
    * Same layout as redStyles with Pink as the first name part; the entry whose two parts match,
    * Light_Pink_Pink, sits at index 1, which is also Pink's index in colors and palettes.
    */
   public final List<Integer> pinkStyles = CollectionsKt.listOf(
         R.style.Light_Pink_Red, R.style.Light_Pink_Pink, R.style.Light_Pink_Purple,
         R.style.Light_Pink_DeepPurple, R.style.Light_Pink_Indigo, R.style.Light_Pink_Blue,
         R.style.Light_Pink_LightBlue, R.style.Light_Pink_Cyan, R.style.Light_Pink_Teal,
         R.style.Light_Pink_Green, R.style.Light_Pink_LightGreen, R.style.Light_Pink_Lime,
         R.style.Light_Pink_Yellow, R.style.Light_Pink_Amber, R.style.Light_Pink_Orange,
         R.style.Light_Pink_DeepOrange, R.style.Light_Pink_Brown, R.style.Light_Pink_Grey,
         R.style.Light_Pink_BlueGrey
   );
   /**
    * Purple's list, whose matching entry Light_Purple_Purple is at index 2. Like every styles list
    * here it holds nineteen entries, the size of colors, so any index valid in colors is valid
    * here.
    */
   public final List<Integer> purpleStyles = CollectionsKt.listOf(
         R.style.Light_Purple_Red, R.style.Light_Purple_Pink, R.style.Light_Purple_Purple,
         R.style.Light_Purple_DeepPurple, R.style.Light_Purple_Indigo, R.style.Light_Purple_Blue,
         R.style.Light_Purple_LightBlue, R.style.Light_Purple_Cyan, R.style.Light_Purple_Teal,
         R.style.Light_Purple_Green, R.style.Light_Purple_LightGreen, R.style.Light_Purple_Lime,
         R.style.Light_Purple_Yellow, R.style.Light_Purple_Amber, R.style.Light_Purple_Orange,
         R.style.Light_Purple_DeepOrange, R.style.Light_Purple_Brown, R.style.Light_Purple_Grey,
         R.style.Light_Purple_BlueGrey
   );
   /**
    * Deep Purple's list, wrapped over more lines than most but in the same order;
    * Light_DeepPurple_DeepPurple is at index 3, matching the "Deep Purple" ThemeInfo at index 3 of
    * colors.
    */
   public final List<Integer> deepPurpleStyles = CollectionsKt.listOf(
         R.style.Light_DeepPurple_Red, R.style.Light_DeepPurple_Pink, R.style.Light_DeepPurple_Purple,
         R.style.Light_DeepPurple_DeepPurple, R.style.Light_DeepPurple_Indigo, R.style.Light_DeepPurple_Blue,
         R.style.Light_DeepPurple_LightBlue, R.style.Light_DeepPurple_Cyan,
         R.style.Light_DeepPurple_Teal, R.style.Light_DeepPurple_Green,
         R.style.Light_DeepPurple_LightGreen, R.style.Light_DeepPurple_Lime,
         R.style.Light_DeepPurple_Yellow, R.style.Light_DeepPurple_Amber,
         R.style.Light_DeepPurple_Orange, R.style.Light_DeepPurple_DeepOrange,
         R.style.Light_DeepPurple_Brown, R.style.Light_DeepPurple_Grey, R.style.Light_DeepPurple_BlueGrey
   );
   /**
    * Indigo's list: index 4 holds Light_Indigo_Indigo, and index 5 holds Light_Indigo_Blue, lining
    * up with "Blue" at index 5 of colors.
    */
   public final List<Integer> indigoStyles = CollectionsKt.listOf(
         R.style.Light_Indigo_Red, R.style.Light_Indigo_Pink, R.style.Light_Indigo_Purple,
         R.style.Light_Indigo_DeepPurple, R.style.Light_Indigo_Indigo, R.style.Light_Indigo_Blue,
         R.style.Light_Indigo_LightBlue, R.style.Light_Indigo_Cyan, R.style.Light_Indigo_Teal,
         R.style.Light_Indigo_Green, R.style.Light_Indigo_LightGreen, R.style.Light_Indigo_Lime,
         R.style.Light_Indigo_Yellow, R.style.Light_Indigo_Amber, R.style.Light_Indigo_Orange,
         R.style.Light_Indigo_DeepOrange, R.style.Light_Indigo_Brown, R.style.Light_Indigo_Grey,
         R.style.Light_Indigo_BlueGrey
   );
   /**
    * Blue's list, with Light_Blue_Blue at index 5. Blue and LightBlue are separate colours, so
    * Light_Blue_LightBlue here (index 6) and Light_LightBlue_Blue in lightBlueStyles (index 5) are
    * two different styles.
    */
   public final List<Integer> blueStyles = CollectionsKt.listOf(
         R.style.Light_Blue_Red, R.style.Light_Blue_Pink, R.style.Light_Blue_Purple,
         R.style.Light_Blue_DeepPurple, R.style.Light_Blue_Indigo, R.style.Light_Blue_Blue,
         R.style.Light_Blue_LightBlue, R.style.Light_Blue_Cyan, R.style.Light_Blue_Teal,
         R.style.Light_Blue_Green, R.style.Light_Blue_LightGreen, R.style.Light_Blue_Lime,
         R.style.Light_Blue_Yellow, R.style.Light_Blue_Amber, R.style.Light_Blue_Orange,
         R.style.Light_Blue_DeepOrange, R.style.Light_Blue_Brown, R.style.Light_Blue_Grey,
         R.style.Light_Blue_BlueGrey
   );
   /**
    * Light Blue's list, the palette at index 6; its name part LightBlue has no space, while the
    * display name in colors is "Light Blue", so the two are not compared as strings anywhere here.
    */
   public final List<Integer> lightBlueStyles = CollectionsKt.listOf(
         R.style.Light_LightBlue_Red, R.style.Light_LightBlue_Pink,
         R.style.Light_LightBlue_Purple, R.style.Light_LightBlue_DeepPurple,
         R.style.Light_LightBlue_Indigo, R.style.Light_LightBlue_Blue,
         R.style.Light_LightBlue_LightBlue, R.style.Light_LightBlue_Cyan,
         R.style.Light_LightBlue_Teal, R.style.Light_LightBlue_Green,
         R.style.Light_LightBlue_LightGreen, R.style.Light_LightBlue_Lime,
         R.style.Light_LightBlue_Yellow, R.style.Light_LightBlue_Amber,
         R.style.Light_LightBlue_Orange, R.style.Light_LightBlue_DeepOrange,
         R.style.Light_LightBlue_Brown, R.style.Light_LightBlue_Grey,
         R.style.Light_LightBlue_BlueGrey
   );
   /**
    * Cyan's list; Light_Cyan_Cyan is at index 7, Cyan's position in colors.
    */
   public final List<Integer> cyanStyles = CollectionsKt.listOf(
         R.style.Light_Cyan_Red, R.style.Light_Cyan_Pink, R.style.Light_Cyan_Purple,
         R.style.Light_Cyan_DeepPurple, R.style.Light_Cyan_Indigo, R.style.Light_Cyan_Blue,
         R.style.Light_Cyan_LightBlue, R.style.Light_Cyan_Cyan, R.style.Light_Cyan_Teal,
         R.style.Light_Cyan_Green, R.style.Light_Cyan_LightGreen, R.style.Light_Cyan_Lime,
         R.style.Light_Cyan_Yellow, R.style.Light_Cyan_Amber, R.style.Light_Cyan_Orange,
         R.style.Light_Cyan_DeepOrange, R.style.Light_Cyan_Brown, R.style.Light_Cyan_Grey,
         R.style.Light_Cyan_BlueGrey
   );
   /**
    * Teal's list; Light_Teal_Teal is at index 8, Teal's position in colors.
    */
   public final List<Integer> tealStyles = CollectionsKt.listOf(
         R.style.Light_Teal_Red, R.style.Light_Teal_Pink, R.style.Light_Teal_Purple,
         R.style.Light_Teal_DeepPurple, R.style.Light_Teal_Indigo, R.style.Light_Teal_Blue,
         R.style.Light_Teal_LightBlue, R.style.Light_Teal_Cyan, R.style.Light_Teal_Teal,
         R.style.Light_Teal_Green, R.style.Light_Teal_LightGreen, R.style.Light_Teal_Lime,
         R.style.Light_Teal_Yellow, R.style.Light_Teal_Amber, R.style.Light_Teal_Orange,
         R.style.Light_Teal_DeepOrange, R.style.Light_Teal_Brown, R.style.Light_Teal_Grey,
         R.style.Light_Teal_BlueGrey
   );
   /**
    * Green's list; Light_Green_Green is at index 9, followed by Light_Green_LightGreen at index
    * 10.
    */
   public final List<Integer> greenStyles = CollectionsKt.listOf(
         R.style.Light_Green_Red, R.style.Light_Green_Pink, R.style.Light_Green_Purple,
         R.style.Light_Green_DeepPurple, R.style.Light_Green_Indigo, R.style.Light_Green_Blue,
         R.style.Light_Green_LightBlue, R.style.Light_Green_Cyan, R.style.Light_Green_Teal,
         R.style.Light_Green_Green, R.style.Light_Green_LightGreen, R.style.Light_Green_Lime,
         R.style.Light_Green_Yellow, R.style.Light_Green_Amber, R.style.Light_Green_Orange,
         R.style.Light_Green_DeepOrange, R.style.Light_Green_Brown, R.style.Light_Green_Grey,
         R.style.Light_Green_BlueGrey
   );
   /**
    * Light Green's list; Light_LightGreen_Green at index 9 and Light_LightGreen_LightGreen at
    * index 10 are distinct entries, so the two greens must not be swapped.
    */
   public final List<Integer> lightGreenStyles = CollectionsKt.listOf(
         R.style.Light_LightGreen_Red, R.style.Light_LightGreen_Pink,
         R.style.Light_LightGreen_Purple, R.style.Light_LightGreen_DeepPurple,
         R.style.Light_LightGreen_Indigo, R.style.Light_LightGreen_Blue,
         R.style.Light_LightGreen_LightBlue, R.style.Light_LightGreen_Cyan,
         R.style.Light_LightGreen_Teal, R.style.Light_LightGreen_Green,
         R.style.Light_LightGreen_LightGreen, R.style.Light_LightGreen_Lime,
         R.style.Light_LightGreen_Yellow, R.style.Light_LightGreen_Amber,
         R.style.Light_LightGreen_Orange, R.style.Light_LightGreen_DeepOrange,
         R.style.Light_LightGreen_Brown, R.style.Light_LightGreen_Grey,
         R.style.Light_LightGreen_BlueGrey
   );
   /**
    * Lime's list; Light_Lime_Lime is at index 11, Lime's position in colors.
    */
   public final List<Integer> limeStyles = CollectionsKt.listOf(
         R.style.Light_Lime_Red, R.style.Light_Lime_Pink, R.style.Light_Lime_Purple,
         R.style.Light_Lime_DeepPurple, R.style.Light_Lime_Indigo, R.style.Light_Lime_Blue,
         R.style.Light_Lime_LightBlue, R.style.Light_Lime_Cyan, R.style.Light_Lime_Teal,
         R.style.Light_Lime_Green, R.style.Light_Lime_LightGreen, R.style.Light_Lime_Lime,
         R.style.Light_Lime_Yellow, R.style.Light_Lime_Amber, R.style.Light_Lime_Orange,
         R.style.Light_Lime_DeepOrange, R.style.Light_Lime_Brown, R.style.Light_Lime_Grey,
         R.style.Light_Lime_BlueGrey
   );
   /**
    * Yellow's list; Light_Yellow_Yellow is at index 12, Yellow's position in colors.
    */
   public final List<Integer> yellowStyles = CollectionsKt.listOf(
         R.style.Light_Yellow_Red, R.style.Light_Yellow_Pink, R.style.Light_Yellow_Purple,
         R.style.Light_Yellow_DeepPurple, R.style.Light_Yellow_Indigo, R.style.Light_Yellow_Blue,
         R.style.Light_Yellow_LightBlue, R.style.Light_Yellow_Cyan, R.style.Light_Yellow_Teal,
         R.style.Light_Yellow_Green, R.style.Light_Yellow_LightGreen, R.style.Light_Yellow_Lime,
         R.style.Light_Yellow_Yellow, R.style.Light_Yellow_Amber, R.style.Light_Yellow_Orange,
         R.style.Light_Yellow_DeepOrange, R.style.Light_Yellow_Brown, R.style.Light_Yellow_Grey,
         R.style.Light_Yellow_BlueGrey
   );
   /**
    * Amber's list; Light_Amber_Amber is at index 13, between Yellow and Orange as in colors.
    */
   public final List<Integer> amberStyles = CollectionsKt.listOf(
         R.style.Light_Amber_Red, R.style.Light_Amber_Pink, R.style.Light_Amber_Purple,
         R.style.Light_Amber_DeepPurple, R.style.Light_Amber_Indigo, R.style.Light_Amber_Blue,
         R.style.Light_Amber_LightBlue, R.style.Light_Amber_Cyan, R.style.Light_Amber_Teal,
         R.style.Light_Amber_Green, R.style.Light_Amber_LightGreen, R.style.Light_Amber_Lime,
         R.style.Light_Amber_Yellow, R.style.Light_Amber_Amber, R.style.Light_Amber_Orange,
         R.style.Light_Amber_DeepOrange, R.style.Light_Amber_Brown, R.style.Light_Amber_Grey,
         R.style.Light_Amber_BlueGrey
   );
   /**
    * Orange's list; Light_Orange_Orange is at index 14, and Light_Orange_DeepOrange follows at
    * index 15.
    */
   public final List<Integer> orangeStyles = CollectionsKt.listOf(
         R.style.Light_Orange_Red, R.style.Light_Orange_Pink, R.style.Light_Orange_Purple,
         R.style.Light_Orange_DeepPurple, R.style.Light_Orange_Indigo, R.style.Light_Orange_Blue,
         R.style.Light_Orange_LightBlue, R.style.Light_Orange_Cyan, R.style.Light_Orange_Teal,
         R.style.Light_Orange_Green, R.style.Light_Orange_LightGreen, R.style.Light_Orange_Lime,
         R.style.Light_Orange_Yellow, R.style.Light_Orange_Amber, R.style.Light_Orange_Orange,
         R.style.Light_Orange_DeepOrange, R.style.Light_Orange_Brown, R.style.Light_Orange_Grey,
         R.style.Light_Orange_BlueGrey
   );
   /**
    * Deep Orange's list; Light_DeepOrange_DeepOrange is at index 15, matching "Deep Orange" in
    * colors.
    */
   public final List<Integer> deepOrangeStyles = CollectionsKt.listOf(
         R.style.Light_DeepOrange_Red, R.style.Light_DeepOrange_Pink, R.style.Light_DeepOrange_Purple,
         R.style.Light_DeepOrange_DeepPurple, R.style.Light_DeepOrange_Indigo, R.style.Light_DeepOrange_Blue,
         R.style.Light_DeepOrange_LightBlue, R.style.Light_DeepOrange_Cyan,
         R.style.Light_DeepOrange_Teal, R.style.Light_DeepOrange_Green,
         R.style.Light_DeepOrange_LightGreen, R.style.Light_DeepOrange_Lime,
         R.style.Light_DeepOrange_Yellow, R.style.Light_DeepOrange_Amber,
         R.style.Light_DeepOrange_Orange, R.style.Light_DeepOrange_DeepOrange,
         R.style.Light_DeepOrange_Brown, R.style.Light_DeepOrange_Grey, R.style.Light_DeepOrange_BlueGrey
   );
   /**
    * Brown's list; Light_Brown_Brown is at index 16, Brown's position in colors.
    */
   public final List<Integer> brownStyles = CollectionsKt.listOf(
         R.style.Light_Brown_Red, R.style.Light_Brown_Pink, R.style.Light_Brown_Purple,
         R.style.Light_Brown_DeepPurple, R.style.Light_Brown_Indigo, R.style.Light_Brown_Blue,
         R.style.Light_Brown_LightBlue, R.style.Light_Brown_Cyan, R.style.Light_Brown_Teal,
         R.style.Light_Brown_Green, R.style.Light_Brown_LightGreen, R.style.Light_Brown_Lime,
         R.style.Light_Brown_Yellow, R.style.Light_Brown_Amber, R.style.Light_Brown_Orange,
         R.style.Light_Brown_DeepOrange, R.style.Light_Brown_Brown, R.style.Light_Brown_Grey,
         R.style.Light_Brown_BlueGrey
   );
   /**
    * Grey's list; Light_Grey_Grey is at index 17, and Light_Grey_BlueGrey at index 18 is a
    * separate colour.
    */
   public final List<Integer> greyStyles = CollectionsKt.listOf(
         R.style.Light_Grey_Red, R.style.Light_Grey_Pink, R.style.Light_Grey_Purple,
         R.style.Light_Grey_DeepPurple, R.style.Light_Grey_Indigo, R.style.Light_Grey_Blue,
         R.style.Light_Grey_LightBlue, R.style.Light_Grey_Cyan, R.style.Light_Grey_Teal,
         R.style.Light_Grey_Green, R.style.Light_Grey_LightGreen, R.style.Light_Grey_Lime,
         R.style.Light_Grey_Yellow, R.style.Light_Grey_Amber, R.style.Light_Grey_Orange,
         R.style.Light_Grey_DeepOrange, R.style.Light_Grey_Brown, R.style.Light_Grey_Grey,
         R.style.Light_Grey_BlueGrey
   );
   /**
    * Blue Grey's list, the last primary; Light_BlueGrey_BlueGrey is at index 18, the final index
    * of every list here.
    */
   public final List<Integer> blueGreyStyles = CollectionsKt.listOf(
         R.style.Light_BlueGrey_Red, R.style.Light_BlueGrey_Pink, R.style.Light_BlueGrey_Purple,
         R.style.Light_BlueGrey_DeepPurple, R.style.Light_BlueGrey_Indigo, R.style.Light_BlueGrey_Blue,
         R.style.Light_BlueGrey_LightBlue, R.style.Light_BlueGrey_Cyan,
         R.style.Light_BlueGrey_Teal, R.style.Light_BlueGrey_Green,
         R.style.Light_BlueGrey_LightGreen, R.style.Light_BlueGrey_Lime,
         R.style.Light_BlueGrey_Yellow, R.style.Light_BlueGrey_Amber,
         R.style.Light_BlueGrey_Orange, R.style.Light_BlueGrey_DeepOrange,
         R.style.Light_BlueGrey_Brown, R.style.Light_BlueGrey_Grey, R.style.Light_BlueGrey_BlueGrey
   );

   /**
    * Nineteen ThemeVariant objects in the same order as colors, set last in the constructor
    * because each one is built with colors. getPalettes hands out this very list.
    */
   public final List<ThemeVariant> palettes;

   /**
    * The styles lists passed below are already filled, since field initializers run before this
    * body. colors must be assigned before palettes: palettes reads it, and the compiler rejects
    * reading a final field before it is assigned, so the two statements must keep this order.
    */
   public MaterialPalettes() {
      // Each entry pairs a display name, a colour resource and the matching colour code
      // singleton. All three must name the same colour, e.g. "Deep Purple" with R.color.deepPurple
      // and StatusCode.Three.INSTANCE.
      this.colors = CollectionsKt.listOf(
            new ThemeVariant.ThemeInfo("Red", R.color.red, StatusCode.Zero.INSTANCE),
            new ThemeVariant.ThemeInfo("Pink", R.color.pink, StatusCode.One.INSTANCE),
            new ThemeVariant.ThemeInfo("Purple", R.color.purple, StatusCode.Two.INSTANCE),
            new ThemeVariant.ThemeInfo("Deep Purple", R.color.deepPurple, StatusCode.Three.INSTANCE),
            new ThemeVariant.ThemeInfo("Indigo", R.color.indigo, StatusCode.Four.INSTANCE),
            new ThemeVariant.ThemeInfo("Blue", R.color.blue, StatusCode.Five.INSTANCE),
            new ThemeVariant.ThemeInfo("Light Blue", R.color.lightBlue, StatusCode.Six.INSTANCE),
            new ThemeVariant.ThemeInfo("Cyan", R.color.cyan, StatusCode.Seven.INSTANCE),
            new ThemeVariant.ThemeInfo("Teal", R.color.teal, StatusCode.Eight.INSTANCE),
            new ThemeVariant.ThemeInfo("Green", R.color.green, StatusCode.Nine.INSTANCE),
            new ThemeVariant.ThemeInfo("Light Green", R.color.lightGreen, StatusCode.Ten.INSTANCE),
            new ThemeVariant.ThemeInfo("Lime", R.color.lime, StatusCode.Eleven.INSTANCE),
            new ThemeVariant.ThemeInfo("Yellow", R.color.yellow, StatusCode.Twelve.INSTANCE),
            new ThemeVariant.ThemeInfo("Amber", R.color.amber, StatusCode.Thirteen.INSTANCE),
            new ThemeVariant.ThemeInfo("Orange", R.color.orange, StatusCode.Fourteen.INSTANCE),
            new ThemeVariant.ThemeInfo("Deep Orange", R.color.deepOrange, StatusCode.Fifteen.INSTANCE),
            new ThemeVariant.ThemeInfo("Brown", R.color.brown, StatusCode.Sixteen.INSTANCE),
            new ThemeVariant.ThemeInfo("Grey", R.color.grey, StatusCode.Seventeen.INSTANCE),
            new ThemeVariant.ThemeInfo("Blue Grey", R.color.blueGrey, StatusCode.Eighteen.INSTANCE)
      );

      // Each ThemeVariant repeats the name, colour resource and colour code of the colors entry
      // at the same index, then adds the styles list for that primary. All nineteen receive the
      // same colors instance, not separate lists. A mismatch in any of these values puts a palette
      // out of step with its colors entry.
      this.palettes = CollectionsKt.listOf(
            new ThemeVariant("Red", R.color.red, StatusCode.Zero.INSTANCE, redStyles, colors),
            new ThemeVariant("Pink", R.color.pink, StatusCode.One.INSTANCE, pinkStyles, colors),
            new ThemeVariant("Purple", R.color.purple, StatusCode.Two.INSTANCE, purpleStyles, colors),
            new ThemeVariant("Deep Purple", R.color.deepPurple, StatusCode.Three.INSTANCE, deepPurpleStyles, colors),
            new ThemeVariant("Indigo", R.color.indigo, StatusCode.Four.INSTANCE, indigoStyles, colors),
            new ThemeVariant("Blue", R.color.blue, StatusCode.Five.INSTANCE, blueStyles, colors),
            new ThemeVariant("Light Blue", R.color.lightBlue, StatusCode.Six.INSTANCE, lightBlueStyles, colors),
            new ThemeVariant("Cyan", R.color.cyan, StatusCode.Seven.INSTANCE, cyanStyles, colors),
            new ThemeVariant("Teal", R.color.teal, StatusCode.Eight.INSTANCE, tealStyles, colors),
            new ThemeVariant("Green", R.color.green, StatusCode.Nine.INSTANCE, greenStyles, colors),
            new ThemeVariant("Light Green", R.color.lightGreen, StatusCode.Ten.INSTANCE, lightGreenStyles, colors),
            new ThemeVariant("Lime", R.color.lime, StatusCode.Eleven.INSTANCE, limeStyles, colors),
            new ThemeVariant("Yellow", R.color.yellow, StatusCode.Twelve.INSTANCE, yellowStyles, colors),
            new ThemeVariant("Amber", R.color.amber, StatusCode.Thirteen.INSTANCE, amberStyles, colors),
            new ThemeVariant("Orange", R.color.orange, StatusCode.Fourteen.INSTANCE, orangeStyles, colors),
            new ThemeVariant("Deep Orange", R.color.deepOrange, StatusCode.Fifteen.INSTANCE, deepOrangeStyles, colors),
            new ThemeVariant("Brown", R.color.brown, StatusCode.Sixteen.INSTANCE, brownStyles, colors),
            new ThemeVariant("Grey", R.color.grey, StatusCode.Seventeen.INSTANCE, greyStyles, colors),
            new ThemeVariant("Blue Grey", R.color.blueGrey, StatusCode.Eighteen.INSTANCE, blueGreyStyles, colors)
      );
   }

   /**
    * Tint pairs are not held on this instance; every call goes straight to the factory below.
    */
   @Override
   public List<Pair<Integer, Integer>> getTintPairs() {
      // Whatever ColorPairs.PairFactory.getPairs() returns on this call is passed through
      // unchanged.
      return ColorPairs.PairFactory.getPairs();
   }

   /**
    * Returns the palettes field itself, so every caller sees the same list object; the field is
    * also public, so direct access and this getter give the same list.
    */
   @Override
   public List<ThemeVariant> getPalettes() {
      return palettes;
   }

   @Override
   public int getLightColorRes() {
      // android.R is the platform's resource class, not the app's R imported above, so this ID
      // names the framework's white colour.
      return android.R.color.white;
   }

   @Override
   public int getDarkColorRes() {
      // The framework's black colour, also from android.R rather than the app's R.
      return android.R.color.black;
   }

   @Override
   public int getPrevIconRes() {
      // App drawable resource ID for the previous-arrow icon; the value is constant for every
      // instance.
      return R.drawable.ic_navigate_prev_black_24;
   }

   @Override
   public int getNextIconRes() {
      // App drawable resource ID for the next-arrow icon, paired with getPrevIconRes.
      return R.drawable.ic_navigate_next_black_24;
   }
}
