/*
 * Declares the Room queries on the type table: suspend writes and one-shot reads, plus getLive, an
 * observable list whose rows also count the timetable and homework rows that use each type.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.entity.TypeEntity
import com.renmelor.timetableforstudents.d_core.db.model.TypeData

/**
 * Lesson types (lecture, seminar, ...) by name and colour.
 */
interface TypeDao {

    suspend fun insertAndGetIds(vararg entities: TypeEntity): List<Long>

    suspend fun update(vararg entities: TypeEntity): Int

    suspend fun delete(vararg entities: TypeEntity): Int

    suspend fun deleteAll(): Unit

    /**
     * Null when no row has that name.
     */
    suspend fun getIdByName(name: String): Long?

    suspend fun getList(): List<TypeData>

    suspend fun getNameListExcept(id: Long): List<String>

    suspend fun getNameList(): List<String>

    fun getLive(): LiveData<List<TimetableModel>>
}
