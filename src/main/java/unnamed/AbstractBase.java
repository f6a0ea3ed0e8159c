package unnamed;

public abstract class AbstractBase {
  public AbstractBase() {
  }

  /**
   * The od1 argument is ignored; this only runs the no-argument constructor.
   */
  public AbstractBase(od1 marker) {
    this();
  }
}
