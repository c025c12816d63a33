/*
 * Matches text against a described pattern that it compiles through a cache, and it requires the
 * whole sequence to match. An empty pattern never matches.
 */
package o;

import java.util.regex.Matcher;

public final class SnackbarSnackbarLayout implements SnackbarContentLayout {
    private final TabLayout patternCache = new TabLayout();

    @Override
    public final boolean matchesPattern(CharSequence charSequence, BaseTransientBottomBarSnackbarBaseLayout.PatternDesc patternDesc) {
        String str = patternDesc.pattern;
        if (str.length() == 0) {
            return false;
        }
        Matcher matcher = this.patternCache.patternFor(str).matcher(charSequence);
        // The prefix is checked first; matches() then resets the matcher and needs the entire
        // input, so "ab" on "abc" passes lookingAt but fails here.
        if (!matcher.lookingAt()) {
            return false;
        }
        return matcher.matches();
    }
}
