package app;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import java.io.InputStream;

public final class InputStreamSource implements DataRewinder {
    public final RecyclableBufferedInputStream reader;

    public InputStreamSource(InputStream inputStream, ArrayPool assetType) {
        reader = new RecyclableBufferedInputStream(inputStream, assetType);
        // Marks the start with a read limit of 5242880 bytes (5 MiB), so rewind() can go back to
        // the start.
        reader.mark(5242880);
    }

    @Override
    public final void cleanup() {
        reader.release();
    }

    @Override
    public final Object rewindAndGet() {
        try {
            reader.reset();
            return reader;
        } catch (Throwable thrown) {
            // Checked exceptions from reset pass through unwrapped and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Factory implements DataRewinder.Factory {
        private final ArrayPool type;

        @Override
        public final DataRewinder build(Object obj) {
            // obj must be an InputStream, otherwise a ClassCastException is thrown.
            return new InputStreamSource((InputStream) obj, type);
        }

        public Factory(ArrayPool assetType) {
            type = assetType;
        }

        @Override
        public final Class<InputStream> getDataClass() {
            return InputStream.class;
        }
    }
}
