package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;
import kotlinx.coroutines.MainCoroutineDispatcher;
import java.util.ServiceLoader;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.internal.MainDispatchersKt;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class MainDispatcherLoader {
    public static final boolean useFastServiceLoader;
    public static final MainCoroutineDispatcher mainDispatcher;

    static {
        MainDispatcherLoader loader = new MainDispatcherLoader();
        // Must be assigned before createMainDispatcher runs, because that method reads it. Without
        // the property set, it defaults to true.
        useFastServiceLoader = SystemPropsKt.systemProp("kotlinx.coroutines.fast.service.loader", true);
        mainDispatcher = loader.createMainDispatcher();
    }

    public final MainCoroutineDispatcher createMainDispatcher() {
        MainCoroutineDispatcher dispatcher;
        try {
            List factories;
            if (useFastServiceLoader) {
                factories = FastServiceLoader.INSTANCE.c();
            } else {
                factories = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load()));
            }
            Iterator iterator = factories.iterator();
            Object maxByOrNull;
            // An empty factory list leaves maxByOrNull null, which leads to the missing-dispatcher
            // fallback below.
            if (!iterator.hasNext()) {
                maxByOrNull = null;
            } else {
                maxByOrNull = iterator.next();
                if (iterator.hasNext()) {
                    // pick the factory with the highest load priority
                    int maxPriority = ((MainDispatcherFactory) maxByOrNull).getLoadPriority();
                    do {
                        Object candidate = iterator.next();
                        int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
                        // Strict comparison, so on equal priorities the earliest factory in the
                        // list wins.
                        if (maxPriority < priority) {
                            maxByOrNull = candidate;
                            maxPriority = priority;
                        }
                    } while (iterator.hasNext());
                }
            }
            MainDispatcherFactory factory = (MainDispatcherFactory) maxByOrNull;
            if (factory != null) {
                // A null result, meaning creation failed, also falls through to the missing
                // dispatcher.
                dispatcher = MainDispatchersKt.tryCreateDispatcher(factory, factories);
                if (dispatcher != null) {
                    return dispatcher;
                }
            }
            dispatcher = MainDispatchersKt.createMissingDispatcher$default(null, null, 3, null);
        } catch (Throwable throwable) {
            dispatcher = MainDispatchersKt.createMissingDispatcher$default(throwable, null, 2, null);
        }
        return dispatcher;
    }
}
