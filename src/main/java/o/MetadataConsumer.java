/*
 * Receives phone metadata entries one at a time for registration.
 */
package o;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

interface MetadataConsumer {
    void register(Phonemetadata.PhoneMetadata metadata);
}
