/*
 * Groups a nested callback interface for drawing onto a given Canvas.
 */
package o;

import android.graphics.Canvas;

public final class BasePickerMapper {

    public interface Drawer {
        void draw(Canvas canvas);
    }
}
