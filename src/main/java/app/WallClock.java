/*
 * Clock giving the current wall time in epoch milliseconds; getTime and now both read
 * System.currentTimeMillis.
 */
package app;

public final class WallClock implements InspectionRequiredCountDetails
{
    @Override
    public final long getTime() {
        return System.currentTimeMillis();
    }
    
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
