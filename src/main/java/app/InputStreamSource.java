/*
 * Wraps an InputStream in a pooled buffered stream, marked at its start, so the data can be read
 * and then rewound to the beginning under the DataRewinder contract. The nested Factory builds one
 * per stream from a shared ArrayPool, and cleanup() releases the buffer.
 */
package app;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import java.io.InputStream;

public final class InputStreamSource implements DataRewinder {
    public final RecyclableBufferedInputStream reader;

    public InputStreamSource(InputStream inputStream, ArrayPool arrayPool) {
        reader = new RecyclableBufferedInputStream(inputStream, arrayPool);
        // Marks position 0 with a limit of 5242880 bytes (5 MiB). Under InputStream.mark rules,
        // reading more than that before reset can invalidate the mark, and rewindAndGet would then
        // fail.
        reader.mark(5242880);
    }

    @Override
    public final void cleanup() {
        reader.release();
    }

    @Override
    public final Object rewindAndGet() {
        try {
            // Goes back to the mark set in the constructor. Any exception is rethrown unchecked
            // because the interface method declares none.
            reader.reset();
            return reader;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased, so the checked exception passes through
        // without being wrapped.
        throw (T) thrown;
    }

    public static final class Factory implements DataRewinder.Factory {
        private final ArrayPool arrayPool;

        @Override
        public final DataRewinder build(Object obj) {
            // Casts without checking, so an argument that is not an InputStream fails with
            // ClassCastException.
            return new InputStreamSource((InputStream) obj, arrayPool);
        }

        public Factory(ArrayPool arrayPool) {
            this.arrayPool = arrayPool;
        }

        @Override
        public final Class<InputStream> getDataClass() {
            return InputStream.class;
        }
    }
}
