/*
 * Decorator over another getContainerViewPager that shifts one coordinate by a fixed offset before
 * delegating, and forwards IconCompatParcelizer unchanged.
 */
package o;

public final class getPageColor extends getContainerViewPager {
  private final getContainerViewPager delegate;
  private final float offset;

  public getPageColor(getContainerViewPager delegate, float offset) {
    this.delegate = delegate;
    this.offset = offset;
  }

  @Override
  public void read(float sourceCenterX, float sourceCenterY, float targetCenterX, getSlideInterval path) {
    // Only the second argument shifts; for example, 10 with offset 3 reaches the delegate as 7.
    delegate.read(sourceCenterX, sourceCenterY - offset, targetCenterX, path);
  }

  @Override
  final boolean IconCompatParcelizer() {
    return delegate.IconCompatParcelizer();
  }
}
