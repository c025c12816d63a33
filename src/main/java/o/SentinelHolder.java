/*
 * Hands out one shared Object instance, which equals no other object because Object equality is
 * identity.
 */
package o;

public final class SentinelHolder {
    private static final Object SENTINEL = new Object();

    public static final Object getSentinel() {
        return SENTINEL;
    }
}
