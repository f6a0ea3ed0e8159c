/*
 * Declares the lesson-type operations the screens call. The suspend members take or return
 * TypeData, names or ids, while getLive returns an observable list of TimetableModel rows.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.renmelor.timetableforstudents.d_core.db.model.TypeData

/**
 * Lesson types.
 */
interface TypeInteractor {

    suspend fun insertOrGetId(data: String): Long?

    suspend fun insert(vararg models: TypeData): List<Long>

    suspend fun update(vararg models: TypeData): Int

    suspend fun delete(vararg models: TypeData): Int

    suspend fun deleteAll()

    suspend fun getList(): List<TypeData>

    suspend fun getNameListExcept(data: Long): List<String>

    suspend fun getNameList(): List<String>

    fun getLive(): LiveData<List<TimetableModel>>
}
