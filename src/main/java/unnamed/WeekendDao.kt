/*
 * Declares suspend calls on the weekend rows: inserts return new row ids, updates and deletes
 * return changed-row counts, getByDate returns the holidays covering one date, and getLive gives
 * an observable list.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.entity.WeekendEntity
import com.renmelor.timetableforstudents.d_core.db.model.WeekendData
import java.util.Date

/**
 * Holidays: named date ranges without lessons.
 */
interface WeekendDao {

    suspend fun insertAndGetIds(vararg entities: WeekendEntity): List<Long>

    suspend fun update(vararg entities: WeekendEntity): Int

    suspend fun delete(vararg entities: WeekendEntity): Int

    suspend fun deleteAll(): Unit

    suspend fun getByDate(date: Date): List<WeekendData>

    fun getLive(): LiveData<List<WeekendData>>

    suspend fun getAll(): List<WeekendData>
}
