/*
 * Loads data for Uri models, accepting only file, content and android.resource schemes. A caller
 * checks supports first and then calls buildData, which wraps the Uri in a UserCredentials key and
 * pairs it with a fetcher from the injected factory. Each of the three nested factories creates
 * fetchers of one data type (InputStream, AssetFileDescriptor or ParcelFileDescriptor) from its
 * ContentResolver. As a ChargeCode, each factory also builds a CreatedFromWrapper backed by
 * itself, so the loader and fetcher creation share one resolver.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CreatedFromWrapper<Data> implements BuildingIssueType {
    // URI schemes this loader accepts
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"file", "content", "android.resource"})));
    /**
     * Set once in the constructor and used by every buildData call to create the fetcher for that
     * Uri.
     */
    private final FetcherFactory<Data> fetcherFactory;

    /**
     * Creates the fetcher for one Uri; each nested factory implements this with its own
     * ContentResolver.
     */
    public interface FetcherFactory<Data> {
        OrganizationType<Data> buildFetcher(Uri uri);
    }

    @Override
    public final boolean supports(Object obj) {
        return SCHEMES.contains(((Uri) obj).getScheme());
    }

    @Override
    public final BuildingIssueType.LoadResult buildData(Object obj, int i, int j, LoadOptions options) {
        // The two int arguments and the options are not used; the same Uri serves as the key
        // wrapped in UserCredentials and as the source for the fetcher.
        Uri uri = (Uri) obj;
        return new BuildingIssueType.LoadResult<>(new UserCredentials(uri), this.fetcherFactory.buildFetcher(uri));
    }

    public CreatedFromWrapper(FetcherFactory<Data> fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    /**
     * Supplies InputStream fetchers; build ignores the BusinessObject and returns a loader that
     * uses this same instance as its fetcher factory.
     */
    public static final class StreamFactory implements ChargeCode<Uri, InputStream>, FetcherFactory<InputStream> {
        private final ContentResolver resolver;

        public StreamFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public final OrganizationType<InputStream> buildFetcher(Uri uri) {
            return new StreamFetcher(this.resolver, uri);
        }

        @Override
        public final BuildingIssueType<Uri, InputStream> build(BusinessObject businessObject) {
            return new CreatedFromWrapper<>(this);
        }
    }

    /**
     * Same pattern as StreamFactory, but its fetchers yield AssetFileDescriptor values from the
     * resolver.
     */
    public static final class AssetFileDescriptorFactory implements ChargeCode<Uri, AssetFileDescriptor>, FetcherFactory<AssetFileDescriptor> {
        private final ContentResolver resolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public final BuildingIssueType<Uri, AssetFileDescriptor> build(BusinessObject businessObject) {
            return new CreatedFromWrapper<>(this);
        }

        @Override
        public final OrganizationType<AssetFileDescriptor> buildFetcher(Uri uri) {
            return new AssetFileDescriptorFetcher(this.resolver, uri);
        }
    }

    /**
     * Same pattern again, with fetchers that yield ParcelFileDescriptor values.
     */
    public static final class FileDescriptorFactory implements ChargeCode<Uri, ParcelFileDescriptor>, FetcherFactory<ParcelFileDescriptor> {
        private final ContentResolver resolver;

        public FileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public final OrganizationType<ParcelFileDescriptor> buildFetcher(Uri uri) {
            return new FileDescriptorFetcher(this.resolver, uri);
        }

        @Override
        public final BuildingIssueType<Uri, ParcelFileDescriptor> build(BusinessObject businessObject) {
            return new CreatedFromWrapper<>(this);
        }
    }
}
