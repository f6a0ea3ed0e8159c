/*
 * Holds integer constants keyed by name, with values running upward by one in declaration order.
 * Nineteen are compile-time constants; the two left blank here are assigned in the static block,
 * so code that uses them loads them from this class at run time.
 */
package unnamed;

public final class IntegerResources {
    public static final int abc_config_activityDefaultDur = 2131296256;
    public static final int abc_config_activityShortDur = 2131296257;
    /**
     * Being blank final, this is not a constant variable under Java rules, so other classes cannot
     * fold its value in at compile time, and reading it first initializes this class.
     */
    public static final int app_bar_elevation_anim_duration;
    public static final int bottom_sheet_slide_duration = 2131296259;
    public static final int cancel_button_image_alpha = 2131296260;
    public static final int config_tooltipAnimTime = 2131296261;
    public static final int design_snackbar_text_max_lines = 2131296262;
    public static final int design_tab_indicator_anim_duration_ms = 2131296263;
    public static final int hide_password_duration = 2131296264;
    public static final int mtrl_badge_max_character_count = 2131296265;
    public static final int mtrl_btn_anim_delay_ms = 2131296266;
    public static final int mtrl_btn_anim_duration_ms = 2131296267;
    public static final int mtrl_calendar_header_orientation = 2131296268;
    public static final int mtrl_calendar_selection_text_lines = 2131296269;
    public static final int mtrl_calendar_year_selector_span;
    public static final int mtrl_card_anim_delay_ms = 2131296271;
    public static final int mtrl_card_anim_duration_ms = 2131296272;
    public static final int mtrl_chip_anim_duration = 2131296273;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131296274;
    public static final int show_password_duration = 2131296275;
    public static final int status_bar_notification_info_maxnum = 2131296276;

    static {
        app_bar_elevation_anim_duration = 2131296258;
        mtrl_calendar_year_selector_span = 2131296270;
    }
}
