package unnamed;

/**
 * Declares no members; subclasses must supply everything both interfaces require.
 */
public abstract class AbstractMarker
implements f81, d91
{
}
