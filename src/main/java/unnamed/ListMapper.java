package unnamed;

/**
 * Maps what a screen loads (I) to what its list shows (O).
 */
public interface ListMapper<I, O> {
    O map(I input);
}
