/*
 * Decides once, when the class loads, whether android.os.Build can be loaded. isAndroid is true
 * when Class.forName succeeds and false when it throws any Throwable.
 */
package unnamed;

public final class AndroidPlatformCheck {
   public static final boolean isAndroid;

   public static final boolean isAndroid() {
      return isAndroid;
   }

   // Detects whether the Android framework classes can be loaded
   static {
      Object result;
      try {
         Result.Companion companion = Result.Companion;
         result = Class.forName("android.os.Build");
         Result.wrap(result);
      } catch (Throwable e) {
         Result.Companion companion = Result.Companion;
         result = ResultKt.createFailure(e);
         Result.wrap(result);
      }

      isAndroid = Result.isSuccess(result);
   }
}
