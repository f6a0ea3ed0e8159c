package unnamed

/**
 * Marks a class stored as one row of an AppDB table; the batch DAOs take arrays of these.
 */
interface Entity
