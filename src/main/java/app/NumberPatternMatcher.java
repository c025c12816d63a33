package app;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

/**
 * Implementations decide how the metadata pattern is applied to a number.
 */
public interface NumberPatternMatcher {
  /** Returns whether the whole number matches the pattern held by the metadata. */
  boolean matches(CharSequence number,
      Phonemetadata.MediaBrowserCompatCustomActionResultReceiver metadata);
}
