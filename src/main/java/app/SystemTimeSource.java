/*
 * Supplies wall-clock milliseconds from System.currentTimeMillis as a TimeSource.
 */
package app;

public final class SystemTimeSource implements TimeSource {
    public static SystemTimeSource instance;

    @Override // app.TimeSource
    public final long timeMillis() {
        return System.currentTimeMillis();
    }
}
