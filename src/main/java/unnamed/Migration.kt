package unnamed

/** Brings stored data of version [startVersion] to [endVersion]. */
abstract class Migration<T>(val startVersion: Int, val endVersion: Int) {
    abstract fun migrate(tool: T)
}
