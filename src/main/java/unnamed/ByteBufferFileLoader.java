package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.ByteBufferUtil;

/** Loads {@link ByteBuffer}s from {@link File}s. */
public class ByteBufferFileLoader implements ModelLoader<File, ByteBuffer> {
  private static final String TAG = "ByteBufferFileLoader";

  @Override
  public ModelLoader.a<ByteBuffer> a(File file, int width, int height,
      Options options) {
    return new ModelLoader.a<>(new ObjectKey(file), new ByteBufferFileFetcher(file));
  }

  @Override
  public boolean b(File file) {
    return true;
  }

  public static final class ByteBufferFileFetcher implements DataFetcher<ByteBuffer> {
    public final File file;

    public ByteBufferFileFetcher(File file) {
      this.file = file;
    }

    @Override
    public void f(Priority priority,
        DataFetcher.a<? super ByteBuffer> callback) {
      ByteBuffer result;
      try {
        result = ByteBufferUtil.a(file);
      } catch (IOException e) {
        // The log is written only when debug logging is enabled for this tag.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
          Log.d(TAG, "Failed to obtain ByteBuffer for file", e);
        }

        callback.c(e);
        return;
      }

      callback.d(result);
    }

    @Override
    public void b() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public Class<ByteBuffer> a() {
      return ByteBuffer.class;
    }

    @Override
    public DataSource e() {
      return DataSource.LOCAL;
    }
  }

  /**
   * Factory for loading {@link ByteBuffer}s from {@link File}s.
   */
  public static class ByteBufferFileFactory implements ModelLoaderFactory<File, ByteBuffer> {
    @Override
    public ModelLoader<File, ByteBuffer> b(MultiModelLoaderFactory registry) {
      return new ByteBufferFileLoader();
    }
  }
}
