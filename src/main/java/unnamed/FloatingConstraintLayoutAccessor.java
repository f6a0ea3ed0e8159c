/*
 * Static setters that inject a DrawableHelper and a ThemeHelper into a FloatingConstraintLayout by
 * assigning its fields directly, so those fields must be public because the layout lives in
 * another package.
 */
package unnamed;

import com.renmelor.timetableforstudents.app.u_view.FloatingConstraintLayout;

public final class FloatingConstraintLayoutAccessor {
    public static void setDrawableHelper(FloatingConstraintLayout floatingConstraintLayout, DrawableHelper drawableHelper){
        floatingConstraintLayout.drawableHelper = drawableHelper;
    }
    public static void setThemeHelper(FloatingConstraintLayout floatingConstraintLayout, ThemeHelper themeHelper){
        floatingConstraintLayout.themeHelper = themeHelper;
    }
}
