package unnamed;

import android.content.Context;
import android.net.Uri;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ImageListProvider implements ImageItemsMapper {
    public final Context context;

    public ImageListProvider(Context context) {
        ud1.e(context, "context");
        this.context = context;
    }

    @Override
    public List<ListItem> buildItems(List<CapturedImage> images) {
        ud1.e(images, "from");
        ArrayList items = new ArrayList();

        String title = context.getString(R.string.images);
        ud1.d(title, "context.getString(R.string.images)");
        items.add(new DateHeaderItem(title, true));

        Collection uiModels = new ArrayList(CollectionSizeUtils.i(images, 10));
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
