package unnamed

/**
 * An activity event that needs permissions: they are asked for (with rationale as the request
 * code) before the event is published, and permissionDesc is shown when one is denied.
 */
abstract class CameraPlugin<T> : ActivityEvent<T>() {
    abstract val permissions: Array<String>
    abstract val permissionDesc: TextRes
    abstract val rationale: Int
}
