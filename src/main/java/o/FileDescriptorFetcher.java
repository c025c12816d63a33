/*
 * Glide local-URI fetcher that opens a content URI through the ContentResolver as a read-only
 * parcel file descriptor and closes that descriptor when the load is released.
 */
package o;


import com.bumptech.glide.load.data.LocalUriFetcher;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorFetcher extends LocalUriFetcher {
    public FileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    protected final Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // openAssetFileDescriptor can return null; turning that into a FileNotFoundException makes
        // the load fail instead of passing null onward.
        if (openAssetFileDescriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        // Only the inner ParcelFileDescriptor is returned, so close casts to that type and
        // getDataClass has to report the same class.
        return openAssetFileDescriptor.getParcelFileDescriptor();
    }

    @Override
    protected final void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public final Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
