/*
 * Draws a straight line to (length, 0), ignoring center and fraction; isScrollable returns false.
 */
package app;


import androidx.compose.ui.graphics.vector.PathBuilder;
public class PathEdge {
   public void applyOffset(float length, float center, float fraction, PathBuilder path) {
      path.lineTo(length, 0.0F);
   }

   public boolean isScrollable() {
      return false;
   }
}
