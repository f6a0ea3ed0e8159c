package unnamed;

import kotlinx.coroutines.CompletionHandlerBase;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.JobSupport;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DebugStringsKt;

public abstract class JobCancellable extends CompletionHandlerBase implements DisposableHandle, Incomplete {

    public JobSupport job;

    /**
     * setJob must run before dispose, toString or getJob2. While job is null, Intrinsics.q is
     * called, and if it returns, throw null raises NullPointerException.
     */
    @Override
    public void dispose() {
        JobSupport jobSupport = this.job;
        if (jobSupport == null) {
            Intrinsics.q("job");
            throw null;
        }
        jobSupport.removeNode(this);
    }

    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Always null here, and isActive is always true.
     */
    @Override
    public ActiveLockFreeList getJob() {
        return null;
    }

    @Override
    public String toString() {
        JobSupport jobSupport = this.job;
        if (jobSupport == null) {
            Intrinsics.q("job");
            throw null;
        }
        return DebugStringsKt.classSimpleName(this) + '@' + DebugStringsKt.hexAddress(this) + "[job@" + DebugStringsKt.hexAddress(jobSupport) + ']';
    }

    public final JobSupport getJob2() {
        JobSupport jobSupport = this.job;
        if (jobSupport == null) {
            Intrinsics.q("job");
            throw null;
        }
        return jobSupport;
    }

    public final void setJob(JobSupport job) {
        this.job = job;
    }
}
