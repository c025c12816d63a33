/*
 * Mutable pair of a KeyboardMode and a name, which the constructor takes mode first.
 */
package app;

public final class KeyboardModeEntry {
    public String name;

    public KeyboardMode keyboard;

    public KeyboardModeEntry(KeyboardMode keyboardMode, String str) {
        this.keyboard = keyboardMode;
        this.name = str;
    }
}
