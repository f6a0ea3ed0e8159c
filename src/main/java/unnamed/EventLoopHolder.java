package unnamed;

public final class EventLoopHolder {
    public static final EventLoopHolder instance = new EventLoopHolder();
    /**
     * Holds one slot per thread. getCurrent fills it from ci1.a() on first use. getCurrentOrNull
     * never creates one, and resetCurrent clears only the calling thread's slot.
     */
    public static final ThreadLocal<zh1> currentEventLoop = new ThreadLocal<zh1>();

    public final zh1 getCurrentOrNull() {
        return currentEventLoop.get();
    }

    public final zh1 getCurrent() {
        zh1 eventLoop = currentEventLoop.get();
        if (eventLoop != null) return eventLoop;
        eventLoop = ci1.a();
        currentEventLoop.set(eventLoop);
        return eventLoop;
    }

    public final void resetCurrent() {
        currentEventLoop.set(null);
    }

    public final void setCurrent(zh1 eventLoop) {
        currentEventLoop.set(eventLoop);
    }

}
