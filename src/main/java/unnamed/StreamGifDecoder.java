/*
 * Decodes GIF streams. handles accepts a stream only when the DISABLE_ANIMATION option is off and
 * the header parsers report the GIF type. decode reads the whole stream into memory, wraps the
 * bytes in a ByteBuffer, and hands it to the byte-buffer GIF decoder together with the size and
 * options. A read error makes decode return null rather than throw.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

/**
 * Decodes GIFs from InputStreams.
 */
public class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
  private static final String TAG = "StreamGifDecoder";

  public final List<ImageHeaderParser> parsers;
  public final ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
  public final ArrayPool byteArrayPool;

  public StreamGifDecoder(
          List<ImageHeaderParser> parsers,
          ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder,
          ArrayPool byteArrayPool) {
    this.parsers = parsers;
    this.byteBufferDecoder = byteBufferDecoder;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public boolean handles(InputStream source, Options options)
      throws IOException {
    // The option is checked first, so with animation disabled the stream header is never read.
    return !options.get(GifOptions.DISABLE_ANIMATION)
        && ImageHeaderParserUtils.getTypeFromStream(parsers, source, byteArrayPool)
            == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public Resource<GifDrawable> decode(
          InputStream source, int width, int height, Options options)
      throws IOException {
    byte[] data = readStream(source);
    // Null from readStream means reading failed, and null is passed on as this decoder's result.
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return byteBufferDecoder.decode(byteBuffer, width, height, options);
  }

  public static byte[] readStream(InputStream is) {
    // The 16 KiB initial buffer grows as needed, so stream size is limited only by memory.
    ByteArrayOutputStream byteResult = new ByteArrayOutputStream(16 * 1024);
    try {
      int nRead;
      byte[] data = new byte[16 * 1024];
      // Each read appends only the nRead bytes actually filled, until read returns -1 at end of
      // stream.
      while ((nRead = is.read(data)) != -1) {
        byteResult.write(data, 0, nRead);
      }
      byteResult.flush();
    } catch (IOException e) {
      // The warning is logged only when WARN is loggable for this tag, and the method returns null
      // either way.
      if (Log.isLoggable(TAG, Log.WARN)) {
        Log.w(TAG, "Error reading data from stream", e);
      }
      return null;
    }
    return byteResult.toByteArray();
  }
}
