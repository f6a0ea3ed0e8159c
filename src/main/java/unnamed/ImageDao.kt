package unnamed

import com.renmelor.timetableforstudents.d_core.db.entity.ImageEntity
import com.renmelor.timetableforstudents.d_core.db.model.ImageDataWithUriNull

/**
 * Two queries are limited to one databaseId; findAllImagesWithUri is not limited. Each suspends
 * until its query has run.
 */
interface ImageDao {

    suspend fun findImagesWithUri(databaseId: Long): List<ImageDataWithUriNull>

    suspend fun deleteByHomeworkId(databaseId: Long): Int

    suspend fun insertAndGetIds(vararg entities: ImageEntity): List<Long>

    suspend fun findAllImagesWithUri(): List<ImageDataWithUriNull>
}
