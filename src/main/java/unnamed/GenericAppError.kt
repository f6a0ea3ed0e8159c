package unnamed

/** Any failure no ErrorCatcher recognises. */
data class GenericAppError(val error: Exception) : AppError()
