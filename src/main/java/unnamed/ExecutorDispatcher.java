/*
 * Coroutine dispatcher and delay source backed by whatever executor getExecutor returns. dispatch
 * runs blocks on that executor, wrapping them with the current task tracker when one exists. If
 * the executor rejects a block, dispatch cancels the context's job and reroutes the block. Delays
 * use the executor's own scheduling only after initScheduled has set the scheduled flag, and only
 * if the executor is a ScheduledExecutorService; otherwise DefaultDelay handles them. Two
 * dispatchers are equal when they share the same executor instance.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorDispatcher extends ExecutorBackedDispatcher implements Delay {
   /**
    * Set only by initScheduled; while false, scheduleResumeAfterDelay skips the executor and goes
    * straight to DefaultDelay.
    */
   public boolean scheduled;

   @Override
   public void dispatch(CoroutineContext context, Runnable block) {
      try {
         Executor executor = this.getExecutor();
         TaskTracker tracker = TaskTrackers.getTracker();
         Runnable task;
         // Uses the original block when there is no tracker or when the tracker returns null for
         // it.
         if (tracker == null || (task = tracker.wrapTask(block)) == null) {
            task = block;
         }

         executor.execute(task);
      } catch (RejectedExecutionException exception) {
         TaskTracker tracker = TaskTrackers.getTracker();
         if (tracker != null) {
            tracker.unTrackTask();
         }

         this.reportRejection(context, exception);
         // Hand the task to the fallback dispatcher after cancelling the context
         DispatcherProvider.getFallback().dispatch(context, block);
      }

   }

   public final void reportRejection(CoroutineContext context, RejectedExecutionException exception) {
      JobUtils.cancel(context, CancellationExceptions.create("The task was rejected", exception));
   }

   public final void initScheduled() {
      this.scheduled = ExecutorSupport.canSchedule(this.getExecutor());
   }

   public final ScheduledFuture<?> scheduleTask(Runnable block, CoroutineContext context, long delay) {
      // Stays null when the executor cannot schedule or rejects the task; scheduleResumeAfterDelay
      // treats null as the signal to fall back.
      ScheduledFuture future = null;

      try {
         Executor executor = this.getExecutor();
         ScheduledExecutorService service = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
         if (service != null) {
            future = service.schedule(block, delay, TimeUnit.MILLISECONDS);
         }
      } catch (RejectedExecutionException exception) {
         this.reportRejection(context, exception);
      }

      return future;
   }

   @Override
   public void close() {
      // Only an ExecutorService can be shut down; a plain Executor is left as it is.
      Executor executor = this.getExecutor();
      ExecutorService service = executor instanceof ExecutorService ? (ExecutorService) executor : null;
      if (service != null) {
         service.shutdown();
      }

   }

   @Override
   public boolean equals(Object other) {
      // Compares executors by identity, matching the identityHashCode used in hashCode, so equal
      // dispatchers always hash alike.
      return other instanceof ExecutorDispatcher && ((ExecutorDispatcher) other).getExecutor() == this.getExecutor();
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.getExecutor());
   }

   @Override
   public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
      ScheduledFuture future = this.scheduled ? this.scheduleTask(new ResumeRunnable(this, continuation), continuation.getContext(), timeMillis) : null;
      if (future != null) {
         JobUtils.cancelFutureOnCancellation(continuation, future);
      } else {
         // Fall back to the shared delay implementation when the executor cannot schedule
         DefaultDelay.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
      }

   }

   @Override
   public String toString() {
      return this.getExecutor().toString();
   }
}
