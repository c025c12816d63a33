package app;

import java.io.InputStream;

public final class InputStreamSource implements Rewinder {
    public final InspectionQuestionAns reader;

    public InputStreamSource(InputStream inputStream, AssetType assetType) {
        reader = new InspectionQuestionAns(inputStream, assetType);
        // Marks the start with a read limit of 5242880 bytes (5 MiB), so rewind() can go back to
        // the start.
        reader.mark(5242880);
    }

    @Override
    public final void cleanup() {
        reader.release();
    }

    @Override
    public final Object rewind() {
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

    public static final class Factory implements Rewinder.Factory {
        private final AssetType type;

        @Override
        public final Rewinder write(Object obj) {
            // obj must be an InputStream, otherwise a ClassCastException is thrown.
            return new InputStreamSource((InputStream) obj, type);
        }

        public Factory(AssetType assetType) {
            type = assetType;
        }

        @Override
        public final Class<InputStream> read() {
            return InputStream.class;
        }
    }
}
