/*
 * Built when the class loads: SUSPEND maps to 1, DROP_LATEST to 2 and DROP_OLDEST to 3, in an
 * array sized to BufferOverflow.values() so every ordinal is a valid index.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class OverflowModeSwitchMap {
   /**
    * Gives case numbers 1 to 3 by ordinal. An unlisted BufferOverflow keeps 0.
    */
   public static final int[] $SwitchMap$unnamed$OverflowMode = new int[BufferOverflow.values().length];

   static {
      $SwitchMap$unnamed$OverflowMode[BufferOverflow.SUSPEND.ordinal()] = 1;
      $SwitchMap$unnamed$OverflowMode[BufferOverflow.DROP_LATEST.ordinal()] = 2;
      $SwitchMap$unnamed$OverflowMode[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
   }
}
