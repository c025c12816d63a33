/*
 * Declares a single lookup: libphonenumber phone metadata for a numeric country calling code.
 */
package o;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

public interface CountryCodeMetadataSource {
  public Phonemetadata.PhoneMetadata getMetadataForCountryCode(int countryCallingCode);
}
