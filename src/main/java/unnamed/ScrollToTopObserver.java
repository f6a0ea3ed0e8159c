/*
 * Callback that ignores its Unit argument and jumps the bound homework list to its first item at
 * once, without smooth scrolling.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScrollToTopObserver extends Lambda implements Function1 {
   public final HomeworkBinding binding;

   public ScrollToTopObserver(HomeworkBinding binding) {
      super(1);
      this.binding = binding;
   }

   public final void scrollToTop(Unit it) {
      this.binding.recyclerView.scrollToPosition(0);
   }

   @Override
   public Object invoke(Object p1) {
      this.scrollToTop((Unit)p1);
      return Unit.INSTANCE;
   }
}
