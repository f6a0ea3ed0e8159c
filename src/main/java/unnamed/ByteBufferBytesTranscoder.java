/*
 * Transcodes a buffer-backed resource into a byte-array resource: it turns the wrapped ByteBuffer
 * into bytes with ByteBufferUtil.toBytes, then wraps them in a ByteArrayResource.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferBytesTranscoder implements ResourceTranscoder<ByteBufferWrapper, byte[]> {
   public Resource2<byte[]> transcode(Resource2<ByteBufferWrapper> toTranscode, Options options) {
      ByteBuffer buffer = ((ByteBufferWrapper)toTranscode.get()).getBuffer();
      byte[] data = ByteBufferUtil.toBytes(buffer);
      return new ByteArrayResource(data);
   }
}
