/*
 * Returns the class-name string from AttendEditVmNames after passing it through
 * Assertions.checkNotNull.
 */
package unnamed;

public final class PreferenceStringReader implements Provider {

   public static String readPreference() {
      String value = AttendEditVmNames.getVmClassName();
      Assertions.checkNotNull(value);
      return (String)value;
   }
}
