/*
 * Builds a measurement as a Constraints object from size, mode, a representation string, children
 * and measured sizes, and exposes width, height and size through abstract accessors.
 */
package o;

import android.util.Size;

import java.util.List;

public abstract class LayoutMeasure implements ConstraintLayoutMeasurer {
  static LayoutMeasure create(
      int size,
      int mode,
      String representation,
      List<ConstraintLayoutMeasurer> children,
      Size measuredSize,
      int measuredWidth,
      int measuredHeight) {
    return new Constraints(
        size, mode, representation, children, measuredSize, measuredWidth, measuredHeight);
  }

  abstract int getWidth();

  abstract int getHeight();

  abstract Size getSize();
}
