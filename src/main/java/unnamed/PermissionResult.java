package unnamed;

public final class PermissionResult {
    public final String[] permissions;
    public final int[] grantResults;

    public final String[] getPermissions() {
        return this.permissions;
    }

    public final int[] getGrantResults() {
        return this.grantResults;
    }

    /**
     * requestCode is not stored. The arrays are kept as given, each permission matched by index to
     * its grant result.
     */
    public PermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        ud1.e(permissions, "permissions");
        ud1.e(grantResults, "grantResults");
        this.permissions = permissions;
        this.grantResults = grantResults;
    }
}
