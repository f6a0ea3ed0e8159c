/*
 * Adapts a File into a ByteBuffer load. The factory creates the loader. The loader's a pairs an
 * fz0 built from the file with a ByteBufferFileFetcher. The fetcher's f reads the buffer through
 * gz0.a and reports it to callback.d, or reports the IOException to callback.c. The fetcher keeps
 * no state beyond the file, so b and cancel have nothing to release or stop.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Loads {@link ByteBuffer}s from {@link File}s. */
public class ByteBufferFileLoader implements iu0<File, ByteBuffer> {
  private static final String TAG = "ByteBufferFileLoader";

  @Override
  public iu0.a<ByteBuffer> a(File file, int width, int height,
      wq0 options) {
    // Width, height and options are ignored; only the file feeds both the fz0 and the fetcher.
    return new iu0.a<>(new fz0(file), new ByteBufferFileFetcher(file));
  }

  @Override
  public boolean b(File file) {
    // Accepts every file without inspecting it.
    return true;
  }

  public static final class ByteBufferFileFetcher implements er0<ByteBuffer> {
    public final File file;

    public ByteBufferFileFetcher(File file) {
      this.file = file;
    }

    @Override
    public void f(aq0 priority,
        er0.a<? super ByteBuffer> callback) {
      ByteBuffer result;
      try {
        result = gz0.a(file);
      } catch (IOException e) {
        // Logging happens only when the tag is loggable at debug level, but the error is passed on
        // either way.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
          Log.d(TAG, "Failed to obtain ByteBuffer for file", e);
        }

        callback.c(e);
        // Returning here keeps callback.d from also running after a failure, so a failed read
        // reports only through c.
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
    public oq0 e() {
      return oq0.LOCAL;
    }
  }

  /**
   * Factory for loading {@link ByteBuffer}s from {@link File}s.
   */
  public static class ByteBufferFileFactory implements ju0<File, ByteBuffer> {
    @Override
    public iu0<File, ByteBuffer> b(mu0 registry) {
      return new ByteBufferFileLoader();
    }
  }
}
