package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.JobSupportKt;

/**
 * Job that is also its coroutine's Continuation. Completing the continuation completes the job.
 */
public abstract class CoroutineJob<T> extends JobSupport implements Job, Continuation<T>, BindingHolder {
    public final CoroutineContext context;
    public final CoroutineContext scopeContext;
    
    public CoroutineJob(CoroutineContext parentContext, boolean active) {
        super(active);
        this.context = parentContext;
        // The job is added to its own context, so code inside the coroutine finds this job when it
        // looks one up.
        this.scopeContext = this.context.plus(this);
    }
    
    public void afterResume(Object state) {
        afterCompletion(state);
    }
    
    public final void initParentJob() {
        initParentJobInternal(this.context.get(Job.Key));
    }
    
    public void onCancelled(Throwable cause, boolean handled) {
        ;
    }
    
    public void onSuccess(T value) {
        ;
    }
    
    public void onCompleted() {
        ;
    }
    
    public final <R> void startCoroutine(CoroutineStart start, R receiver, Function2<? super R, ? super Continuation<? super T>, ?> block) {
        // The parent link is set up before the block starts. A cancelled parent is then seen from
        // the first suspension on.
        initParentJob();
        start.invoke(block, receiver, this);
    }
    
    @Override
    public String cancellationExceptionMessage() {
        return DebugStringsKt.getClassSimpleName(this) + " was cancelled";
    }
    
    @Override
    public final void handleOnCompletionException(Throwable exception) {
        CoroutineExceptions.handleCoroutineException(this.scopeContext, exception);
    }
    
    @Override
    public boolean isActive() {
        return super.isActive();
    }
    
    @Override
    public final CoroutineContext getContext() {
        return this.scopeContext;
    }
    
    @Override
    public String nameString() {
        String coroutineName = CoroutineContextKt.getCoroutineName(this.scopeContext);
        return coroutineName == null ? super.nameString() : "\"" + coroutineName + "\":" + super.nameString();
    }
    
    @Override
    public CoroutineContext getBinding() {
        return this.scopeContext;
    }
    
    @Override
    public final void resumeWith(Object result) {
        Object state = makeCompletingOnce(CompletionStateKt.toStateDefault(result, null, 1, null));
        // Children are still running, so the final state is handed over later and afterResume is
        // skipped here.
        if(state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterResume(state);
    }
    
    @Override
    public final void handleFinalState(Object state) {
        // CompletedExceptionally means the job failed or was cancelled. Any other state is the result value,
        // cast without a check.
        if(state instanceof CompletedExceptionally) {
            onCancelled(((CompletedExceptionally)state).cause, ((CompletedExceptionally)state).isHandled());
        }
        else {
            onSuccess((T) state);
        }
    }
    
    @Override
    public final void onCompletedInternal() {
        onCompleted();
    }
}
