/*
 * Mutable holder for a single package-visible name string.
 */
package o;

public final class OfflineSyncHelper {
    String name;
}
