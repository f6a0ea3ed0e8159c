/*
 * Static holder that exposes the I/O, default and main dispatchers; the default and main ones are
 * resolved once, in that order, when the class is first initialized.
 */
package unnamed;

public final class CoroutineContexts {
    public static final IoDispatcher getIoDispatcher() {
        return DispatcherSchedulers.IO;
    }

    public static final ContinuationDispatcher defaultContext;
    public static final ContinuationDispatcher getDefaultContext() {
        return defaultContext;
    }

    public static final ContinuationDispatcher mainContext;
    public static final ContinuationDispatcher getMainContext() {
        return mainContext;
    }

    static {
        defaultContext = ContextSupport.createDefaultDispatcher();
        // Only loads the class before the main dispatcher is resolved.
        UnconfinedDispatcher unconfined = UnconfinedDispatcher.INSTANCE;
        // Resolved through the holder's dispatcher during class initialization.
        mainContext = MainDispatcherHolder.dispatcher.getDispatcher();
    }
}
