package o;

import android.view.KeyEvent;

/**
 * Extends InputHandler with boolean-returning callbacks for key press and release.
 */
public interface KeyEventHandler extends InputHandler {
    boolean onKeyDown(KeyEvent event);

    boolean onKeyUp(KeyEvent event);
}
