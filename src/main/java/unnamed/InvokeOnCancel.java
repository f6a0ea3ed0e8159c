/*
 * Wraps a Throwable handler so it can be called through the generic invoke(Object). The typed
 * invoke passes the cause straight through. toString shows the handler's simple class name and
 * this object's hex address.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DebugStringsKt;

public final class InvokeOnCancel extends BaseFragment {
  public final Function1<Throwable, Unit> handler;

  public InvokeOnCancel(Function1<? super Throwable, Unit> handler) {
    this.handler = (Function1<Throwable,Unit>)handler;
  }

  @Override
  public void invoke(Throwable cause) {
    this.handler.invoke(cause);
  }

  @Override
  public Object invoke(Object cause) {
    this.invoke((Throwable)cause);
    return Unit.a;
  }

  @Override
  public String toString() {
    return "InvokeOnCancel[" + DebugStringsKt.getClassSimpleName(this.handler) + '@' + DebugStringsKt.getHexAddress(this) + ']';
  }
}
