/*
 * Declares one conversion function from a From value to a To value.
 */
package unnamed

interface Mapper<From, To> {
    fun map(from: From): To
}
