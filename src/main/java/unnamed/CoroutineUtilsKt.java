package unnamed;

public final class CoroutineUtilsKt {
    /**
     * Cancels with no cause, and only while the job is still active.
     */
    public static final void cancelIfActive(Job $this$ifActiveCancelIt) {
        Intrinsics.e($this$ifActiveCancelIt, "$this$ifActiveCancelIt");
        if ($this$ifActiveCancelIt.isActive()) {
            Job.DefaultImpls.cancel$default($this$ifActiveCancelIt, null, 1, null);
        }
    }
}
