/*
 * Finds the phone metadata for a given region code.
 */
package o;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

public interface MetadataLookup {
    Phonemetadata.PhoneMetadata lookup(String regionCode);
}
