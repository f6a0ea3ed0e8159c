package unnamed


/**
 * Batch operations over an array; each suspends until its transaction is done.
 */
interface BatchDao<T : Entity> {

    suspend fun updateAll(vararg ob: T): Int

    suspend fun deleteAll(vararg ob: T): Int

    suspend fun insertAndGetIds(vararg ob: T): List<Long>
}
