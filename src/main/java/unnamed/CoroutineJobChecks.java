/*
 * Throws the job's cancellation exception when the context holds an inactive job; a context
 * without a job passes.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class CoroutineJobChecks {
    public static final void checkJobActive(CoroutineContext context) {
        Job job = context.get(Job.Key);
        if(job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }
}
