/*
 * Runs a list of Glide ImageHeaderParsers in order over one image source and returns the first
 * orientation other than -1 or the first type other than UNKNOWN. The source can be a rewindable
 * file descriptor, a markable stream or a byte buffer. Each public entry point wraps its source in
 * a ResultParser or TypeParser that restores the source after every parser, so each parser starts
 * from the same bytes. findFirstResult and findFirstType do the looping. An IOException from any
 * parser propagates and ends the search.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/** Helper class to check orientation and type of an image with a list of parsers. */
public final class ImageHeaderParserUtils {

  /** Interface for parsing an {@link ImageHeaderParser} and returning an int result. */
  public interface ResultParser {
    /**
     * findFirstResult treats a return of -1 as "no answer" and moves on to the next parser.
     */
    int parse(ImageHeaderParser parser) throws IOException;
  }

  /** Interface for parsing an {@link ImageHeaderParser} and returning an ImageType result. */
  public interface TypeParser {
    /**
     * findFirstType treats UNKNOWN as "no answer" and moves on to the next parser.
     */
    ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Each parser gets its own buffered stream opened on the freshly rewound descriptor. The stream
   * is closed afterwards and the descriptor is rewound again, so both the next parser and the
   * caller find it rewound.
   */
  public static int getOrientationFromFd(
      List<ImageHeaderParser> parsers,
      ParcelFileDescriptorRewinder rewinder,
      ArrayPool byteArrayPool)
      throws IOException {
    return findFirstResult(
        parsers,
        new ResultParser() {
          @Override
          public int parse(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
              return parser.getOrientation(is, byteArrayPool);
            } finally {
              if (is != null) {
                try {
                    // A failure while closing is swallowed so that it cannot replace the parser's
                    // result or its exception.
                    is.close();
                } catch (IOException ignored) {
                    // ignore
                }
              }
              rewinder.rewindAndGet();
            }
          }
        });
  }

  public static int getOrientationFromStream(
      List<ImageHeaderParser> parsers,
      InputStream is,
      ArrayPool byteArrayPool) throws IOException {
    // A null stream yields -1, the same value returned when no parser finds an orientation.
    if (is == null) {
      return -1;
    }

    // Parsers are undone with mark and reset. Streams lacking them are wrapped in a
    // RecyclableBufferedInputStream backed by the pooled byte arrays.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Lets the parsers read up to 5 MB before the stream is reset.
    is.mark(5242880);
    final InputStream finalIs = is;
    return findFirstResult(
        parsers,
        new ResultParser() {
          @Override
          public int parse(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(finalIs, byteArrayPool);
            } finally {
              // Resetting to the mark lets the next parser reread the header. Per InputStream's
              // contract, reset may throw IOException if a parser read past the mark limit.
              finalIs.reset();
            }
          }
        });
  }

  public static ImageHeaderParser.ImageType getTypeFromFd(
      List<ImageHeaderParser> parsers,
      ParcelFileDescriptorRewinder rewinder,
      ArrayPool byteArrayPool)
      throws IOException {
    return findFirstType(
        parsers,
        new TypeParser() {

          @Override
          public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
              return parser.getType(is);
            } finally {
              if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                    // ignore
                }
              }
              rewinder.rewindAndGet();
            }
          }
        });
  }

  public static ImageHeaderParser.ImageType getTypeFromStream(
      List<ImageHeaderParser> parsers,
      InputStream is,
      ArrayPool byteArrayPool) throws IOException {
    // A null stream yields UNKNOWN, matching the result when no parser recognizes the data.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Lets the parsers read up to 5 MB before the stream is reset.
    is.mark(5242880);
    final InputStream finalIs = is;
    return findFirstType(
        parsers,
        new TypeParser() {

          @Override
          public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(finalIs);
            } finally {
              finalIs.reset();
            }
          }
        });
  }

  /**
   * Every parser receives the same buffer object, and its position is restored after each parser.
   */
  public static ImageHeaderParser.ImageType getTypeFromBuffer(
      List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    // The position is captured once before any parser runs, so each parser starts from where the
    // caller left the buffer, and the buffer ends at that same position.
    final int startPosition = buffer.position();
    return findFirstType(
        parsers,
        new TypeParser() {

          @Override
          public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(buffer);
            } finally {
              buffer.position(startPosition);
            }
          }
        });
  }

  /**
   * For parsers A, B and C where A returns -1 and B returns 6, the result is 6 and C is never
   * called. An empty list, or one where every parser returns -1, gives -1.
   */
  public static int findFirstResult(List<ImageHeaderParser> parsers, ResultParser parser)
      throws IOException {
    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser currParser = parsers.get(i);
      int result = parser.parse(currParser);
      if (result != -1) {
        return result;
      }
    }
    return -1;
  }

  /**
   * This works like findFirstResult but stops at the first type other than UNKNOWN. An empty list
   * gives UNKNOWN.
   */
  public static ImageHeaderParser.ImageType findFirstType(List<ImageHeaderParser> parsers, TypeParser parser)
      throws IOException {
    final int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser currParser = parsers.get(i);
      ImageHeaderParser.ImageType result = parser.parse(currParser);
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        return result;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
