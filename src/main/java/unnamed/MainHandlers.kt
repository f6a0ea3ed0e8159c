/*
 * Creates handlers on a given looper, preferring asynchronous ones whose messages are not held
 * back by synchronization barriers. createHandler picks the mechanism by API level, and the
 * object's initializer uses it once for the main looper.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlers {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Built eagerly on the main looper; a failure is ignored.
        runCatching { MainLooperContext(createHandler(Looper.getMainLooper(), true)) }.getOrNull()
    }

    fun createHandler(
        looper: Looper,
        async: Boolean
    ): Handler {
        return when {
            // Below API 16, or when async is false, a plain Handler is returned.
            async && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // API 28 and later expose the static createAsync, reached here through
                    // reflection.
                    Handler::class.java.getDeclaredMethod(
                        "createAsync",
                        Looper::class.java
                    ).invoke(null, looper) as Handler
                } else {
                    val ctor = try {
                        Handler::class.java.getDeclaredConstructor(
                            Looper::class.java,
                            Handler.Callback::class.java,
                            Boolean::class.javaPrimitiveType
                        )
                    } catch (ignored: NoSuchMethodException) {
                        // Hidden constructor absent. Fall back to non-async constructor.
                        return Handler(looper)
                    }
                    // The third argument, true, marks the handler as asynchronous.
                    ctor.newInstance(looper, null, true)
                }
            }
            else -> Handler(looper)
        }
    }
}
