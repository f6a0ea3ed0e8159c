/*
 * Declares the grade-value table's operations: suspending writes that return new ids or
 * changed-row counts, suspending reads of rows, values and an id by value, and one live list
 * carrying usage counts.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.entity.GradeEntity
import com.renmelor.timetableforstudents.d_core.db.model.GradeData

/**
 * Grade values (the marks a grade statistic or exam refers to).
 */
interface GradeDao {

    suspend fun insertAndGetIds(vararg entities: GradeEntity): List<Long>

    suspend fun update(vararg entities: GradeEntity): Int

    suspend fun delete(vararg entities: GradeEntity): Int

    suspend fun deleteAll(): Unit

    suspend fun getList(): List<GradeData>

    suspend fun getValueList(): List<String>

    suspend fun getValueListExcept(id: Long): List<String>

    fun getLiveList(): LiveData<List<GradeListItem>>

    suspend fun getIdByName(value: String): Long?
}
