package unnamed;

import android.content.Context;

public abstract class AbstractCallbackHandler extends BaseModule implements ActivityLauncher2 {

    /**
     * Does nothing by default, and isEnabled defaults to true.
     */
    @Override
    public void launch(Context context, GlideBuilder2 intent) {}

    public boolean isEnabled() {
        return true;
    }
}
