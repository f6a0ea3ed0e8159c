/*
 * A deprecated single-method interface that receives a non-null context, GlideBuilder and image
 * view target factory.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.request.target.ImageViewTargetFactory;

@Deprecated
public interface LegacyDataHandler {
    void handle(@NonNull Context context, @NonNull GlideBuilder glideBuilder, @NonNull ImageViewTargetFactory imageViewTargetFactory);
}
