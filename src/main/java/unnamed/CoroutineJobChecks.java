package unnamed;

public final class CoroutineJobChecks {
    /**
     * No job in the context counts as active. An inactive job throws its own cancellation
     * exception.
     */
    public static final void checkJobActive(CoroutineContext context) {
        ExceptionHandlerKey job = context.get(ExceptionHandlerKey.KEY);
        if(job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }
}
