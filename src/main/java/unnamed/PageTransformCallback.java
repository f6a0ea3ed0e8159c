/*
 * Applies a ViewPager2.PageTransformer to each child of a LinearLayoutManager on every
 * onPageScrolled call, passing each page's offset from the scroll position. With no transformer
 * set, nothing runs, and the other two callbacks do nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;

public final class PageTransformCallback extends ViewPager2.OnPageChangeCallback {
    public final LinearLayoutManager layoutManager;
    public ViewPager2.PageTransformer pageTransformer;

    public PageTransformCallback(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public ViewPager2.PageTransformer getPageTransformer() {
        return this.pageTransformer;
    }

    public void setPageTransformer(ViewPager2.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.pageTransformer == null) {
            return;
        }
        for (int i = 0; i < this.layoutManager.getChildCount(); i++) {
            View view = this.layoutManager.getChildAt(i);
            if (view == null) {
                // A null child stops the pass with an exception that names the index and the
                // current child count.
                throw new IllegalStateException(String.format(Locale.US, "LayoutManager returned a null child at pos %d/%d while transforming pages", Integer.valueOf(i), Integer.valueOf(this.layoutManager.getChildCount())));
            }
            // Offset of the page relative to the current scroll position
            float yPosition = (this.layoutManager.getPosition(view) - position) + (-positionOffset);
            // Example: with a page at adapter position 3, position 2 and positionOffset 0.25, the
            // offset is 3 - 2 - 0.25 = 0.75, and the page at 2 gets -0.25.
            this.pageTransformer.transformPage(view, yPosition);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }
}
