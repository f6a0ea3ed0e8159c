/*
 * Bridges the generic invoke(Object) to D(Throwable), which hands E() to parent.F; childCancelled
 * instead forwards the cause to E().K and returns its answer.
 */
package unnamed;

public final class ChildCancelHandler extends si1 implements ChildHandle {
  public final og1 parent;

  public ChildCancelHandler(og1 parent) {
    this.parent = parent;
  }

  @Override
  public void D(Throwable cause) {
    this.parent.F(this.E());
  }

  @Override
  public boolean childCancelled(Throwable cause) {
    return this.E().K(cause);
  }

  @Override
  public Object invoke(Object cause) {
    this.D((Throwable)cause);
    return Unit.a;
  }
}
