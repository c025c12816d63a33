/*
 * Computes the horizontal shift for drawing an ellipsized line that the layout places past one of
 * its edges. The left offset covers left-to-right lines that start at a negative x, and the right
 * offset covers right-to-left lines that end beyond the layout width. Each returns 0 when its line
 * is not ellipsized or does not overflow that way. Both add the width of the ellipsis, measured
 * with the given paint, and treat centered alignment apart from every other alignment.
 */
package o;

import android.graphics.Paint;
import android.text.Layout;

public final class LayoutEllipsisOffsets {
   public static final float getLeftEllipsisOffset(Layout layout, int line, Paint paint) {
      float lineLeft = layout.getLineLeft(line);
      boolean ellipsized;
      // Paragraph direction 1 is Layout's left-to-right value.
      if (EllipsisChecks.isLineEllipsized(layout, line) && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
         ellipsized = true;
      } else {
         ellipsized = false;
      }

      if (ellipsized) {
         // Width of the visible text, from the line's left edge to the x of the first ellipsized
         // character.
         float textWidth = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line)) - lineLeft;
         float ellipsisWidth = paint.measureText("\u2026");
         Layout.Alignment alignment = layout.getParagraphAlignment(line);
         float offset;
         if (alignment != null) {
            switch(alignment) {
            case ALIGN_CENTER:
               // Example: width 200, text 150 and ellipsis 10 leave 40 spare, so the offset is 20
               // when centered and 40 otherwise.
               offset = ((float)layout.getWidth() - (textWidth + ellipsisWidth)) / (float)2;
               break;
            default:
               offset = (float)layout.getWidth() - (textWidth + ellipsisWidth);
               break;
            }
         } else {
            offset = (float)layout.getWidth() - (textWidth + ellipsisWidth);
         }

         // Adding the size of the negative start undoes it: with lineLeft -30 the example above
         // gives 50 or 70.
         return Math.abs(lineLeft) + offset;
      } else {
         return 0.0F;
      }
   }

   public static final float getRightEllipsisOffset(Layout layout, int line, Paint paint) {
      boolean ellipsized;
      // Paragraph direction -1 is Layout's right-to-left value.
      if (EllipsisChecks.isLineEllipsized(layout, line) && layout.getParagraphDirection(line) == -1 && (float)layout.getWidth() < layout.getLineRight(line)) {
         ellipsized = true;
      } else {
         ellipsized = false;
      }

      if (ellipsized) {
         float primaryHorizontal = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line));
         // Width from the ellipsis position to the line's right end, plus the ellipsis itself.
         float textWidth = layout.getLineRight(line) - primaryHorizontal + paint.measureText("\u2026");
         Layout.Alignment alignment = layout.getParagraphAlignment(line);
         if (alignment != null) {
            switch(alignment) {
            case ALIGN_CENTER:
               // Example: width 200, lineRight 230 and textWidth 160 give -50 when centered and
               // -70 otherwise.
               return (float)layout.getWidth() - layout.getLineRight(line) - ((float)layout.getWidth() - textWidth) / (float)2;
            default:
               return (float)layout.getWidth() - layout.getLineRight(line) - ((float)layout.getWidth() - textWidth);
            }
         } else {
            return (float)layout.getWidth() - layout.getLineRight(line) - ((float)layout.getWidth() - textWidth);
         }
      } else {
         return 0.0F;
      }
   }
}
