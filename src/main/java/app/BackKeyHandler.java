/*
 * Turns a released BACK key into a click on the parent view and reports whether it was handled.
 */
package app;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class BackKeyHandler {
    private ViewGroup parent;
    private View.OnClickListener listener;

    public BackKeyHandler(ViewGroup parent, View.OnClickListener listener) {
        this.parent = parent;
        this.listener = listener;
    }

    /**
     * Returns TRUE when a BACK key-up reaches a listener and FALSE when there is no listener. Any
     * other event, or null, returns null, so callers can tell an unhandled release from a key they
     * should ignore.
     */
    public final Boolean onBackKey(KeyEvent event) {
        // Key code 4 is BACK, action 1 is UP.
        if (event != null && event.getKeyCode() == 4 && event.getAction() == 1) {
            View.OnClickListener listener = this.listener;
            if (listener != null) {
                listener.onClick(parent);
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        return null;
    }
}
