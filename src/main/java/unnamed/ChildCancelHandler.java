package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.JobCancellingNode;
import kotlin.Unit;

public final class ChildCancelHandler extends JobCancellingNode implements ChildHandle {
  public final ChildJob parent;

  public ChildCancelHandler(ChildJob parent) {
    this.parent = parent;
  }

  @Override
  public void D(Throwable cause) {
    this.parent.F(this.E());
  }

  @Override
  public boolean childCancelled(Throwable cause) {
    // Returns what E().K answers for the child's cancel cause.
    return this.E().K(cause);
  }

  @Override
  public Object invoke(Object cause) {
    // The untyped entry casts to Throwable and always returns Unit.a.
    this.D((Throwable)cause);
    return Unit.a;
  }
}
