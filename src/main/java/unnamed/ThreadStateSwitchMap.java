/*
 * Table from CoroutineScheduler.WorkerState ordinals to case numbers 1 to 5, filled once at class
 * load; any state not assigned below keeps 0.
 */
package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class ThreadStateSwitchMap {
   /**
    * Sized to all WorkerState values, so indexing by any ordinal stays in bounds.
    */
   public static final int[] $SwitchMap$unnamed$WorkerScheduler$WorkerState = new int[CoroutineScheduler.WorkerState.values().length];

   static {
      $SwitchMap$unnamed$WorkerScheduler$WorkerState[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
      $SwitchMap$unnamed$WorkerScheduler$WorkerState[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
      $SwitchMap$unnamed$WorkerScheduler$WorkerState[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
      $SwitchMap$unnamed$WorkerScheduler$WorkerState[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
      $SwitchMap$unnamed$WorkerScheduler$WorkerState[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
   }
}
