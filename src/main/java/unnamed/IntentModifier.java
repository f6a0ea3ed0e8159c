package unnamed;

import android.content.Intent;

/**
 * Readies a navigation intent before it is started.
 */
public interface IntentModifier {
    void apply(Intent intent);
}
