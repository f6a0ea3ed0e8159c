/*
 * A transformation that returns each resource unchanged and adds nothing to the disk cache key.
 * One shared instance is used, and getInstance casts it to the caller's type parameter.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ResourceTransformation<T> {
   public static final ResourceTransformation<?> INSTANCE = new IdentityTransformation<>();

   public static <T> IdentityTransformation<T> getInstance() {
      return (IdentityTransformation)INSTANCE;
   }

   public void updateDiskCacheKey(MessageDigest messageDigest) {
   }

   public Resource2<T> transform(Context context, Resource2<T> resource, int outWidth, int outHeight) {
      return resource;
   }
}
