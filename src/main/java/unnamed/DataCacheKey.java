package unnamed;

import java.security.MessageDigest;

/**
 * Identity comes from both keys; neither may be null, or equals and hashCode throw.
 */
public final class DataCacheKey implements uq0 {
  public final uq0 sourceKey;
  public final uq0 signature;

  public DataCacheKey(uq0 sourceKey, uq0 signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public void b(MessageDigest messageDigest) {
    sourceKey.b(messageDigest);
    signature.b(messageDigest);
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
