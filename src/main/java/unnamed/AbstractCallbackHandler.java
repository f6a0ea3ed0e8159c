/*
 * A Glide library module base whose launch hook leaves the given GlideBuilder untouched and whose
 * isEnabled always returns true.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.LibraryGlideModule;

public abstract class AbstractCallbackHandler extends LibraryGlideModule implements ActivityLauncher2 {

    @Override
    public void launch(Context context, GlideBuilder intent) {}

    public boolean isEnabled() {
        return true;
    }
}
