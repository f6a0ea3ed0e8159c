package unnamed;

/**
 * Encoder for Resource<T> that also picks an EncodeStrategy from Options.
 */
public interface ImageResourceFactory<T> extends Encoder<Resource<T>> {

    EncodeStrategy createLoader(Options options);
}
