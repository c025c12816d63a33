/*
 * Holds one shared ErrorReporting.Key for ThrowableHandler, created when the class loads and
 * returned by getReporter.
 */
package app;

public final class ReporterHolder {
    private static final ErrorReporting.Key<ThrowableHandler> reporter = new ErrorReporting.Key<ThrowableHandler>() {
    };

    public static final ErrorReporting.Key<ThrowableHandler> getReporter() {
        return reporter;
    }
}
