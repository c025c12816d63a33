/*
 * Holds a static helper that turns one ISO-8601 duration unit letter into a js_forEach unit, given
 * whether the letter comes after the time designator.
 */
package o;

class js_delete extends js_get
{
    // Maps an ISO-8601 duration unit character; only D is allowed before the time part.
    public static final js_forEach IconCompatParcelizer(final char c, final boolean inTimePart) {
        js_forEach unit;
        // Before the time part, 'M' is rejected rather than read as minutes, so a month component
        // such as P1M fails here.
        if (!inTimePart) {
            if (c != 'D') {
                throw new IllegalArgumentException(new StringBuilder("Invalid or unsupported duration ISO non-time unit: ").append(c).toString());
            }
            unit = js_forEach.DAYS;
        }
        else if (c == 'H') {
            unit = js_forEach.HOURS;
        }
        else if (c == 'M') {
            unit = js_forEach.MINUTES;
        }
        else {
            // Letters are case-sensitive: 'h' or 'W' reach this branch and throw.
            if (c != 'S') {
                throw new IllegalArgumentException(new StringBuilder("Invalid duration ISO time unit: ").append(c).toString());
            }
            unit = js_forEach.SECONDS;
        }
        return unit;
    }
    
    public js_delete() {
    }
}
