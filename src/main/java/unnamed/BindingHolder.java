package unnamed;

public interface BindingHolder {
    /**
     * Each implementation returns its own lb1 instance.
     */
    lb1 getBinding();
}
