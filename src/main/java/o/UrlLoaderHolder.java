/*
 * Holds one HttpGlideUrlLoader built at class load; write() returns that same instance every call.
 */
package o;

public final class UrlLoaderHolder {
    private static final HttpGlideUrlLoader<getResourceUri> defaultLoader = new getHeaders(0, 0, null, 7, null);

    public static final HttpGlideUrlLoader<getResourceUri> write() {
        return defaultLoader;
    }
}
