package unnamed;

/**
 * Single-method callback for handing back a DialogResult; usable as a lambda.
 */
public interface ResultListener {
    void onResult(DialogResult dialogResult);
}
