/*
 * Static accessors over an Android KeyEvent: most forward straight to the event, while the key
 * code is packed into a long and the action is mapped onto KeyAction types.
 */
package o;

import android.view.KeyEvent;

public final class MarkUpLocationDao {
    public static final long keyCodeToLong(KeyEvent $this$keyCodeToLong) {
        // The key code goes into the high 32 bits and the low half stays zero, so key code 29
        // becomes 29 << 32 = 124554051584 before KeyValue.fromPacked.
        return KeyValue.fromPacked((long) $this$keyCodeToLong.getKeyCode() << 32);
    }

    public static final int getUnicodeChar(KeyEvent $this$unicodeChar) {
        return $this$unicodeChar.getUnicodeChar();
    }

    public static final int getActionType(KeyEvent $this$actionType) {
        int action = $this$actionType.getAction();
        // Action 0 is KeyEvent.ACTION_DOWN and 1 is ACTION_UP; any other action falls to the other
        // type.
        if (action == 0) {
            KeyAction.Types holder = KeyAction.TYPES;
            return ((KeyAction.Types) null).down();
        } else if (action != 1) {
            KeyAction.Types holder2 = KeyAction.TYPES;
            return ((KeyAction.Types) null).other();
        } else {
            KeyAction.Types holder3 = KeyAction.TYPES;
            return ((KeyAction.Types) null).up();
        }
    }

    public static final boolean isAltPressed(KeyEvent $this$isAltPressed) {
        return $this$isAltPressed.isAltPressed();
    }

    public static final boolean isCtrlPressed(KeyEvent $this$isCtrlPressed) {
        return $this$isCtrlPressed.isCtrlPressed();
    }

    public static final boolean isShiftPressed(KeyEvent $this$isShiftPressed) {
        return $this$isShiftPressed.isShiftPressed();
    }
}
