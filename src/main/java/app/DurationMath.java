/*
 * Converts an hours, minutes, seconds and nanoseconds split into one signed nanosecond count, and
 * throws IllegalArgumentException on overflow. It also picks a TimeValue variant by whether any
 * nanoseconds are present.
 */
package app;

public final class DurationMath {
    static final long totalNanos(int hours, int minutes, int seconds, long nanos) {
        long totalSeconds = (hours * 60L + minutes) * 60L + nanos / 1000000000L + seconds;
        try {
            long nanoPart = nanos % 1000000000L;
            // Makes both parts share a sign. For example, 1 hour and -1 nanos start as 3600
            // seconds and -1, then become 3599 and 999999999, which gives 3599999999999.
            if (totalSeconds > 0L && nanoPart < 0L) {
                totalSeconds -= 1L;
                nanoPart += 1000000000L;
            } else if (totalSeconds < 0L && nanoPart > 0L) {
                totalSeconds += 1L;
                nanoPart -= 1000000000L;
            }
            // Exact arithmetic throws ArithmeticException on overflow, which is caught below.
            return Math.addExact(Math.multiplyExact(totalSeconds, 1000000000L), nanoPart);
        } catch (ArithmeticException e) {
            StringBuilder builder = new StringBuilder("The total number of nanoseconds in ").append(hours).append(" hours, ").append(minutes).append(" minutes, ").append(seconds).append(" seconds, and ").append(nanos).append(" nanoseconds overflows a Long");
            throw new IllegalArgumentException(builder.toString());
        }
    }

    public static final TimeValue fromParts(int hours, int minutes, long nanos) {
        return nanos != 0L ? new NanoTimeValue(hours, minutes, nanos) : new WholeTimeValue(hours, minutes);
    }
}
