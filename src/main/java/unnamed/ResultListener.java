package unnamed;

/**
 * Single-method callback that opens an Action it is handed; usable as a lambda.
 */
public interface ResultListener {
    void onResult(Action action);
}
