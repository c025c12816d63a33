/*
 * Wraps a character sequence, its full length and a locale into one LocalizedText.
 */
package o;

import java.util.Locale;

public final class DisplayName {
    public final LocalizedText text;

    public DisplayName(Locale locale, CharSequence cs) {
        // A null sequence fails here with a NullPointerException from length().
        this.text = new LocalizedText(cs, cs.length(), locale);
    }
}
