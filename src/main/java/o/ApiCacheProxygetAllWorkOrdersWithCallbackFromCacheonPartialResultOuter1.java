/*
 * Final class where equals and hashCode each end by throwing NullPointerException.
 */
package o;

public final class ApiCacheProxygetAllWorkOrdersWithCallbackFromCacheonPartialResultOuter1 {
    public final int hashCode() {
        throw null;
    }

    public final boolean equals(Object obj) {
        throw null;
    }
}
