package unnamed

public suspend fun <T : Any> Flow<T>.first(): T {
    // Sentinel, not null, marks that nothing was emitted yet.
    var result: Any? = NotSet

    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result = value

            // Stop collection after receiving first item
            throw CancelledFlowException(this)
        }
    }

    try {
        collect(collector)
    } catch (e: CancelledFlowException) {
        // Rethrows the exception unless it was raised by this collector
        e.checkOwnership(collector)
    }

    // Empty flow: collection finished without emitting, so this throws.
    if (result === NotSet) throw NoSuchElementException("Expected at least one element")
    @Suppress("UNCHECKED_CAST")
    return result as T
}

public suspend fun <T> Flow<T>.firstOrNull(): T? {
    // Empty flow yields null, indistinguishable from a null first element.
    var result: T? = null

    val collector = object : FlowCollector<T> {
        override suspend fun emit(value: T) {
            result = value

            // Stop collection after receiving first item
            throw CancelledFlowException(this)
        }
    }

    try {
        collect(collector)
    } catch (e: CancelledFlowException) {
        // Rethrows the exception unless it was raised by this collector
        e.checkOwnership(collector)
    }

    return result
}
