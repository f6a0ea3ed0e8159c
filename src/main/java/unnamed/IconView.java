/*
 * Abstracts an icon-bearing view: it sets the icon, its size and padding, and reports the icon,
 * the selected and enabled states, and the underlying View.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface IconView {

    void setIconPadding(int left, int top, int right, int bottom);

    View getView();

    void setIconSize(int width, int height);

    void setIcon(Drawable icon);

    boolean isSelected();

    boolean isEnabled();

    Drawable getIcon();

}
