/*
 * Decoder contract: handles says whether a source fits, and decode turns it into a Resource2 for
 * the given width, height and options.
 */
package unnamed;

import java.io.IOException;
import com.bumptech.glide.load.Options;

public interface ResourceDecoder<T, Z> {
  boolean handles(T source, Options options) throws IOException;

  Resource2<Z> decode(T source, int width, int height,
      Options options) throws IOException;
}
