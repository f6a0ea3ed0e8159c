/*
 * Decodes bitmaps from a ParcelFileDescriptor by handing both decoding and the handles check to
 * Glide's Downsampler.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

public final class ParcelFileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
   public final Downsampler downsampler;

   public ParcelFileDescriptorBitmapDecoder(Downsampler downsampler) {
      this.downsampler = downsampler;
   }

   @Override
   public Resource<Bitmap> decode(ParcelFileDescriptor source, int width, int height, Options options) throws IOException {
      return this.downsampler.decode(source, width, height, options);
   }

   @Override
   public boolean handles(ParcelFileDescriptor source, Options options) {
      // The options are not passed on, so whether this decoder applies depends only on the
      // descriptor.
      return this.downsampler.handles(source);
   }
}
