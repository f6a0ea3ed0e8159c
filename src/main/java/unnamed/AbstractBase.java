package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractBase {
  public AbstractBase() {
  }

  /**
   * The marker argument is ignored; this only runs the no-argument constructor.
   */
  public AbstractBase(DefaultConstructorMarker marker) {
    this();
  }
}
