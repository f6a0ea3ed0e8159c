/*
 * Maps a database ImageData record to an ImageUiModel list item holding the record's id and uri; a
 * null record fails the parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.d_core.db.model.ImageData;

import org.jetbrains.annotations.NotNull;

public final class ImageDataMapper3 implements ImageDataUiMapper {
    @Override
    @NotNull
    public ListItem map(@NotNull ImageData from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new ImageUiModel(from.getId(), from.getUri());
    }
}
