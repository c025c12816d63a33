package o

import android.view.KeyEvent

/**
 * Wraps a native Android [KeyEvent].
 */
public data class KeyEventHolder(val event: KeyEvent) {
    /**
     * Equality comes from the wrapped event, though this output labels it nativeKeyEvent.
     */
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$event)"
}
