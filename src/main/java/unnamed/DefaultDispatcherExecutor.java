/*
 * Runs Runnable blocks on a single hn1 scheduler, built in the constructor from the pool sizes,
 * keep-alive time and name held in the final fields. Both dispatch paths submit to that scheduler.
 * When it throws RejectedExecutionException, they hand the work to lh1.l instead of letting the
 * exception escape.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionException;

public class DefaultDispatcherExecutor extends fi1 {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    public final String schedulerName;
    /**
     * Built once by the constructor from the final fields; createScheduler can make another from
     * the same values.
     */
    public hn1 scheduler;

    public DefaultDispatcherExecutor(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        this.scheduler = createScheduler();
    }

    public DefaultDispatcherExecutor(int corePoolSize, int maxPoolSize, String schedulerName) {
        // The keep-alive time defaults to sn1.d.
        this(corePoolSize, maxPoolSize, sn1.d, schedulerName);
    }

    public DefaultDispatcherExecutor(int corePoolSize, int maxPoolSize, String schedulerName, int mask, od1 constructorMarker) {
        // Bit 1 of mask picks sn1.b for the core size, bit 2 picks sn1.c for the max size, and bit
        // 4 picks the name "DefaultDispatcher". For example, mask 5 keeps the given max size but
        // defaults the other two. constructorMarker is ignored.
        this((mask & 1) != 0 ? sn1.b : corePoolSize, (mask & 2) != 0 ? sn1.c : maxPoolSize, (mask & 4) != 0 ? "DefaultDispatcher" : schedulerName);
    }

    public final hn1 createScheduler() {
        return new hn1(this.corePoolSize, this.maxPoolSize, this.idleWorkerKeepAliveNs, this.schedulerName);
    }
    /**
     * On rejection, scheduler.j is applied to the block and context, and its result is passed to
     * lh1.l.h0.
     */
    public final void dispatchInternal(Runnable block, qn1 context, boolean tailDispatch) {
        try {
            this.scheduler.t(block, context, tailDispatch);
        } catch (RejectedExecutionException e) {
            lh1.l.h0(this.scheduler.j(block, context));
        }
    }

    @Override
    public void N(lb1 context, Runnable block) {
        try {
            hn1.u(this.scheduler, block, null, false, 6, null);
        } catch (RejectedExecutionException e) {
            // The fallback gets the original context and block unchanged.
            lh1.l.N(context, block);
        }
    }
}
