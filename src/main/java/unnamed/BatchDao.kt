package unnamed


/**
 * Batch operations over an array; results arrive through the continuation.
 */
interface BatchDao<T : Entity> {

    suspend fun updateAll(vararg ob: T): Int

    suspend fun deleteAll(vararg ob: T): Int

    suspend fun insertAndGetIds(vararg ob: T): List<Long>
}
