/*
 * Rounds a float to one decimal place and returns it as text.
 */
package o;

public final class ChargeCodeDao {
    public static final String roundToString(float f) {
        int max = Math.max(1, 0);
        float digits = (float) max;
        float pow = (float) Math.pow(10.0d, (double) digits);
        float scaled = f * pow;
        int truncated = (int) scaled;
        float rounded = ((float) truncated) / pow;
        // Rounds half up for positive input: 1.26 scales to 12.6 and truncates to 12, and the
        // fraction 0.6 gives 1.3.
        if (scaled - truncated >= 0.5f) {
            rounded = ((float) (truncated + 1)) / pow;
        }
        return max > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }
}
