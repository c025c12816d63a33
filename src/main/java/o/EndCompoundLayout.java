/*
 * Read-only view of an item's format code, type code, text, bounding rectangle and point array.
 */
package o;

import android.graphics.Point;
import android.graphics.Rect;

public interface EndCompoundLayout {
    int getFormat();

    int getType();

    String getText();

    Rect getBounds();

    Point[] getPoints();
}
