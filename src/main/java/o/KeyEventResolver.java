/*
 * Maps key events to text-navigation commands, with Alt-based shortcuts layered over a default
 * mapping. The shared RESOLVER checks modifiers first: Shift+Alt picks the selecting commands and
 * Alt alone picks the moving commands. In both cases the command is chosen by comparing the
 * event's key code with the line-left, line-right, home and end codes from KeyCodes. Any event
 * left unmatched goes to the default mapping from BaseKeyMappings.
 */
package o;

import android.view.KeyEvent;

public final class KeyEventResolver {
    /**
     * Returns the same static mapping on every call, and that mapping keeps no fields of its own.
     */
    public static final KeyCommandMapping getResolver() {
        return RESOLVER;
    }

    private static final KeyCommandMapping RESOLVER = new KeyCommandMapping() { 
        @Override 
        public final KeyCommand map(KeyEvent keyEvent) {
            KeyCommand command;
            // Shift+Alt must be tested before Alt alone, because the Alt check also passes when
            // Shift is held; for example, Shift+Alt+home yields SELECT_HOME, not HOME.
            if (KeyEventChecks.isShiftPressed(keyEvent) && KeyEventChecks.isAltPressed(keyEvent)) {
                long keyCode = KeyEventChecks.keyCodeToLong(keyEvent);
                KeyCodes keyCodes = KeyCodes.INSTANCE;
                if (KeyMatcher.matches(keyCode, KeyCodes.lineLeftKey())) {
                    command = KeyCommand.SELECT_LINE_LEFT;
                } else {
                    KeyCodes keyCodes2 = KeyCodes.INSTANCE;
                    if (KeyMatcher.matches(keyCode, KeyCodes.lineRightKey())) {
                        command = KeyCommand.SELECT_LINE_RIGHT;
                    } else {
                        KeyCodes keyCodes3 = KeyCodes.INSTANCE;
                        if (KeyMatcher.matches(keyCode, KeyCodes.homeKey())) {
                            command = KeyCommand.SELECT_HOME;
                        } else {
                            KeyCodes keyCodes4 = KeyCodes.INSTANCE;
                            // Null here means a key outside these four under Shift+Alt, which the
                            // fallback below then handles.
                            command = KeyMatcher.matches(keyCode, KeyCodes.endKey()) ? KeyCommand.SELECT_END : null;
                        }
                    }
                }
            } else if (KeyEventChecks.isAltPressed(keyEvent)) {
                long keyCode = KeyEventChecks.keyCodeToLong(keyEvent);
                KeyCodes keyCodes5 = KeyCodes.INSTANCE;
                if (KeyMatcher.matches(keyCode, KeyCodes.lineLeftKey())) {
                    command = KeyCommand.LINE_LEFT;
                } else {
                    KeyCodes keyCodes6 = KeyCodes.INSTANCE;
                    if (KeyMatcher.matches(keyCode, KeyCodes.lineRightKey())) {
                        command = KeyCommand.LINE_RIGHT;
                    } else {
                        KeyCodes keyCodes7 = KeyCodes.INSTANCE;
                        if (KeyMatcher.matches(keyCode, KeyCodes.homeKey())) {
                            command = KeyCommand.HOME;
                        } else {
                            KeyCodes keyCodes8 = KeyCodes.INSTANCE;
                            command = KeyMatcher.matches(keyCode, KeyCodes.endKey()) ? KeyCommand.END : null;
                        }
                    }
                }
            } else {
                // Without Alt no custom command applies, so even a home press goes to the default
                // mapping.
                command = null;
            }
            // No Alt-based command matched: defer to the default mapping.
            if (command == null) {
                return BaseKeyMappings.getDefault().map(keyEvent);
            }
            return command;
        }
    };
}
