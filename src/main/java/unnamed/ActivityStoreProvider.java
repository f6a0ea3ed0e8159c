/*
 * Returns the host activity's ViewModelStore for a fragment, so view models kept in it are shared
 * with the activity and outlive the fragment's own store.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final Fragment fragment;

   public ActivityStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final ViewModelStore invoke() {
      // This also throws IllegalStateException if the fragment is not attached yet.
      ComponentActivity activity = this.fragment.requireActivity();
      ViewModelStore store = activity.getViewModelStore();
      return store;
   }
}
