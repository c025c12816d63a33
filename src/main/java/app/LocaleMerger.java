/*
 * Merges two locale lists into one LocaleListCompat, with the first list's locales first; a null
 * or empty first list yields an empty list whatever the second list holds.
 */
package app;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class LocaleMerger {
    public static androidx.core.os.LocaleListCompat combine(androidx.core.os.LocaleListCompat traditionalLocales, androidx.core.os.LocaleListCompat platformLocales) {
        if (traditionalLocales == null || traditionalLocales.isEmpty()) {
            return androidx.core.os.LocaleListCompat.getEmptyLocaleList();
        }
        return mergeLocales(traditionalLocales, platformLocales);
    }

    // Concatenates both lists, dropping null entries and duplicates while keeping order.
    private static androidx.core.os.LocaleListCompat mergeLocales(androidx.core.os.LocaleListCompat traditionalLocales, androidx.core.os.LocaleListCompat platformLocales) {
        Locale locale;
        Set<Locale> set = new LinkedHashSet<>();
        int traditionalSize = traditionalLocales.size();
        // Example: [en, fr] and [fr, null, de] give [en, fr, de]; the null is skipped, and the set
        // keeps the first-seen order and drops the repeated fr.
        for (int i = 0; i < traditionalSize + platformLocales.size(); i++) {
            if (i < traditionalLocales.size()) {
                locale = traditionalLocales.get(i);
            } else {
                locale = platformLocales.get(i - traditionalLocales.size());
            }
            if (locale != null) {
                set.add(locale);
            }
        }
        // The array is sized to the set, so its length equals the number of distinct non-null
        // locales.
        return androidx.core.os.LocaleListCompat.create(set.toArray(new Locale[set.size()]));
    }
}
