package unnamed;

public final class OverflowModeSwitchMap {
   /**
    * Gives case numbers 1 to 3 by ordinal. An unlisted OverflowMode keeps 0.
    */
   public static final int[] $SwitchMap$unnamed$OverflowMode = new int[OverflowMode.values().length];

   static {
      $SwitchMap$unnamed$OverflowMode[OverflowMode.SUSPEND.ordinal()] = 1;
      $SwitchMap$unnamed$OverflowMode[OverflowMode.DROP_LATEST.ordinal()] = 2;
      $SwitchMap$unnamed$OverflowMode[OverflowMode.DROP_OLDEST.ordinal()] = 3;
   }
}
