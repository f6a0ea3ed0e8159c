package unnamed;

import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;

public class ByteBufferBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {
   /**
    * Returns the buffer's bytes in a new resource. The input resource is not recycled here.
    */
   public Resource2<byte[]> transcode(Resource2<GifDrawable> toTranscode, Options options) {
      ByteBuffer buffer = ((GifDrawable)toTranscode.get()).getBuffer();
      byte[] data = ByteBufferUtil.toBytes(buffer);
      return new BytesResource(data);
   }
}
