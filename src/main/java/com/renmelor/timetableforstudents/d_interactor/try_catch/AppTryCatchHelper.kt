/*
 * Runs caller-supplied blocks so that a thrown Exception becomes a recorded error instead of
 * propagating. mapError turns the exception into an AppError, the error is appended to the shared
 * ListStore, and the caller gets null or a given default. The suspending wrappers first switch to
 * the requested context and let coroutine cancellation pass through.
 */
package com.renmelor.timetableforstudents.d_interactor.try_catch

import android.util.Log
import kotlinx.coroutines.Dispatchers
import unnamed.AppError
import unnamed.AppErrorCatcher
import unnamed.ErrorCatcher
import unnamed.FileErrorCatcher
import unnamed.GenericAppError
import unnamed.ListStore
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class AppTryCatchHelper constructor(
    private val systemEventManager: ListStore<AppError>,
    appErrorCatcher: AppErrorCatcher,
    fileErrorCatcher: FileErrorCatcher,
){
    /**
     * Order matters: mapError asks the file catcher before the app catcher and keeps the first
     * non-null answer.
     */
    private val errorCatchers: List<ErrorCatcher> = listOf(
        fileErrorCatcher,
        appErrorCatcher,
    )

    suspend fun <R> get(
        context: CoroutineContext = Dispatchers.Default,
        body: suspend () -> R,
    ): R? =
        try {
            withContext(context) {
                body().apply { Log.d("CommonSaveHelper", "get: $this") }
            }
        } catch (e: CancellationException) {
            Log.i("CommonSaveHelper", "get: ", e)
            throw e
        }catch (e: Exception) {
            val mappedError=mapError(e)
            systemEventManager.addItem(mappedError)
            Log.e("CommonSaveHelper", "get: ", e)
            null
        }

    /**
     * Non-suspending counterpart of get that runs body on the calling thread. A null result can
     * mean a failure or a body that returned null.
     */
    fun <R> safeCall(
        body: () -> R
    ): R? =
        try {
            body().apply { Log.d("CommonSaveHelper", "get: $this") }
        }catch (e: Exception) {
            val mappedError=mapError(e)
            systemEventManager.addItem(mappedError)
            Log.e("CommonSaveHelper", "get: ", e)
            null
        }

    /**
     * Like get, but returns defaultValue instead of null on failure; cancellation is rethrown.
     */
    suspend fun <R> getOrElse(
        defaultValue: R,
        context: CoroutineContext = Dispatchers.Default,
        body: suspend () -> R,
    ): R =
        try {
            withContext(context) {
                body().apply { Log.d("CommonSaveHelper", "getOrElse: $this") }
            }
        } catch (e: CancellationException) {
            Log.i("CommonSaveHelper", "get: ", e)
            throw e
        }
        catch (e: Exception) {
            val mappedError=mapError(e)
            systemEventManager.addItem(mappedError)
            Log.e("CommonSaveHelper", "getOrElse: ", e)
            defaultValue
        }

    /**
     * Exposes the same store the wrappers write to, so callers that cannot use them can still
     * report errors.
     */
    fun getEventManager(): ListStore<AppError> {
        return systemEventManager
    }

    /**
     * When neither catcher recognises the exception, the result falls back to a GenericAppError
     * wrapping it.
     */
    fun mapError(e:Exception): AppError =
        errorCatchers.firstNotNullOfOrNull {errorCatcher ->
            errorCatcher.catchError(e)
        }
        ?: GenericAppError(e)



}
