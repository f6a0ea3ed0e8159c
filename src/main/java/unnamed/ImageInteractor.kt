/*
 * Suspending access to homework images; replaceAll swaps one homework's image list for a new one
 * and returns a List<Long>, as insert does.
 */
package unnamed

import com.renmelor.timetableforstudents.d_core.db.model.ImageData

/**
 * The images attached to homework.
 */
interface ImageInteractor {

    suspend fun insert(datas: Array<out ImageData>): List<Long>

    suspend fun getList(): List<ImageData>

    suspend fun getListByHomeworkId(homeworkId: Long): List<ImageData>

    suspend fun replaceAll(homeworkId: Long, list: List<ImageData>): List<Long>
}
