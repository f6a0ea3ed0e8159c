/*
 * Adapts an encoder and one data value into a disk cache writer. When the cache asks for a file to
 * be written, the encoder writes the stored data there with the stored options, and its boolean
 * result is returned as the outcome of the write.
 */
package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;
import androidx.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

public class FileDecoderAdapter<DataType> implements DiskCache.Writer {
      public final DataType data;
      public final Encoder<DataType> decoder;
      public final Options options;

      public FileDecoderAdapter(Encoder<DataType> decoder, DataType data, Options options) {
        this.decoder = decoder;
        this.data = data;
        this.options = options;
      }

      @Override
      public boolean write(@NonNull File file) {
        return decoder.encode(data, file, options);
      }
}
