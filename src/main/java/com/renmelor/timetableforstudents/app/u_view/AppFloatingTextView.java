/*
 * Gives a Material text view a background that it builds in its own constructor from two helpers
 * injected through its Hilt base class. The base constructor calls inject() before this body runs,
 * so the getters used here can return the helpers. If either field is still null, its getter
 * throws UninitializedPropertyAccessException naming the property instead of returning null.
 */
package com.renmelor.timetableforstudents.app.u_view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DrawableHelper;
import unnamed.ThemeHelper;

public final class AppFloatingTextView extends Hilt_AppFloatingTextView {

    public AppFloatingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // The API level picks the background. From Lollipop on, a rounded background takes a color
        // that the theme helper resolves against this view. Older releases get an outlined
        // background built from the theme's background and stroke colors. Both branches pass 4.0f.
        final GradientDrawable gradientDrawable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? getDrawableHelper().createRoundedBackground(
                        getThemeHelper().resolveBackgroundColor(this),
                        4.0f
        )
                : getDrawableHelper().createOutlinedBackground(
                    getThemeHelper().getBackgroundColor(),
                    getThemeHelper().getStrokeColor(context),
                    4.0f
        );
        setBackground(gradientDrawable);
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
