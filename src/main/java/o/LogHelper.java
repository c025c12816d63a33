/*
 * Binds a LogWriter to a fixed level plus color and location flags, so each log call supplies only
 * the message and up to three arguments.
 */
package o;

public final class LogHelper {
    private final LogWriter writer;
    private final int level;
    private final boolean useColor;
    private final boolean useLocation;

    /**
     * Package-private, and the settings stay fixed for the life of the instance.
     */
    LogHelper(LogWriter logWriter, int level, boolean useColor, boolean useLocation) {
        writer = logWriter;
        this.level = level;
        this.useColor = useColor;
        this.useLocation = useLocation;
    }

    public final void log(String message) {
        // Argument slots that are not used are passed to the writer as null.
        writer.log(level, useColor, useLocation, message, null, null, null);
    }

    public final void log(String message, Object arg1) {
        writer.log(level, useColor, useLocation, message, arg1, null, null);
    }

    public final void log(String message, Object arg1, Object arg2) {
        writer.log(level, useColor, useLocation, message, arg1, arg2, null);
    }

    public final void log(String message, Object arg1, Object arg2, Object arg3) {
        writer.log(level, useColor, useLocation, message, arg1, arg2, arg3);
    }
}
