/*
 * Plain int constants, one per name, listed in alphabetical order with values that rise and never
 * repeat. Being static final compile-time constants, they are inlined into the code that reads
 * them, so code that uses them must be rebuilt if a value changes.
 */
package unnamed;

public final class ViewIds {

   public static final int action_container = 2131230775;
   public static final int action_divider = 2131230777;
   public static final int action_image = 2131230778;
   public static final int action_text = 2131230784;
   public static final int actions = 2131230785;
   public static final int async = 2131230795;
   public static final int blocking = 2131230804;
   public static final int bottom = 2131230805;
   public static final int chronometer = 2131230842;
   public static final int end = 2131230910;
   public static final int forever = 2131230929;
   public static final int glide_custom_view_target_tag = 2131230934;
   public static final int icon = 2131230947;
   public static final int icon_group = 2131230948;
   public static final int info = 2131230954;
   public static final int italic = 2131230957;
   public static final int left = 2131230998;
   public static final int line1 = 2131231000;
   public static final int line3 = 2131231001;
   public static final int none = 2131231070;
   public static final int normal = 2131231071;
   public static final int notification_background = 2131231072;
   public static final int notification_main_column = 2131231073;
   public static final int notification_main_column_container = 2131231074;
   public static final int right = 2131231101;
   public static final int right_icon = 2131231103;
   public static final int right_side = 2131231104;
   public static final int start = 2131231157;
   public static final int tag_transition_group = 2131231186;
   public static final int tag_unhandled_key_event_manager = 2131231187;
   public static final int tag_unhandled_key_listeners = 2131231188;
   public static final int text = 2131231193;
   public static final int text2 = 2131231194;
   public static final int time = 2131231227;
   public static final int title = 2131231229;
   public static final int top = 2131231233;
}
