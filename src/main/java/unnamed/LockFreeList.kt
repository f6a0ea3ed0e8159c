package unnamed

private val CONDITION_FALSE: Any = Marker("CONDITION_FALSE")

fun getCONDITION_FALSE(): Any {
    return CONDITION_FALSE
}

// Returns the node wrapped by a removed marker, or the value itself as a node
fun Any?.toNode(): Node {
    // Anything that is neither RemovedNode nor Node throws ClassCastException.
    return (this as? RemovedNode)?.node ?: this as Node
}
