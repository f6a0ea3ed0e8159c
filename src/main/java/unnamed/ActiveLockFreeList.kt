/*
 * Prints its own contents for debugging: a() always reports true, g() returns the list itself, and
 * toString lists the nodes only when jh1.c() is true.
 */
package unnamed

class ActiveLockFreeList : im1(), li1 {
    override fun a(): Boolean = true

    override fun g(): ActiveLockFreeList = this

    // for debug toString
    override fun toString(): String = if (jh1.c()) toListString("Active") else super.toString()

    fun toListString(state: String): String {
        val sb = StringBuilder()
        sb.apply {
            append("List")
            append("{")
            append(state)
            append('}')
            append('[')
            var first = true
            // The walk starts at t(), steps with u() until it reaches this list object again, and
            // prints only xi1 nodes, with commas between them.
            var node = t() as km1
            while (node != this@ActiveLockFreeList) {
                if (node is xi1) {
                    if (first) {
                        first = false
                    } else {
                        append(", ")
                    }
                    append(node)
                }
                node = node.u()
            }
            append(']')
        }
        return sb.toString()
    }
}
