/*
 * Builds a short path, a move followed by two line segments, from a fixed radius. Its horizontal
 * positions use the second read argument as the centre, and IconCompatParcelizer always reports
 * true.
 */
package o;

public final class getPageTransformer extends getContainerViewPager {
  private final float radius;

  public getPageTransformer(float radius) {
    // Stores a slightly smaller radius, for example 10 becomes 9.999.
    this.radius = radius - 0.001f;
  }

  @Override
  public void read(float sourceCenterX, float sourceCenterY, float targetCenterX, getSlideInterval path) {
    // startY works out to the same value as startX, radius times √2 over 2; radius 2 gives about
    // 1.414 for both.
    float startX = (float) (radius * Math.sqrt(2) / 2f);
    float startY = (float) Math.sqrt(Math.pow(radius, 2) - Math.pow(startX, 2));

    // The vertical offset -(r√2 - r) is about -0.828 for r 2.
    path.write(sourceCenterY - startX, (float) -(radius * Math.sqrt(2) - radius) + startY, 270f, 0f);
    path.RemoteActionCompatParcelizer(sourceCenterY, (float) -(radius * Math.sqrt(2) - radius));
    path.RemoteActionCompatParcelizer(sourceCenterY + startX, (float) -(radius * Math.sqrt(2) - radius) + startY);
  }

  @Override
  final boolean IconCompatParcelizer() {
    return true;
  }
}
