/*
 * Holds a single static clamp with a fixed upper bound of 1073741823.
 */
package o;

public final class AppBarLayoutScrollingViewBehavior extends AppBarLayoutBehavior {

    // Clamps value into [min, 2^30 - 1].
    public static int RemoteActionCompatParcelizer(int value, int min) {
        // A min above the bound throws IllegalArgumentException first; otherwise, for example,
        // value 5 with min 10 gives 10, and value Integer.MAX_VALUE gives 1073741823.
        com.google.android.gms.common.internal.Preconditions.checkArgument(min <= 1073741823, "min (%s) must be less than or equal to max (%s)", min, 1073741823);
        return Math.min(Math.max(value, min), 1073741823);
    }
}
