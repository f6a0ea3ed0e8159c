package unnamed

/** The text as a whole number, or null when it is none. */
fun String.parseIntOrNull(): Int? = toIntOrNull()
