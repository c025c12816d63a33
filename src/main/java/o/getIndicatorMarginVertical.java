/*
 * Maps an int code to a stopScrollTimer: 1 gives getIndicatorBackground, and every other value
 * gives getPageCount.
 */
package o;

public final class getIndicatorMarginVertical {
    public static stopScrollTimer create(int i) {
        return i != 0 ? i != 1 ? new getPageCount() : new getIndicatorBackground() : new getPageCount();
    }
}
