package com.renmelor.timetableforstudents.app.u_view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import unnamed.ContextCompat;
import unnamed.DimensionUtils;
import unnamed.DrawableHelper;
import unnamed.Intrinsics;
import unnamed.ThemeHelper;

/**
 * As in AppFloatingTextView, the superclass constructor injects both helpers before this body
 * reads them.
 */
public final class FloatingConstraintLayout extends Hilt_FloatingConstraintLayout {

    public FloatingConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.e(context, "context");

        final Drawable drawable;

        // In edit mode neither helper is read. A fixed preview drawable is used instead.
        if (isInEditMode()) {
            drawable = getTestDrawable();
        } else {
            // This uses the same version split as AppFloatingTextView, but with 6.0f, the value
            // the preview drawable converts from dp.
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
        // Radius and stroke width are converted from dp, so the preview scales with density: a 6
        // dp radius and a 1 dp white stroke.
        drawable.setCornerRadius(DimensionUtils.dpToPx(6.0f));
        drawable.setColor(getSolidColor());
        drawable.setStroke(DimensionUtils.dpToPxInt(1), ContextCompat.b(getContext(), android.R.color.white));
        return drawable;
    }

    public DrawableHelper drawableHelper;
    public ThemeHelper themeHelper;

    public final DrawableHelper getDrawableHelper() {
        DrawableHelper helper = this.drawableHelper;
        if (helper == null)
            Intrinsics.q("drawableHelper");
        return helper;
    }

    public final void setDrawableHelper(DrawableHelper drawableHelper) {
        Intrinsics.e(drawableHelper, "<set-?>");
        this.drawableHelper = drawableHelper;
    }

    public final ThemeHelper getThemeHelper() {
        ThemeHelper helper = this.themeHelper;
        if (helper == null)
            Intrinsics.q("themeHelper");
        return helper;
    }

    public final void setThemeHelper(ThemeHelper themeHelper) {
        Intrinsics.e(themeHelper, "<set-?>");
        this.themeHelper = themeHelper;
    }
}
