/*
 * Maps camera metering points by dividing each coordinate by its own scale factor.
 */
package o;

import android.graphics.PointF;
import androidx.camera.core.MeteringPointFactory;

public class PointNormalizer extends MeteringPointFactory {
  private final float xScale;
  private final float yScale;

  public PointNormalizer(float xScale, float yScale) {
    this.xScale = xScale;
    this.yScale = yScale;
  }

  @Override
  protected PointF convertPoint(float x, float y) {
    // For example, scales 1080 and 1920 turn point (540, 960) into (0.5, 0.5).
    return new PointF(x / xScale, y / yScale);
  }
}
