/*
 * Looks up libphonenumber phone metadata by country calling code for non-geographic entities, or
 * by region code for geographic ones. Each lookup reads from the resource, passes the result
 * through the transformation, and takes the entry from an index in the output. The public
 * constructor wraps the loader, parser and decoder in a MetadataLoadingGuard to serve as that
 * transformation.
 */
package o;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

import java.util.List;

public final class PhoneMetadataRegistry implements BitmapDrawableEncoder {
  private final BitmapResource resource;
  private final UnitTransformation<BitmapDrawableDecoder> transformation;

  private PhoneMetadataRegistry(
      BitmapResource resource, UnitTransformation<BitmapDrawableDecoder> transformation) {
    this.resource = resource;
    this.transformation = transformation;
  }

  public PhoneMetadataRegistry(
          BitmapResource resource, MetadataStreamLoader streamProcessorFactory,
          MetadataStreamParser logWrapper) {
    this(resource, new MetadataLoadingGuard(streamProcessorFactory, logWrapper,
            new BitmapDrawableDecoder()));
  }

  @Override
  public final Phonemetadata.PhoneMetadata MediaBrowserCompatCustomActionResultReceiver(int countryCallingCode) {
    List<String> regionCodes = MediaStoreImageThumbLoaderFactory.RemoteActionCompatParcelizer().get(countryCallingCode);
    // A calling code whose listed regions lack "001" is geographic and rejected. A code with no
    // region list (null) is still looked up.
    if (regionCodes != null && !regionCodes.contains("001")) {
      throw new IllegalArgumentException(
          countryCallingCode + " calling code belongs to a geo entity");
    }
    // The calling-code path takes the IconCompatParcelizer index from the transformed result,
    // while the region path below takes the read index.
    MetadataIndex index = transformation.MediaBrowserCompatCustomActionResultReceiver(resource.read(countryCallingCode)).IconCompatParcelizer;
    return index.entries.get(countryCallingCode);
  }

  @Override
  public final Phonemetadata.PhoneMetadata read(String regionCode) {
    // "001" is the libphonenumber region code for non-geographic entities, which must be fetched
    // by calling code instead.
    if (regionCode.equals("001")) {
      throw new IllegalArgumentException(regionCode + " region code is a non-geo entity");
    }
    MetadataIndex index = transformation.MediaBrowserCompatCustomActionResultReceiver(resource.read(regionCode)).read;
    return index.entries.get(regionCode);
  }
}
