/*
 * Holds the outcome of a permission request: a description text plus parallel arrays of permission
 * names and grant results. canProceed scans the results in index order and stops at the first
 * denied permission whose rationale can no longer be shown. The getters expose the description and
 * the names for callers that act on a refusal.
 */
package unnamed;

import androidx.core.app.ActivityCompat;
import kotlin.collections.ArraysKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import java.util.Collection;
import java.util.Iterator;

public final class PermissionResult2 extends AbstractBase {

    public final TextRes permissionDesc;

    public final String[] permissions;

    public final int[] grantResults;

    public PermissionResult2(TextRes permissionDesc, String[] permissions,
            int[] grantResults) {
        super(null);
        Intrinsics.checkNotNullParameter(permissionDesc, "permissionDesc");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        this.permissionDesc = permissionDesc;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    /**
     * Returns true when every result is either granted or its rationale may still be shown.
     */
    public final boolean canProceed(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Iterable indices;
        // The scan runs over the indices of the longer of the two arrays.
        if (permissions.length > this.grantResults.length) {
            indices = ArraysKt.getIndices(this.permissions);
        } else {
            indices = ArraysKt.getIndices(this.grantResults);
        }

        boolean result;
        // Empty arrays give true, because there is nothing to refuse.
        if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
            result = true;
        } else {
            Iterator iterator = indices.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    result = true;
                    break;
                }

                int i = ((IntIterator) iterator).nextInt();
                boolean allowed;
                // A result of 0 is PackageManager.PERMISSION_GRANTED.
                if (this.grantResults[i] == 0) {
                    allowed = true;
                } else {
                    // A denied permission still counts as allowed while the system says a
                    // rationale should be shown; a false answer makes it a blocking refusal.
                    allowed = ActivityCompat.shouldShowRequestPermissionRationale(activity, this.permissions[i]);
                }

                // Stops at the first blocking refusal, so later indices are not checked.
                if (!allowed) {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }

    public final TextRes getPermissionDesc() {
        return this.permissionDesc;
    }

    public final String[] getPermissions() {
        return this.permissions;
    }
}
