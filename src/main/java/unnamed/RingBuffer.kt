/*
 * FIFO queue over a power-of-two array whose head and tail indices wrap with a bitmask. add
 * doubles the array as soon as tail catches up with head, so head == tail only ever means empty.
 */
package unnamed

class RingBuffer<E : Any> {
    var elements = arrayOfNulls<Any>(16)
    var head = 0
    var tail = 0

    fun add(o: E) {
        elements[tail] = o
        // Masking with size - 1 wraps the index: with size 16, tail 15 becomes 0.
        tail = (tail + 1).and(elements.size - 1)
        if (tail == head) {
            grow()
        }
    }

    fun grow() {
        val size = elements.size
        val newElements = arrayOfNulls<Any>(size shl 1)
        elements.copyInto(newElements, 0, head, elements.size)
        elements.copyInto(
            newElements,
            size - head,
            0,
            head
        )
        elements = newElements
        head = 0
        tail = size
    }


    fun isEmpty() = head == tail

    fun removeFirst(): E? {
        if (head == tail) {
            return null
        }
        val e = elements[head]
        elements[head] = null
        head = (head + 1).and(elements.size - 1)
        return e as E
    }
}
