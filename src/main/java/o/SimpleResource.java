/*
 * Supplies libphonenumber metadata for an integer key.
 */
package o;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

public interface SimpleResource {
    Phonemetadata.write metadataFor(int i);
}
