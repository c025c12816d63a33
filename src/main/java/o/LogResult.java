/*
 * Result objects carry a loggable flag, a level, a message and an optional throwable. log() writes
 * them at DEBUG under the tag GoogleCertificatesRslt. The static factories pick the flag:
 * of(level) sets it to true, and every other factory sets it to false. empty() returns one shared
 * instance built by of(3).
 */
package o;

import android.util.Log;

class LogResult {
    /**
     * Shared instance that empty() returns. Its loggable flag is true, so its log() writes
     * nothing.
     */
    private static final LogResult UNLOGGED = LogResult.of(3);
    final boolean loggable;
    final int level;
    final String message;
    final Throwable throwable;

    final void log() {
        // Writes only when loggable is false and the tag is enabled at DEBUG (level 3). The text
        // comes through getMessage(), which a subclass can override.
        if (!this.loggable && Log.isLoggable((String)"GoogleCertificatesRslt", (int)3)) {
            if (this.throwable != null) {
                Log.d((String)"GoogleCertificatesRslt", (String)this.getMessage(), (Throwable)this.throwable);
            } else {
                Log.d((String)"GoogleCertificatesRslt", (String)this.getMessage());
            }
        }
    }

    String getMessage() {
        return this.message;
    }

    static LogResult of(int level, int statusCode, String message, Throwable throwable) {
        return new LogResult(false, level, statusCode, message, throwable);
    }

    /**
     * This is the only factory that sets loggable to true, so its results never reach the log.
     */
    static LogResult of(int level) {
        return new LogResult(true, level, 1, null, null);
    }

    static LogResult ofThrowable(String message, Throwable throwable) {
        return new LogResult(false, 1, 5, message, throwable);
    }

    static LogResult ofMessage(String message) {
        return new LogResult(false, 1, 5, message, null);
    }

    @Deprecated
    static LogResult empty() {
        return UNLOGGED;
    }

    private LogResult(boolean loggable, int level, int statusCode, String message, Throwable throwable) {
        this.loggable = loggable;
        this.level = level;
        this.message = message;
        this.throwable = throwable;
    }

    LogResult(boolean loggable, int level, int statusCode, String message, Throwable throwable, LogArg logArg) {
        this(false, 1, 5, null, null);
    }
}
