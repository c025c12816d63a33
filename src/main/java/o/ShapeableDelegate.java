/*
 * Runnable that, when run, calls read on the stored drawable with the flag given at construction.
 */
package o;

public final class ShapeableDelegate implements Runnable {
  private MaterialShapeDrawable drawable;
  private boolean flag;

  public ShapeableDelegate(MaterialShapeDrawable drawable, boolean flag) {
    this.drawable = drawable;
    this.flag = flag;
  }

  @Override
  public final void run() {
    drawable.read(flag);
  }
}
