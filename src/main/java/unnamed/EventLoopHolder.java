package unnamed;

import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.EventLoopKt;

public final class EventLoopHolder {
    public static final EventLoopHolder instance = new EventLoopHolder();
    /**
     * Holds one slot per thread. getCurrent fills it from EventLoopKt.createEventLoop() on first use. getCurrentOrNull
     * never creates one, and resetCurrent clears only the calling thread's slot.
     */
    public static final ThreadLocal<EventLoop> currentEventLoop = new ThreadLocal<EventLoop>();

    public final EventLoop getCurrentOrNull() {
        return currentEventLoop.get();
    }

    public final EventLoop getCurrent() {
        EventLoop eventLoop = currentEventLoop.get();
        if (eventLoop != null) return eventLoop;
        eventLoop = EventLoopKt.createEventLoop();
        currentEventLoop.set(eventLoop);
        return eventLoop;
    }

    public final void resetCurrent() {
        currentEventLoop.set(null);
    }

    public final void setCurrent(EventLoop eventLoop) {
        currentEventLoop.set(eventLoop);
    }

}
