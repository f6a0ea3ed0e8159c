/*
 * Looks up a StatusCode by its numeric code in a fixed list, falling back to Zero.
 */
package unnamed

/** Turns a stored colour scheme code back into its StatusCode (Red is 0 ... Blue Grey is 18). */
class IdConverter {
    /**
     * A code that no entry carries yields StatusCode.Zero instead of failing; if codes repeat, the
     * earlier entry wins.
     */
    fun fromCode(code: Int): StatusCode = CODES.firstOrNull { it.code == code } ?: StatusCode.Zero.INSTANCE

    companion object {
        /**
         * Shared by every IdConverter; holds the 19 StatusCode singletons, Zero through Eighteen.
         */
        val CODES: List<StatusCode> = listOf(
            StatusCode.Zero.INSTANCE, StatusCode.One.INSTANCE, StatusCode.Two.INSTANCE, StatusCode.Three.INSTANCE,
            StatusCode.Four.INSTANCE, StatusCode.Five.INSTANCE, StatusCode.Six.INSTANCE, StatusCode.Seven.INSTANCE,
            StatusCode.Eight.INSTANCE, StatusCode.Nine.INSTANCE, StatusCode.Ten.INSTANCE, StatusCode.Eleven.INSTANCE,
            StatusCode.Twelve.INSTANCE, StatusCode.Thirteen.INSTANCE, StatusCode.Fourteen.INSTANCE,
            StatusCode.Fifteen.INSTANCE, StatusCode.Sixteen.INSTANCE, StatusCode.Seventeen.INSTANCE,
            StatusCode.Eighteen.INSTANCE
        )
    }
}
