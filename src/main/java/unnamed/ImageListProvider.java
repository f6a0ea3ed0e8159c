/*
 * Maps captured images to list rows. A header titled with the images string comes first, then one
 * ImageUiModel per image carrying only its id and uri, in input order. An empty input still gives
 * a one-item list holding just the header.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImageListProvider implements ImageUiMapper {
    public final Context context;

    public ImageListProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public List<ListItem> buildItems(List<CapturedImage> images) {
        Intrinsics.checkNotNullParameter(images, "from");
        ArrayList items = new ArrayList();

        String title = context.getString(R.string.images);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.images)");
        // The header goes in before any image, so it is always at index 0.
        items.add(new DateHeaderItem(title, true));

        // collectionSizeOrDefault returns the size of a Collection and 10 otherwise; a List is
        // always a Collection, so the capacity equals the image count.
        Collection uiModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
        for (CapturedImage image : images) {
            long id = image.getId();
            Uri uri = image.getUri();
            ImageUiModel uiModel = new ImageUiModel(id, uri);
            uiModels.add(uiModel);
        }
        items.addAll(uiModels);

        return items;
    }
}
