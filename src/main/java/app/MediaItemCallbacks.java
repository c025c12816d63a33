/*
 * Adapts the platform MediaBrowser item callback to a small Listener interface, so a loaded item
 * reaches the listener as a Parcel rather than a MediaItem object.
 */
package app;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class MediaItemCallbacks {
    /**
     * The adapter is returned typed as Object, so callers must cast it back to
     * MediaBrowser.ItemCallback to register it.
     */
    public static Object wrap(Listener listener) {
        return new ItemCallbackAdapter<>(listener);
    }

    public interface Listener {
        void onError(String itemId);

        void onResult(Parcel parcel);
    }

    static class ItemCallbackAdapter<T extends Listener> extends MediaBrowser.ItemCallback {
        protected final T listener;

        public ItemCallbackAdapter(T listener) {
            this.listener = listener;
        }

        @Override
        public void onItemLoaded(MediaBrowser.MediaItem mediaItem) {
            if (mediaItem == null) {
                this.listener.onResult(null);
                return;
            }
            // The listener gets a newly obtained Parcel positioned after the written item and is
            // left to rewind, read and recycle it.
            Parcel parcel = Parcel.obtain();
            mediaItem.writeToParcel(parcel, 0);
            this.listener.onResult(parcel);
        }

        @Override
        public void onError(String itemId) {
            this.listener.onError(itemId);
        }
    }
}
