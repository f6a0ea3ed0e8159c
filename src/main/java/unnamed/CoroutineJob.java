/*
 * Abstract job that is also the continuation of the coroutine it runs. startCoroutine links to the
 * parent job before handing the block to the start strategy; resumeWith turns the result into a
 * completion state, and final states reach onCancelled or onSuccess through handleFinalState.
 * Subclasses override the empty hooks.
 */
package unnamed;

public abstract class CoroutineJob<T> extends BaseJob implements ExceptionHandlerKey, Continuation<T>, BindingHolder {
    public final CoroutineContext context;
    public final CoroutineContext scopeContext;
    
    public CoroutineJob(CoroutineContext parentContext, boolean active) {
        super(active);
        this.context = parentContext;
        // The job adds itself to the parent context, so the coroutine's own context (getContext,
        // getBinding) holds this job as its element.
        this.scopeContext = this.context.plus(this);
    }
    
    public void afterResume(Object state) {
        afterCompletion(state);
    }
    
    public final void initParentJob() {
        initParentJobInternal(this.context.get(ExceptionHandlerKey.KEY));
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
    
    public final <R> void startCoroutine(StartStrategy start, R receiver, Function2<? super R, ? super Continuation<? super T>, ?> block) {
        // Must come before start.invoke so that the parent link exists before the block can run.
        initParentJob();
        start.invoke(block, receiver, this);
    }
    
    @Override
    public String cancellationExceptionMessage() {
        return DebugStrings.getClassSimpleName(this) + " was cancelled";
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
        String coroutineName = ContextSupport.getCoroutineName(this.scopeContext);
        // Example: a coroutine named io gives "io": followed by the base name; with no name the
        // base name is returned alone.
        return coroutineName == null ? super.nameString() : "\"" + coroutineName + "\":" + super.nameString();
    }
    
    @Override
    public CoroutineContext getBinding() {
        return this.scopeContext;
    }
    
    @Override
    public final void resumeWith(Object result) {
        Object state = makeCompletingOnce(CompletionStates.toStateDefault(result, null, 1, null));
        // When children are still running the state is not final yet, so afterResume is skipped
        // here.
        if(state == JobStates.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterResume(state);
    }
    
    @Override
    public final void handleFinalState(Object state) {
        if(state instanceof FailedState) {
            onCancelled(((FailedState)state).cause, ((FailedState)state).isHandled());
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
