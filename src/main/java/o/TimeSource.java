/*
 * Abstract clock whose subclasses supply the current time in milliseconds.
 */
package o;

public abstract class TimeSource {
    private static final TimeSource DEFAULT = new CurrentUserReprCompanion();

    public abstract long nowMillis();

    protected TimeSource() {
    }
}
