package unnamed;

import java.util.concurrent.RejectedExecutionException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

/**
 * Runs blocks on a scheduler built from the pool sizes, keep-alive and name given at construction.
 */
public class DefaultDispatcherExecutor extends ExecutorCoroutineDispatcher {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    public final String schedulerName;
    public CoroutineScheduler scheduler;

    public DefaultDispatcherExecutor(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        this.scheduler = createScheduler();
    }

    public DefaultDispatcherExecutor(int corePoolSize, int maxPoolSize, String schedulerName) {
        this(corePoolSize, maxPoolSize, TasksKt.d, schedulerName);
    }

    /**
     * Each set bit in mask selects a default: bit 1 the core size, bit 2 the max size, bit 4 the
     * name. Mask 6 keeps only corePoolSize. Keep-alive always comes from TasksKt.d.
     */
    public DefaultDispatcherExecutor(int corePoolSize, int maxPoolSize, String schedulerName, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? TasksKt.b : corePoolSize, (mask & 2) != 0 ? TasksKt.c : maxPoolSize, (mask & 4) != 0 ? "DefaultDispatcher" : schedulerName);
    }

    public final CoroutineScheduler createScheduler() {
        return new CoroutineScheduler(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
    }
    public final void dispatchInternal(Runnable block, TaskContext context, boolean tailDispatch) {
        try {
            this.scheduler.t(block, context, tailDispatch);
        } catch (RejectedExecutionException e) {
            // A rejected block is passed on to lh1.l instead of the exception propagating.
            lh1.l.h0(this.scheduler.j(block, context));
        }
    }

    @Override
    public void N(CoroutineContext context, Runnable block) {
        try {
            CoroutineScheduler.u(this.scheduler, block, null, false, 6, null);
        } catch (RejectedExecutionException e) {
            // As in dispatchInternal, a rejected block goes to lh1.l instead of throwing.
            lh1.l.N(context, block);
        }
    }
}
