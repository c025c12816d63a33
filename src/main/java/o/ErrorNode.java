/*
 * Locale-aware text field that converts integer values to text and back, using the LocaleSymbols
 * for the requested locale. Full text and parsing go through LocaleSymbols.dispatch, while short
 * text and maximum length read the symbols directly.
 */
package o;

import java.util.Locale;

final class ErrorNode extends LocalizedTextField {
    ErrorNode(DestructuringForm calendar) {
        super(calendar);
    }

    @Override
    public final String getText(int value, Locale locale) {
        return (String) LocaleSymbols.dispatch(new Object[]{LocaleSymbols.forLocale(locale), Integer.valueOf(value)}, -1135425412, 1135425413, value);
    }

    @Override
    public final String getShortText(int value, Locale locale) {
        return LocaleSymbols.forLocale(locale).shortText(value);
    }

    @Override
    public final int parseText(String text, Locale locale) {
        LocaleSymbols symbols = LocaleSymbols.forLocale(locale);
        // Passes the symbols and the text to dispatch; the returned Integer unboxes to the parsed
        // value.
        return ((Integer) LocaleSymbols.dispatch(new Object[]{symbols, text}, 91597351, -91597348, System.identityHashCode(symbols))).intValue();
    }

    @Override
    public final int getMaxTextLength(Locale locale) {
        return LocaleSymbols.forLocale(locale).maxTextLength();
    }
}
