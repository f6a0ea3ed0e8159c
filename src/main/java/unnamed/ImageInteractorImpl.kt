/*
 * Stores and loads image records through the DAO, converting between ImageData and entity rows
 * with the injected mappers. Every method runs its DAO work inside appTryCatchHelper.getOrElse
 * with an empty list as the fallback value. Reads use the DAO's with-uri queries and drop any row
 * that the nullable mapper turns into null.
 */
package unnamed

import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import com.renmelor.timetableforstudents.d_core.db.entity.ImageEntity
import com.renmelor.timetableforstudents.d_core.db.model.ImageData

class ImageInteractorImpl(
    private val dao: ImageDao,
    private val imageDataToImageEntityMapper: ImageDataToImageEntityMapper,
    private val appTryCatchHelper: AppTryCatchHelper,
    private val imageDataWithUriNullToImageData:ImageDataWithUriNullToImageDataMapper,
) : ImageInteractor {

    override suspend fun insert(datas: Array<out ImageData>): List<Long> {
        return appTryCatchHelper.getOrElse(listOf()){
            dao.insertAndGetIds(*datas.map { imageDataToImageEntityMapper.map(it) }.toTypedArray())
        }
    }

    override suspend fun getList(): List<ImageData> {
        return appTryCatchHelper.getOrElse(listOf()) {
            dao.findAllImagesWithUri().mapNotNull {imageDataWithUriNullToImageData.map(it)}
        }
    }

    override suspend fun getListByHomeworkId(homeworkId: Long): List<ImageData> {
        return appTryCatchHelper.getOrElse(listOf()) {
            dao.findImagesWithUri(homeworkId).mapNotNull { imageDataWithUriNullToImageData.map(it) }
        }
    }

    override suspend fun replaceAll(homeworkId: Long, list: List<ImageData>): List<Long> {
        return appTryCatchHelper.getOrElse(listOf()) {
            // Deletion comes first so the homework ends up holding exactly the items of list; an
            // empty list just clears it.
            dao.deleteByHomeworkId(homeworkId)

            val ids = dao.insertAndGetIds(*list.toImageEntities(homeworkId).toTypedArray())

            ids
        }
    }

    /**
     * Builds entities by hand rather than through imageDataToImageEntityMapper, taking homeworkId
     * from the parameter and 0L as the first argument for every item.
     */
    private fun List<ImageData>.toImageEntities(homeworkId: Long): List<ImageEntity> =
        map {
            ImageEntity(
                0L,
                it.uri,
                homeworkId
            )
        }
}
