/*
 * Exposes a settable TextValue; hasText is true only when it is non-null with positive length.
 */
package o;

public interface TextHolder {
    TextValue getText();

    void setText(TextValue text);

    default boolean hasText() {
        TextValue text = getText();
        boolean z = false;
        if (text != null && ((CharSequence) text).length() > 0) {
            z = true;
        }
        return z;
    }
}
