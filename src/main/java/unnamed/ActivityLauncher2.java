package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface ActivityLauncher2 {

    /**
     * Applies options to the given GlideBuilder.
     */
    void launch(@NonNull Context context, @NonNull GlideBuilder options);
}
