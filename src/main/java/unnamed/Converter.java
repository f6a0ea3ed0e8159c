package unnamed;

/**
 * Convert between [From] and [To] and vice versa.
 */
public interface Converter<From, To> {
    abstract  public To convert(From from);

    /**
     * Maps a To back to a From, in the reverse direction of convert().
     */
    abstract public From convertBack(To to);
}
