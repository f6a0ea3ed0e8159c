/*
 * Holds six integer resource ids for fragment enter and exit animations, assigned once in the
 * static initializer.
 */
package unnamed;

public final class FragmentAnimations {

    public static final int fragment_fade_enter;

    public static final int fragment_fade_exit;

    public static final int fragment_close_enter;

    public static final int fragment_close_exit;

    public static final int fragment_open_enter;

    public static final int fragment_open_exit;

    static {
        // Because these are assigned in a static block, they are not compile-time constants, so
        // callers read the fields at run time and do not inline the values.
        fragment_fade_enter = 2130837509;
        fragment_fade_exit = 2130837510;
        fragment_close_enter = 2130837507;
        fragment_close_exit = 2130837508;
        fragment_open_enter = 2130837511;
        fragment_open_exit = 2130837512;
    }
}
