/*
 * Base class for decoders built on the platform ImageDecoder. decode reads the decode format,
 * downsample strategy, hardware flag and preferred colour space from the options. It then hands
 * the subclass a header listener, which configures the decoder once the image's size and colour
 * space are known. Subclasses implement decodeResource to run the decode with that listener and
 * wrap the result. handles accepts every source.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.ResourceDecoder;
import android.annotation.SuppressLint;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

public abstract class ImageDecoderResourceDecoder<T> implements ResourceDecoder<ImageDecoder.Source, T> {
    /**
     * One shared HardwareConfigState decides whether a hardware bitmap may be used for a given
     * size.
     */
    public final HardwareConfigState hardwareConfigState = HardwareConfigState.getInstance();

    @Override
    public final boolean handles(@NonNull ImageDecoder.Source source, @NonNull Options options) {
       return true;

    }

    @Override
    public final Resource<T> decode(@NonNull ImageDecoder.Source source, final int width, final int height, @NonNull Options options) throws IOException {

      final DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
      final DownsampleStrategy strategy = options.get(DownsampleStrategy.OPTION);

      // An unset option comes back null, and unboxing null would throw, so a missing flag counts
      // as hardware not allowed.
      final boolean isHardwareAllowed = options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null
            && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
      final PreferredColorSpace colorSpaceMode = options.get(Downsampler.PREFERRED_COLOR_SPACE);


      return decodeResource(
              source,
              width,
              height,
              new ImageDecoder.OnHeaderDecodedListener() {
                @SuppressLint("Override")
                @Override
                public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
                  // The hardware allocator is chosen only when the shared state allows it for this
                  // size and flag. Otherwise the decoder uses software memory.
                  if (hardwareConfigState.isHardwareConfigAllowed(width, height, isHardwareAllowed, false)) {
                    decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
                  } else {
                    decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                  }

                  // A preference for RGB_565 is expressed through the low-RAM memory policy, which
                  // lets the decoder use fewer bytes per pixel.
                  if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
                    decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
                  }
                  // Returning false means an incomplete image ends the decode with its exception,
                  // instead of being shown partly filled.
                  decoder.setOnPartialImageListener(
                          new ImageDecoder.OnPartialImageListener() {
                            @Override
                            public boolean onPartialImage(ImageDecoder.DecodeException e) {
                              return false;
                            }
                          });

                  Size size = info.getSize();
                  // A requested size of Integer.MIN_VALUE keeps the source's own size on that
                  // axis.
                  int targetWidth = width == Integer.MIN_VALUE ? size.getWidth() : width;
                  int targetHeight = height == Integer.MIN_VALUE ? size.getHeight() : height;

                  // For example, a 4000x3000 source, with a strategy that returns 0.25, gets a
                  // target of 1000x750 after rounding.
                  float scaleFactor =
                          strategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);

                  int outWidth = Math.round(size.getWidth() * scaleFactor);
                  int outHeight = Math.round(size.getHeight() * scaleFactor);

                  // Checking the log level first avoids building the message string when verbose
                  // logging is off.
                  if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
                    Log.v(
                            "ImageDecoder",
                            "Resizing from ["
                                    + size.getWidth()
                                    + "x"
                                    + size.getHeight()
                                    + "] to ["
                                    + outWidth
                                    + "x"
                                    + outHeight
                                    + "] scaleFactor: "
                                    + scaleFactor);
                  }
                  decoder.setTargetSize(outWidth, outHeight);

                  // On P and later, Display P3 is used only when it is preferred and the image's
                  // own colour space is wide gamut; otherwise sRGB. On O up to P, sRGB is always
                  // set, and below O no colour space is set.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    boolean isP3Eligible =
                            colorSpaceMode == PreferredColorSpace.DISPLAY_P3
                                    && info.getColorSpace() != null
                                    && info.getColorSpace().isWideGamut();

                    decoder.setTargetColorSpace(
                            ColorSpace.get(isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
                  } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
                  }
                }
              });


    }

    /**
     * Implementations must pass the listener to the decode call so that the configuration above
     * takes effect, and must wrap the decoded value as a resource.
     */
    public abstract Resource<T> decodeResource(@NonNull ImageDecoder.Source source, int requestedWidth, int requestedHeight, @NonNull ImageDecoder.OnHeaderDecodedListener listener) throws IOException;
}
