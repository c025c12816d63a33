package o;

/**
 * Holds one ByteArrayLoaderStreamFactory built with a null argument and shared by every caller of
 * getInstance.
 */
public final class StreamFactoryHolder {
    private static final ByteArrayLoaderStreamFactory instance = new ByteArrayLoaderStreamFactory(null);

    public static final ByteArrayLoaderStreamFactory getInstance() {
        return instance;
    }
}
