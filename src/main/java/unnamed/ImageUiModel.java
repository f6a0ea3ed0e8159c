/*
 * Immutable list row for one image, identified by a numeric id and holding its Uri; it reports
 * view type 13 and uses its id, boxed as a Long, as the item id. equals and hashCode cover both id
 * and uri, so two rows with the same id but different uris are unequal yet share an item id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageUiModel implements ListItem {
    public final long id;
    @NotNull
    public final Uri uri;

    @Override
    public int getViewType() {
        return 13;
    }

    public final long getIdLong() {
        return this.id;
    }

    @Override
    public Object getItemId() {
        return Long.valueOf(id);
    }

    @NotNull
    public final Uri getUri() {
        return this.uri;
    }

    public ImageUiModel(long id, @NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.id = id;
        this.uri = uri;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ImageUiModel) {
                ImageUiModel that = (ImageUiModel) other;
                if (this.id == that.id && Intrinsics.areEqual(this.uri, that.uri)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 and adds the uri hash, so id 5 gives 5 * 31 = 155 plus the uri's hash;
        // the null branch is never taken because the constructor rejects a null uri.
        int result = Long.hashCode(this.id);
        result = result * 31;
        Uri uri = this.uri;
        return result + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "ImageUiModel(id=" + this.id + ", uri=" + this.uri + ")";
    }
}
