/*
 * Table of named integer constants with no logic. Most are compile-time constants, which javac
 * copies into every class that reads them; the three fastscroll fields are assigned in the static
 * initializer instead, so they are not constant expressions and each read goes through this class
 * at runtime, initializing it on first use.
 */
package unnamed;

public final class Dimens {
    public static final int compat_button_inset_horizontal_material = 2131099732;
    public static final int compat_button_inset_vertical_material = 2131099733;
    public static final int compat_button_padding_horizontal_material = 2131099734;
    public static final int compat_button_padding_vertical_material = 2131099735;
    public static final int compat_control_corner_material = 2131099736;
    public static final int compat_notification_large_icon_max_height = 2131099737;
    public static final int compat_notification_large_icon_max_width = 2131099738;
    /**
     * Blank finals like this one must be assigned exactly once in the static block, or the class
     * fails to compile.
     */
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    /**
     * Changing a constant initialized at its declaration reaches readers only after they are
     * recompiled, since they hold a copied value.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099801;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131099802;
    public static final int item_touch_helper_swipe_escape_velocity = 2131099803;
    public static final int notification_action_icon_size = 2131100017;
    public static final int notification_action_text_size = 2131100018;
    public static final int notification_big_circle_margin = 2131100019;
    public static final int notification_content_margin_start = 2131100020;
    public static final int notification_large_icon_height = 2131100021;
    public static final int notification_large_icon_width = 2131100022;
    public static final int notification_main_column_padding_top = 2131100023;
    public static final int notification_media_narrow_margin = 2131100024;
    public static final int notification_right_icon_size = 2131100025;
    public static final int notification_right_side_padding_top = 2131100026;
    public static final int notification_small_icon_background_padding = 2131100027;
    public static final int notification_small_icon_size_as_large = 2131100028;
    public static final int notification_subtext_size = 2131100029;
    public static final int notification_top_pad = 2131100030;
    public static final int notification_top_pad_large_text = 2131100031;

    static {
        // Assigned here, these values are read at runtime, so changing them takes effect without
        // recompiling readers.
        fastscroll_default_thickness = 2131099791;
        fastscroll_margin = 2131099792;
        fastscroll_minimum_range = 2131099793;
    }
}
