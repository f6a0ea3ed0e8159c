/*
 * Implements ImageDataSource by passing each image read or write for an entity id straight to
 * ImageInteractor with the same continuation, and returns the interactor's result unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.d_core.db.model.ImageData;

import java.util.List;

public final class ImageDataAdapter implements ImageDataSource {
    public final ImageInteractor imageInteractor;

    public ImageDataAdapter(final ImageInteractor imageInteractor) {
        // A null interactor throws here, at construction, instead of at the first image call.
        Intrinsics.checkNotNullParameter(imageInteractor, "imageInteractor");
        this.imageInteractor = imageInteractor;
    }

    @Override
    public Object getImages(final long entityId, final Continuation<? super List<ImageData>> continuation) {
        return imageInteractor.getImages(entityId, continuation);
    }

    @Override
    public Object saveImages(
            final long entityId,
            final List<ImageData> images,
            final Continuation<? super List<Long>> continuation
    ) {
        return imageInteractor.saveImages(entityId, images, continuation);
    }
}
