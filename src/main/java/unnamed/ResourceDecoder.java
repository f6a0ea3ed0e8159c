package unnamed;

import java.io.IOException;

/**
 * Both the check and the decode may throw IOException while reading.
 */
public interface ResourceDecoder<T, Z> {
  boolean handles(T source, wq0 options) throws IOException;

  qs0<Z> decode(T source, int width, int height,
      wq0 options) throws IOException;
}
