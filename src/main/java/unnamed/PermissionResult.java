/*
 * Holds the permissions and grant results of one request and rejects null arrays. The request code
 * is accepted but not stored, and both arrays are kept as given, without copying.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResult {
    public final String[] permissions;
    public final int[] grantResults;

    public final String[] getPermissions() {
        return this.permissions;
    }

    public final int[] getGrantResults() {
        return this.grantResults;
    }

    public PermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        this.permissions = permissions;
        this.grantResults = grantResults;
    }
}
