/*
 * Looks up phone metadata by integer code: the code selects an entry from the BitmapResource, the
 * transformation turns that entry into a KeyedMapHolder, and the holder's map is read with the
 * boxed code and cast to Phonemetadata.write.
 */
package app;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

public final class PhoneMetadataLookup implements SimpleResource {
    private final BitmapResource resource;
    private final UnitTransformation<KeyedMapHolder<Integer>> transformation;

    private PhoneMetadataLookup(BitmapResource bitmapResource, UnitTransformation<KeyedMapHolder<Integer>> unitTransformation) {
        this.resource = bitmapResource;
        this.transformation = unitTransformation;
    }

    public PhoneMetadataLookup(BitmapResource bitmapResource, MetadataLoader metadataLoader, LoaderOptions loaderOptions) {
        // Builds a LoaderTransformation from the loader, the options and a new KeyedMapHolder
        // seeded with a fresh MapSeed.
        this(bitmapResource, new LoaderTransformation(metadataLoader, loaderOptions, new KeyedMapHolder<>(new MapSeed())));
    }

    @Override
    public final Phonemetadata.write getMetadata(int code) {
        KeyedMapHolder<Integer> holder = this.transformation.apply(this.resource.get(code));
        Integer key = Integer.valueOf(code);
        if (key == null) {
            return null;
        }
        return (Phonemetadata.write) holder.map.get(key);
    }
}
