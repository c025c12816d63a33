/*
 * Interface for an indexed list of Locale values with size, positional lookup, language-tag text
 * and an unwrap accessor.
 */
package o;

import java.util.Locale;

interface LocaleListSource {
    int size();

    String toLanguageTags();

    Object unwrap();

    Locale get(int index);

    boolean write();
}
