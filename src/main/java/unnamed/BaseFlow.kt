/*
 * Runs each subclass's collectDelegate through a SafeCollector bound to the caller's coroutine
 * context, and releases it afterwards even when collection throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext

abstract class BaseFlow : Flow {

    final override suspend fun collect(collector: FlowCollector) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            collectDelegate(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    abstract suspend fun collectDelegate(collector: FlowCollector)
}
