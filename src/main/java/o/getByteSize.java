/*
 * Provides a shared client-failure reason built with the INTERNAL_ERROR code. It counts a reason
 * as closed when converting its read_3 value through write gives null or CLOSED_ABNORMALLY.
 */
package o;

public final class getByteSize {
    private static final HttpGlideUrlLoaderFactory CLIENT_FAILURE;

    static {
        CLIENT_FAILURE = new HttpGlideUrlLoaderFactory(HttpGlideUrlLoaderFactory.IconCompatParcelizer.INTERNAL_ERROR, "Client failure");
    }

    public static final HttpGlideUrlLoaderFactory getClientFailure() {
        return CLIENT_FAILURE;
    }

    public static final boolean isClosed(HttpGlideUrlLoaderFactory reason) {
        boolean bl;
        HttpGlideUrlLoaderFactory.IconCompatParcelizer.read companion = HttpGlideUrlLoaderFactory.IconCompatParcelizer.read;
        HttpGlideUrlLoaderFactory.IconCompatParcelizer code = ((HttpGlideUrlLoaderFactory.IconCompatParcelizer.read)null).write(reason.read_3);
        // A null code also counts as closed, so a value that write cannot map is treated like an
        // abnormal close.
        if (code == null || code == HttpGlideUrlLoaderFactory.IconCompatParcelizer.CLOSED_ABNORMALLY) {
            bl = true;
            return bl;
        }
        bl = false;
        return bl;
    }
}
