/*
 * Singleton payload transformer that returns its input cast to byte[]; any non-array object throws
 * ClassCastException.
 */
package o;

public final class ByteArrayConverter implements PayloadTransformer {
    public static final ByteArrayConverter INSTANCE = new ByteArrayConverter();

    private ByteArrayConverter() {
    }

    @Override
    public final Object transform(Object object) {
        return (byte[]) object;
    }
}
