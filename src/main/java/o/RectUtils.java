/*
 * Static geometry helpers for rectangles, sizes, rotations and transform matrices. Size helpers
 * convert between Rect, RectF and Size. Rotation helpers validate degrees and swap width and
 * height on quarter turns. Matrix helpers map one rectangle onto another through the normalized
 * square UNIT_RECT, so rotation and mirroring happen around its center.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import java.util.Locale;

public class RectUtils {
   /**
    * Square from -1 to 1 centered on the origin, so rotating or mirroring in this space keeps the
    * content centered.
    */
   public static final RectF UNIT_RECT = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);

   public static Size toSize(Rect rect) {
      return new Size(rect.width(), rect.height());
   }

   public static String toDebugString(Rect rect) {
      // Locale.US keeps the digits ASCII on any device locale.
      return String.format(Locale.US, "%s(%dx%d)", rect, rect.width(), rect.height());
   }

   public static Rect rectAtOrigin(Size size) {
      return rectAt(size, 0, 0);
   }

   public static Rect rectAt(Size size, int left, int top) {
      // Right and bottom are exclusive edges: a 4x3 size placed at (2,5) gives Rect(2,5,6,8).
      return new Rect(left, top, size.getWidth() + left, size.getHeight() + top);
   }

   public static boolean hasOffsetOrSizeDiff(Rect rect, Size size) {
      // True unless the rect covers exactly a size-sized area at the origin: Rect(0,0,4,3) against
      // 4x3 is false, and Rect(1,0,5,3) is true.
      return rect.left != 0 || rect.top != 0 || rect.width() != size.getWidth() || rect.height() != size.getHeight();
   }

   public static RectF rectFAtOrigin(Size size) {
      return rectFAt(size, 0, 0);
   }

   public static RectF rectFAt(Size size, int left, int top) {
      return new RectF((float)left, (float)top, (float)(left + size.getWidth()), (float)(top + size.getHeight()));
   }

   public static Size swapDimensions(Size size) {
      return new Size(size.getHeight(), size.getWidth());
   }

   public static Size rotateSize(Size size, int degrees) {
      boolean valid;
      if (degrees % 90 == 0) {
         valid = true;
      } else {
         valid = false;
      }

      // The message is built before the check, on valid input as well.
      StringBuilder builder = new StringBuilder();
      builder.append("Invalid rotation degrees: ");
      builder.append(degrees);
      String message = builder.toString();
      if (valid) {
         // A 4x3 size with -90 normalizes to 270 and becomes 3x4, while 180 leaves it 4x3.
         return isQuarterTurn(normalizeDegrees(degrees)) ? swapDimensions(size) : size;
      } else {
         throw new IllegalArgumentException(message);
      }
   }

   public static Size rotateRectSize(Rect rect, int degrees) {
      return rotateSize(toSize(rect), degrees);
   }

   public static int normalizeDegrees(int degrees) {
      // Adding 360 before the second modulo makes negative remainders positive: -90 gives 270, and
      // 450 gives 90.
      return (degrees % 360 + 360) % 360;
   }

   public static boolean isQuarterTurn(int degrees) {
      boolean result;
      // Expects a normalized angle; any other value, such as 360 or 45, throws.
      if (degrees != 90 && degrees != 270) {
         if (degrees != 0 && degrees != 180) {
            StringBuilder builder = new StringBuilder();
            builder.append("Invalid rotation degrees: ");
            builder.append(degrees);
            throw new IllegalArgumentException(builder.toString());
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static boolean isAspectRatioMatch(Size first, Size second) {
      return aspectRatioMatches(first, false, second, false);
   }

   // Compares the ratio ranges of both sizes; inexact sizes allow a one-pixel tolerance.
   public static boolean aspectRatioMatches(Size first, boolean firstExact, Size second, boolean secondExact) {
      // Inexact bounds widen the ratio by one pixel each way: 16x9 gives a minimum of 15/10 = 1.5
      // and a maximum of 17/8 = 2.125. A height of 1 makes the inexact maximum infinite in float
      // math.
      float firstMin;
      float firstMax;
      if (firstExact) {
         firstMax = (float)first.getWidth() / (float)first.getHeight();
         firstMin = firstMax;
      } else {
         firstMax = ((float)first.getWidth() + 1.0F) / ((float)first.getHeight() - 1.0F);
         firstMin = ((float)first.getWidth() - 1.0F) / ((float)first.getHeight() + 1.0F);
      }

      float secondMax;
      float secondMin;
      if (secondExact) {
         secondMin = (float)second.getWidth() / (float)second.getHeight();
         secondMax = secondMin;
      } else {
         secondMax = ((float)second.getWidth() + 1.0F) / ((float)second.getHeight() - 1.0F);
         secondMin = ((float)second.getWidth() - 1.0F) / ((float)second.getHeight() + 1.0F);
      }

      boolean matches;
      // Closed-interval overlap test: 1920x1080 exact (about 1.778) against 1280x720 inexact
      // (1279/721 ≈ 1.774 to 1281/719 ≈ 1.782) matches.
      if (firstMax >= secondMin && secondMax >= firstMin) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   public static Matrix getRectToRect(RectF source, RectF target, int rotationDegrees) {
      return getRectToRectWithRotation(source, target, rotationDegrees, false);
   }

   public static Matrix getRectToRectWithRotation(RectF source, RectF target, int rotationDegrees, boolean mirror) {
      Matrix matrix = new Matrix();
      // Mapping the source onto the unit square first makes the rotation and the optional
      // horizontal flip pivot on the source center before the last step stretches the square onto
      // the target.
      matrix.setRectToRect(source, UNIT_RECT, Matrix.ScaleToFit.FILL);
      matrix.postRotate((float)rotationDegrees);
      if (mirror) {
         matrix.postScale(-1.0F, 1.0F);
      }

      // Post-concatenation applies this step last; applying it earlier would rotate around the
      // target's coordinate origin instead.
      matrix.postConcat(getRectToUnitMatrix(target));
      return matrix;
   }

   public static Matrix translateMatrix(Matrix matrix, Rect rect) {
      Matrix translated = new Matrix(matrix);
      // Shifts results so the rect's top-left becomes the origin; the input matrix is copied, so
      // the caller's matrix is unchanged.
      translated.postTranslate((float)(-rect.left), (float)(-rect.top));
      return translated;
   }

   public static Matrix getRectToUnitMatrix(RectF rect) {
      Matrix matrix = new Matrix();
      // FILL scales each axis independently, so the aspect ratio is not preserved.
      matrix.setRectToRect(UNIT_RECT, rect, Matrix.ScaleToFit.FILL);
      return matrix;
   }
}
