/*
 * Declares the grade-value operations the screens call over GradeData: batch insert, update and
 * delete with ids or counts, plain and live lists, the values except one id, and an id for a
 * value.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.GradeData

/**
 * Grade values.
 */
interface GradeInteractor {

    suspend fun insert(data: Array<GradeData>): List<Long>

    suspend fun update(data: Array<GradeData>): Int

    suspend fun getList(): List<GradeData>

    suspend fun getValueList(): List<String>

    suspend fun getValueListExcept(id: Long): List<String>

    fun getLiveList(): LiveData<List<GradeListItem>>

    suspend fun deleteAll()

    suspend fun delete(data: Array<GradeData>): Int

    suspend fun insertOrGetId(string:String): Long?
}
