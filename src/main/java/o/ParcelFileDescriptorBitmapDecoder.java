/*
 * Keeps a single shared instance, reached through getInstance, whose copy-on-write list of
 * completion listeners can be iterated while other threads add or remove entries.
 */
package o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ParcelFileDescriptorBitmapDecoder {
    public interface Listener {
        void onComplete();
    }

    private static final ParcelFileDescriptorBitmapDecoder INSTANCE = new ParcelFileDescriptorBitmapDecoder();
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private ParcelFileDescriptorBitmapDecoder() {}

    public static ParcelFileDescriptorBitmapDecoder getInstance() {
        return INSTANCE;
    }
}
