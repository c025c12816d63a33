/*
 * Holder that wraps one Throwable in a public final field.
 */
package o;

public final class ByteArrayLoaderStreamFactory {
    public final Throwable throwable;

    public ByteArrayLoaderStreamFactory(Throwable throwable) {
        this.throwable = throwable;
    }
}
