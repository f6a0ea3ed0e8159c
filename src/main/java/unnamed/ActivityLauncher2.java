package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface ActivityLauncher2 {

    /**
     * Starts a screen from the given context using the supplied launch options.
     */
    void launch(@NonNull Context context, @NonNull LaunchOptions options);
}
