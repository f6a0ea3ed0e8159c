/*
 * Cache key made of a source key and a signature. Both feed the disk-cache digest, and equality,
 * hashing and the text form all use that same pair.
 */
package unnamed;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

public final class DataCacheKey implements Key {
  public final Key sourceKey;
  public final Key signature;

  public DataCacheKey(Key sourceKey, Key signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Source first, then signature: swapping the order would produce different digests for the
    // same pair.
    sourceKey.updateDiskCacheKey(messageDigest);
    signature.updateDiskCacheKey(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DataCacheKey) {
      DataCacheKey other = (DataCacheKey) o;
      return sourceKey.equals(other.sourceKey)
          && signature.equals(other.signature);
    }

    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    // Equal pairs give equal hashes; neither key may be null, since both are dereferenced here and
    // in equals.
    result = 31 * result + signature.hashCode();

    return result;
  }

  @Override
  public String toString() {
    return "DataCacheKey{"
        + "sourceKey=" + sourceKey
        + ", signature=" + signature
        + '}';
  }
}
