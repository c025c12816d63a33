package o;

import android.graphics.PointF;

public class PointNormalizer extends PointTransformer {
  private final float xScale;
  private final float yScale;

  public PointNormalizer(float xScale, float yScale) {
    this.xScale = xScale;
    this.yScale = yScale;
  }

  @Override
  protected PointF normalizePoint(float x, float y) {
    return new PointF(x / xScale, y / yScale);
  }
}
