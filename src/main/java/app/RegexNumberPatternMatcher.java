/*
 * Checks whether a number matches, in full, the regex held in the metadata's IconCompatParcelizer
 * field, compiling patterns through a cache.
 */
package app;

import io.michaelrocks.libphonenumber.android.Phonemetadata;
import io.michaelrocks.libphonenumber.android.internal.RegexCache;

import java.util.regex.Matcher;

public final class RegexNumberPatternMatcher implements NumberPatternMatcher {
  /**
   * Compiled patterns are cached, up to 100 entries, and shared by all calls on this instance.
   */
  private final RegexCache regexCache = new RegexCache(100);

  @Override
  public final boolean matches(CharSequence number,
      Phonemetadata.MediaBrowserCompatCustomActionResultReceiver metadata) {
    String leadingDigits = metadata.IconCompatParcelizer;
    // An empty pattern returns false before the cache is consulted.
    if (leadingDigits.length() == 0) {
      return false;
    }
    Matcher m = regexCache.getPatternForRegex(leadingDigits).matcher(number);
    // Only a number whose start matches is checked against the whole pattern.
    if (!m.lookingAt()) {
      return false;
    }
    return m.matches();
  }
}
