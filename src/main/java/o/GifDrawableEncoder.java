/*
 * A Glide file encoder that writes a GIF drawable's underlying bytes to a file. encode() casts the
 * object to a resource holder, and writeDataToFile copies a read-only view of the buffer. An
 * IOException is logged when warnings are enabled and reported as false. getEncodeMode reports
 * SOURCE.
 */
package o;

import android.util.Log;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.io.IOException;

public final class GifDrawableEncoder implements FileEncoder {
    private static boolean writeDataToFile(ResourceHolder<GifDrawable> resourceHolder, File file) {
        boolean success;
        GifDrawable drawable = resourceHolder.get();
        try {
            // asReadOnlyBuffer makes a new view that shares the content, so writing it does not
            // move the source buffer's position.
            ByteBufferFiles.writeToFile(drawable.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer.MediaDescriptionCompat.write().asReadOnlyBuffer(), file);
            success = true;
        } catch (IOException e) {
            // Level 5 is Log.WARN, so the failure is logged only when warnings are enabled for the
            // tag.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            success = false;
        }
        return success;
    }

    @Override
    public final boolean encode(Object obj, File file, EncodeOptions options) {
        // The unchecked cast throws ClassCastException if obj is not a ResourceHolder.
        return writeDataToFile((ResourceHolder) obj, file);
    }

    @Override
    public final EncodeMode getEncodeMode(EncodeOptions options) {
        return EncodeMode.SOURCE;
    }
}
