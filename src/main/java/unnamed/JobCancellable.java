/*
 * Completion node tied to a job given through setJob: dispose removes this node from that job, and
 * toString prints the node's class name and address with the job's address. dispose, toString and
 * getJob2 each end in throw null when job was never set. isActive always reports true and getJob
 * always returns null.
 */
package unnamed;

public abstract class JobCancellable extends CompletionHandlerBase implements DisposeHandle, ActiveStateHolder {

    public JobImpl job;

    @Override
    public void dispose() {
        JobImpl jobSupport = this.job;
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

    @Override
    public ActiveLockFreeList getJob() {
        return null;
    }

    @Override
    public String toString() {
        JobImpl jobSupport = this.job;
        if (jobSupport == null) {
            Intrinsics.q("job");
            throw null;
        }
        return DebugStrings.classSimpleName(this) + '@' + DebugStrings.hexAddress(this) + "[job@" + DebugStrings.hexAddress(jobSupport) + ']';
    }

    public final JobImpl getJob2() {
        JobImpl jobSupport = this.job;
        if (jobSupport == null) {
            Intrinsics.q("job");
            throw null;
        }
        return jobSupport;
    }

    public final void setJob(JobImpl job) {
        this.job = job;
    }
}
