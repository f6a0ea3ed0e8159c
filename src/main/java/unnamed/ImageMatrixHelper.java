/*
 * Applies an image matrix to an ImageView across platform levels. From Android Q it calls
 * animateTransform directly, and from Lollipop through P it goes through animateMatrixNative.
 * Before Lollipop it copies the matrix into ImageView's mDrawMatrix field by reflection. Below Q,
 * a null matrix instead resets the drawable bounds to the view's content area. The reflective
 * field lookup and the availability of animateTransform are cached in static fields, so a failed
 * probe is not repeated.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import java.lang.reflect.Field;

public class ImageMatrixHelper {
    public static boolean fieldLookedUp;

    public static Field mDrawMatrixField;

    public static boolean canAnimateTransform = true;

    public static void setImageMatrixCompat(ImageView view, Matrix matrix) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.animateTransform(matrix);
        } else {
            if (matrix == null) {
                // Use default configuration
                final Drawable drawable = view.getDrawable();
                if (drawable == null) {
                    return;
                }
                // The content area is the view size minus padding; for example, a 200-pixel-wide
                // view with 16 pixels of left and right padding gives a bound width of 168.
                drawable.setBounds(0, 0,
                        view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(),
                        view.getHeight() - view.getPaddingTop() - view.getPaddingBottom());
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    animateMatrixNative(view, matrix);
                    // Returns before invalidate, unlike the other paths below Q.
                    return;
                }
                Drawable drawable = view.getDrawable();
                if (drawable == null) {
                    return;
                }
                // Bounds use the drawable's intrinsic size, so the matrix maps from the drawable's
                // natural pixels.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
                // Write the matrix into the ImageView's private draw matrix via reflection
                Matrix drawMatrix = null;
                ensureDrawMatrixField();
                if (mDrawMatrixField != null) {
                    try {
                        drawMatrix = (Matrix) mDrawMatrixField.get(view);
                        // A view without a draw matrix yet gets a new one stored back into the
                        // field, so the copy below has a target.
                        if (drawMatrix == null) {
                            drawMatrix = new Matrix();
                            mDrawMatrixField.set(view, drawMatrix);
                        }
                    } catch (IllegalAccessException e) {
                    }
                }
                if (drawMatrix != null) {
                    drawMatrix.set(matrix);
                }
            }

            view.invalidate();
        }
    }

    public static void ensureDrawMatrixField() {
        if (!fieldLookedUp) {
            try {
                mDrawMatrixField = ImageView.class.getDeclaredField("mDrawMatrix");
                mDrawMatrixField.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }
            // Set even when the field is absent, so a failed lookup is not retried and
            // mDrawMatrixField stays null.
            fieldLookedUp = true;
        }
    }

    @SuppressLint("NewApi")
    public static void animateMatrixNative(ImageView view, Matrix matrix) {
        if (canAnimateTransform) {
            try {
                view.animateTransform(matrix);
            } catch (NoSuchMethodError e) {
                // Remember that the method is unavailable and stop trying
                canAnimateTransform = false;
            }
        }
    }
}
