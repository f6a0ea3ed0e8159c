package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    protected var slots: Array<S?>? = null
        private set // allocated when needed
    var nCollectors = 0
        private set // number of allocated (!free) slots
    private var nextIndex = 0 // oracle for the next free slot index
    private var subscriptCount: MutableStateFlow<Int>? = null

    abstract fun createSlot(): S
    abstract fun createSlotArray(size: Int): Array<S?>

    fun allocateSlot(): S {
        val subscriptCount: MutableStateFlow<Int>?
        val slot = synchronized(this) {
            // Actual allocation of slot under lock
            var curSlots = slots
            // Storage starts at two slots and doubles once every slot is taken, for example 2, 4,
            // 8. New entries stay null until first used.
            if (curSlots == null) {
                curSlots = createSlotArray(2)
                slots = curSlots
            } else if (nCollectors >= curSlots.size) {
                curSlots = curSlots.copyOf(2 * curSlots.size)
                slots = curSlots
            }
            var index = nextIndex
            var slot: S
            // The loop always ends: after growth nCollectors is below the array size, so at least
            // one slot is free. The scan wraps around to index 0.
            while (true) {
                slot = curSlots[index]
                    ?: createSlot().also { curSlots[index] = it }
                if (++index >= curSlots.size) index = 0
                if (slot.allocateLocked(this)) break // break when found and allocated free slot
            }
            nextIndex = index
            nCollectors++
            subscriptCount = this.subscriptCount
            slot // return allocated slot
        }
        // increments subscription count
        subscriptCount?.increment(1)
        return slot
    }

    fun freeSlot(slot: S) {
        val subscriptCount: MutableStateFlow<Int>?
        val free: Array<Continuation<Unit>?>
        synchronized(this) {
            nCollectors--
            subscriptCount = this.subscriptCount
            // start searching from the first slot again once no collector is left
            if (nCollectors == 0) nextIndex = 0
            free = slot.freeLocked(this)
        }
        // Waiting continuations are resumed only after the lock is released.
        free.forEach { it?.resume(Unit) }
        // decrements subscription count
        subscriptCount?.increment(-1)
    }

}
