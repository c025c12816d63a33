/*
 * Release guard: ReleaseFlag records whether something has been released, and checkReleased throws
 * IllegalStateException once it has. The field is volatile, so a release set on one thread is
 * visible to checks made on other threads.
 */
package o;

public abstract class BillingSetting {

  /**
   * The marker byte is ignored; it only gives subclasses a non-private constructor to call.
   */
  BillingSetting(byte marker) {
    this();
  }

  private BillingSetting(){}

  public abstract void checkReleased();

  abstract void setReleased(boolean released);

  public static final class ReleaseFlag extends BillingSetting {
    private volatile boolean released;

    public ReleaseFlag() {
      super((byte) 0);
    }

    @Override
    public final void checkReleased() {
      if (released) {
        throw new IllegalStateException("Already released");
      }
    }

    @Override
    public final void setReleased(boolean released) {
      this.released = released;
    }
  }
}
