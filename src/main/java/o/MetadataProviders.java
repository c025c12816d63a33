/*
 * Builds loaders for phone-number, short-number and alternate-format metadata, each bound to a
 * fixed classpath resource path, all sharing one MetadataStreamSource and one MetadataReader. The
 * no-argument constructor supplies ImageDecoderResourceDecoder as that source. Field initializers
 * create the three resources before the constructor body runs, which is why the loaders can be
 * handed them there.
 */
package o;

public final class MetadataProviders {
    public final MetadataReader headerDecoder;
    private final BitmapResource shortNumberMetadata = new BitmapDrawableResource("/io/michaelrocks/libphonenumber/android/data/ShortNumberMetadataProto");
    private final BitmapResource alternateFormats = new BitmapDrawableResource("/io/michaelrocks/libphonenumber/android/data/PhoneNumberAlternateFormatsProto");
    public final BitmapResource phoneNumberMetadata = new BitmapDrawableResource("/io/michaelrocks/libphonenumber/android/data/PhoneNumberMetadataProto");
    private final BitmapDrawableEncoder phoneNumberLoader;
    private final BitmapEncoder shortNumberLoader;
    public final SimpleResource alternateFormatsLoader;
    private final MetadataStreamSource metadataLoader;

    static {
        new MetadataProviders();
    }

    public MetadataProviders() {
        this(new ImageDecoderResourceDecoder());
    }

    public MetadataProviders(MetadataStreamSource metadataLoader) {
        this.headerDecoder = MetadataReader.create();
        // A null source is rejected with IllegalArgumentException, though headerDecoder has
        // already been created by then.
        if (metadataLoader == null) {
            throw new IllegalArgumentException("metadataLoader could not be null.");
        }
        this.metadataLoader = metadataLoader;
        this.phoneNumberLoader = new PhoneMetadataSource(this.phoneNumberMetadata, metadataLoader, this.headerDecoder);
        this.shortNumberLoader = new BitmapImageDecoderResourceDecoder(this.shortNumberMetadata, metadataLoader, this.headerDecoder);
        this.alternateFormatsLoader = new AlternateFormatsSource(this.alternateFormats, metadataLoader, this.headerDecoder);
    }
}
