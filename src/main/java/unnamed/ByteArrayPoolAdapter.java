/*
 * Describes byte arrays to a pool: it measures an array by its length and allocates new arrays of
 * a requested size.
 */
package unnamed;

public final class ByteArrayPoolAdapter implements ItemSource<byte[]> {

   public String getLabel() {
      return "ByteArrayPool";
   }

   public int size() {
      return 1;
   }

   public int indexOf(byte[] array) {
      return array.length;
   }

   public byte[] newArray(int size) {
      return new byte[size];
   }

}
