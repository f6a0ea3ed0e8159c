package unnamed

/**
 * A data model known by the id of its row.
 */
interface Identifiable {
    val id: Long
}
