/*
 * Gives a ConstraintLayout its own background at construction. At run time the background comes
 * from the drawableHelper and themeHelper that the Hilt base class injects before this constructor
 * body runs, and the API level picks its kind. In the layout editor a drawable built locally is
 * used instead. Both getters throw UninitializedPropertyAccessException while their field is null.
 */
package com.renmelor.timetableforstudents.app.u_view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import unnamed.UnitConverter;
import unnamed.DrawableHelper;
import unnamed.ThemeHelper;

public final class FloatingConstraintLayout extends Hilt_FloatingConstraintLayout {

    public FloatingConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        final Drawable drawable;

        // This is tested first so that in edit mode neither helper getter is called, since a
        // getter would throw if its field was never set.
        if (isInEditMode()) {
            drawable = getTestDrawable();
        } else {
            // From Lollipop on, a rounded background uses a color resolved against this view.
            // Before that, an outlined background uses the theme's background and stroke colors.
            // Both branches pass 6.0f.
            final GradientDrawable gradientDrawable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? getDrawableHelper().createRoundedBackground(
                    getThemeHelper().resolveBackgroundColor(this),
                    6.0f
            )
                    : getDrawableHelper().createOutlinedBackground(
                    getThemeHelper().getBackgroundColor(),
                    getThemeHelper().getStrokeColor(context),
                    6.0f
            );
            drawable = gradientDrawable;
        }
        setBackground(drawable);
    }

    // Фон для предпросмотра в редакторе макетов, где зависимости не внедряются
    private Drawable getTestDrawable() {
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The same 6.0f value, here converted from dp to pixels as the corner radius. The stroke
        // is 1 dp converted to an int pixel width, in white.
        drawable.setCornerRadius(UnitConverter.dpToPx(6.0f));
        drawable.setColor(getSolidColor());
        drawable.setStroke(UnitConverter.dpToPxInt(1), ContextCompat.getColor(getContext(), android.R.color.white));
        return drawable;
    }

    public DrawableHelper drawableHelper;
    public ThemeHelper themeHelper;

    public final DrawableHelper getDrawableHelper() {
        DrawableHelper helper = this.drawableHelper;
        if (helper == null)
            Intrinsics.throwUninitializedPropertyAccessException("drawableHelper");
        return helper;
    }

    public final void setDrawableHelper(DrawableHelper drawableHelper) {
        Intrinsics.checkNotNullParameter(drawableHelper, "<set-?>");
        this.drawableHelper = drawableHelper;
    }

    public final ThemeHelper getThemeHelper() {
        ThemeHelper helper = this.themeHelper;
        if (helper == null)
            Intrinsics.throwUninitializedPropertyAccessException("themeHelper");
        return helper;
    }

    public final void setThemeHelper(ThemeHelper themeHelper) {
        Intrinsics.checkNotNullParameter(themeHelper, "<set-?>");
        this.themeHelper = themeHelper;
    }
}
