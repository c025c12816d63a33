/*
 * Wraps android.util.Log with a fixed tag used for level checks and an optional prefix added to
 * messages. The constructor uses Preconditions to reject a null tag or a tag longer than 23
 * characters, and it stores an empty prefix as null. Each method checks isLoggable against the
 * stored tag at its own level, adds the prefix when one is set, and writes under the logTag
 * argument.
 */
package o;

import android.util.Log;

public final class TaggedLogger {
    final String tag;
    final String prefix;

    public TaggedLogger(String tag) {
        this(tag, null);
    }

    public TaggedLogger(String tag, String prefix) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(tag, (Object)"log tag cannot be null");
        // For example, a 24-character tag fails, and the failure message reports the tag and the
        // limit of 23.
        com.google.android.gms.common.internal.Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", new Object[]{tag, 23});
        this.tag = tag;
        // Storing an empty prefix as null lets the log methods test just one condition. Passing ""
        // or null both leave messages unchanged.
        this.prefix = prefix != null && prefix.length() > 0 ? prefix : null;
    }

    /**
     * The level check uses this.tag, but output goes to logTag, so the two tags can differ.
     */
    public final void info(String logTag, String message) {
        if (Log.isLoggable(this.tag, Log.INFO)) {
            if (this.prefix != null) {
                // String.concat throws NullPointerException for a null argument, so a null message
                // fails here only when a prefix is set.
                message = this.prefix.concat(message);
            }
            Log.i(logTag, message);
        }
    }

    public final void warn(String logTag, String message) {
        if (Log.isLoggable(this.tag, Log.WARN)) {
            if (this.prefix != null) {
                message = this.prefix.concat(message);
            }
            Log.w(logTag, message);
        }
    }

    public final void warn(String logTag, String message, Throwable throwable) {
        if (Log.isLoggable(this.tag, Log.WARN)) {
            if (this.prefix != null) {
                message = this.prefix.concat(message);
            }
            Log.w(logTag, message, throwable);
        }
    }

    public final void error(String logTag, String message, Throwable throwable) {
        if (Log.isLoggable(this.tag, Log.ERROR)) {
            if (this.prefix != null) {
                message = this.prefix.concat(message);
            }
            Log.e(logTag, message, throwable);
        }
    }
}
