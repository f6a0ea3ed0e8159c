package unnamed;

public abstract class ScopeBase extends DispatcherBase implements DelaySupport {

    public ScopeBase() {
    }

    /**
     * The marker is ignored. This just delegates to the no-argument constructor.
     */
    public ScopeBase(DefaultConstructorMarker marker) {
        this();
    }
}
